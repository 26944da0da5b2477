/*
 * Declares the one callback through which the deposit account data reaches its screen.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import com.jess.arms.mvp.IView;

/**
 * The deposit (margin) account screen.
 */
public interface CashDepositView extends IView {
    /**
     * Receives the whole deposit response in a single call.
     */
    void showCashDeposit(CashDepositResponse response);
}
