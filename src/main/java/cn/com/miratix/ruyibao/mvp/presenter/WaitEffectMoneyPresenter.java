/*
 * Lists the orders whose service fee is not yet in effect, with a loading dialog shown during the
 * request. Unlike the AppPresenter screens, it builds the threading and lifecycle binding by hand.
 * The request runs on the io scheduler, results come back on the main thread, and the dialog is
 * closed in doFinally.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.InsuranceModel;
import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The orders whose service fee is not yet in effect, with the loading dialog shown while they load.
 */
public class WaitEffectMoneyPresenter extends BasePresenter<InsuranceModel, InsuranceView> {
    private final RxErrorHandler mErrorHandler;

    public WaitEffectMoneyPresenter(InsuranceModel model, InsuranceView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getOrderdata() {
        // showLoading first: hideLoading dismisses the dialog it made.
        mRootView.showLoading();
        // bindToLifecycle, composed below, disposes the request when the view's lifecycle ends,
        // and that disposal also runs the doFinally step.
        mModel.getNoLifeInsurance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the dialog closes
                    // on every path. The null check covers disposal after the view has been
                    // released.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoLifeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoLifeResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showNoLifeInsurance(response.getData());
                        } else {
                            // A code other than "0200" shows the server's message instead of the
                            // list.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
