package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The deposit (margin) account.
 */
public class CashDepositPresenter extends BasePresenter<WithdrawModel, CashDepositView> {
    private final RxErrorHandler mErrorHandler;

    public CashDepositPresenter(WithdrawModel model, CashDepositView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCashDeposit() {
        mModel.getCashDeposit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashDepositResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashDepositResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showCashDeposit(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
