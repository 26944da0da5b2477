/*
 * Loads the deposit account in one request and shows either its payload through showCashDeposit or
 * the server's message through showMessage.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The deposit (margin) account.
 */
public class CashDepositPresenter extends AppPresenter<WithdrawModel, CashDepositView> {
    private final RxErrorHandler mErrorHandler;

    public CashDepositPresenter(WithdrawModel model, CashDepositView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCashDeposit() {
        schedule(mModel.getCashDeposit())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashDepositResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashDepositResponse> response) {
                        // Both a code other than "0200" and a "0200" reply with null data fall
                        // into the else branch, so the user sees the response's msg in either
                        // case. Transport errors go to mErrorHandler instead of onNext.
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showCashDeposit(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
