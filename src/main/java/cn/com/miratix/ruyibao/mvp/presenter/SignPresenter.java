/*
 * Loads the member's sign-in calendar and signs in for today, passing each result to the view.
 * Both calls treat code "0200" as success and send the message of any other code to showSignError.
 * Network and parse failures go to the RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.SignModel;
import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 每日签到: the signed days, and signing in for today (the answer carries the new calendar).
 */
public class SignPresenter extends AppPresenter<SignModel, SignView> {
    private final RxErrorHandler mErrorHandler;

    public SignPresenter(SignModel model, SignView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    public void getSignInfo() {
        schedule(mModel.getSignInfo())
                .subscribe(new ErrorHandleSubscriber<SignResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SignResponse response) {
                        // A failed code is shown to the user through showSignError with the
                        // server's message, rather than being dropped.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showSignInfo(response);
                        } else {
                            mRootView.showSignError(response.getMsg());
                        }
                    }
                });
    }

    public void signIn() {
        schedule(mModel.signIn())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The model returns a BaseResponse, so the result is shown only when the
                        // runtime object is a SignResponse. A "0200" answer of another type goes
                        // to showSignError, the same as a failed code.
                        if ("0200".equals(response.getCode()) && response instanceof SignResponse) {
                            mRootView.showSignResult((SignResponse) response);
                        } else {
                            mRootView.showSignError(response.getMsg());
                        }
                    }
                });
    }
}
