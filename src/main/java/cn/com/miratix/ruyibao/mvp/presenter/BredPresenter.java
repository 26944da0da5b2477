/*
 * Loads the bred team in two ways. getBredTeam asks for it directly. getBredResult first loads the
 * icon data and, only if that succeeds, asks for the team filtered by its minimum date. Both paths
 * use a subscriber from teamSubscriber, so showBredTeam receives either result.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.BredModel;
import cn.com.miratix.ruyibao.contract.BredView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 育成团队 and 育成业绩: the bred team, and its performance since the member's partner date.
 */
public class BredPresenter extends AppPresenter<BredModel, BredView> {
    private final RxErrorHandler mErrorHandler;

    public BredPresenter(BredModel model, BredView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /**
     * Builds a new subscriber on each call, so each request gets its own instance. A null payload
     * is ignored even when the code is "0200".
     */
    private ErrorHandleSubscriber<BaseResponse<BredTeamResponse>> teamSubscriber() {
        return new ErrorHandleSubscriber<BaseResponse<BredTeamResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BredTeamResponse> response) {
                if ("0200".equals(response.getCode()) && response.getData() != null) {
                    mRootView.showBredTeam(response.getData());
                }
            }
        };
    }

    public void getBredTeam() {
        schedule(mModel.getBredTeam()).subscribe(teamSubscriber());
    }

    /** First the partner date, then the team's performance since that date. */
    public void getBredResult() {
        schedule(mModel.getBredIcon())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredIconResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredIconResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showBredIcon(response.getData());
                            // The second request is issued from inside onNext, so it never starts
                            // before getMinDate is available. A failed, non-"0200" or empty icon
                            // response stops the chain and leaves the team unshown.
                            schedule(mModel.getBredTeamByType(response.getData().getMinDate())).subscribe(teamSubscriber());
                        }
                    }
                });
    }
}
