/*
 * Fetches the newcomer guide's problem list and clears its unread mark through ProblemModel,
 * passing each result to PlayerAppView only when the response code is "0200". Any other code is
 * dropped without a message, and request errors go to the injected RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.PlayerAppView;
import cn.com.miratix.ruyibao.contract.ProblemModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 玩转云上好医生 (the newcomer guide): its videos and the unread clearing. Only code "0200" reaches
 * the view.
 */
public class PlayerAppPresenter extends AppPresenter<ProblemModel, PlayerAppView> {
    /**
     * Given to every ErrorHandleSubscriber so that failed requests are reported by the shared
     * handler; it is set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    public PlayerAppPresenter(ProblemModel model, PlayerAppView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getProblemList() {
        schedule(mModel.getProblemList())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionResponse> response) {
                        if ("0200".equals(response.getCode())) {
                            // A successful reply with no data gives the view null rather than an
                            // empty list, so onProblemList must accept null.
                            mRootView.onProblemList(response.getData() == null ? null : response.getData().getContent());
                        }
                    }
                });
    }

    public void cleanNoRead() {
        schedule(mModel.cleanNoRead())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("0200".equals(response.getCode())) {
                            // The view is told only about a "0200" reply; any other code leaves
                            // the unread state as the view last showed it.
                            mRootView.onNoReadCleaned();
                        }
                    }
                });
    }

    public void buriedPoint(int labelType, int identity, int location, String column) {

    }

    public void startEvent(String page, String title, String label) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so the presenter no longer holds the handler once the
        // view is gone.
        this.mErrorHandler = null;
    }
}
