/*
 * Fetches the renewal list once and hands it to the view. getRenewals asks the model with argument
 * 0 and subscribes to the stream that schedule returns. Any failure in the request goes through
 * ErrorHandleSubscriber to the shared RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.RenewalModel;
import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Renewal reminders: the page of policies due for renewal.
 */
public class RenewalPresenter extends AppPresenter<RenewalModel, RenewalView> {
    private final RxErrorHandler mErrorHandler;

    public RenewalPresenter(RenewalModel model, RenewalView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getRenewals() {
        schedule(mModel.getRenewalInfo(0))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse<RenewalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse<RenewalResponse> response) {
                        // Only a "0200" code with a non-null payload reaches the view. Any other
                        // answer is dropped without a message, so the page keeps whatever it
                        // showed before.
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showRenewal(response.getData());
                        }
                    }
                });
    }
}
