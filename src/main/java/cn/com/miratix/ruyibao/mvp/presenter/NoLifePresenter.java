/*
 * Loads a month's non-life service fees for the view and reports every outcome through
 * showResultByCode. A server code other than "0200" is passed through unchanged. A request that
 * fails before any reply is reported as "0500" after the shared error handler has seen it. The
 * list itself reaches the view only on "0200", and may be null there.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.NoLifeModel;
import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;



import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Non-life income of a month; a failed request counts as code "0500".
 */
public class NoLifePresenter extends AppPresenter<NoLifeModel, NoLifeView> {
    private final RxErrorHandler mErrorHandler;

    public NoLifePresenter(NoLifeModel model, NoLifeView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getNolifeData(String year, String month) {
        schedule(mModel.getServiceFee(year, month))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoLifeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoLifeResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showNoLifeList(response.getData());
                        } else {
                            mRootView.showResultByCode(response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first, so the shared error handling happens before the view
                        // switches to its "0500" state.
                        super.onError(t);
                        mRootView.showResultByCode("0500");
                    }
                });
    }
}
