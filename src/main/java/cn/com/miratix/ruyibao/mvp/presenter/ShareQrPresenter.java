/*
 * Fetches the member's share QR code once through SettingsModel and passes it to the view. Only a
 * "0200" answer that carries data is shown, and request failures go to the injected
 * RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.SettingsModel;
import cn.com.miratix.ruyibao.contract.ShareQrCodeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the member's share QR code for ShareQrActivity.
 */
public class ShareQrPresenter extends AppPresenter<SettingsModel, ShareQrCodeView> {
    private final RxErrorHandler mErrorHandler;

    public ShareQrPresenter(SettingsModel model, ShareQrCodeView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getShareQrCode() {
        schedule(mModel.getShareQrCode())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareQrCodeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareQrCodeResponse> response) {
                        // Any other code, or a missing payload, leaves the view untouched and
                        // shows no message.
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showShareQrCode(response.getData());
                        }
                    }
                });
    }
}
