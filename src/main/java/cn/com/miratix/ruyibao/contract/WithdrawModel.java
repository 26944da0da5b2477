/*
 * Declares withdraw calls as RxJava Observables. They cover capital and deposit reads, supported
 * bank cards, withdraw users and their binding or deletion, bank lookup by card number, verify
 * codes, withdraw checks and applications, and setting the withdraw password. Most calls return a
 * raw BaseResponse with no typed payload, and only getBankAscription returns a bare
 * BankAscriptionResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawModel extends IModel {
    Observable<BaseResponse<CapitalResponse>> getCapital();

    Observable<BaseResponse<List<SupportBankCardResponse>>> getBankCards();

    Observable<BaseResponse<List<WithDrawUserResponse>>> getWithdrawUsers();

    /**
     * The amount is passed as a String, alongside the pay password, the login token and the int
     * withdrawMany and status values. Several neighbouring parameters share the String type, so
     * swapped arguments still compile.
     */
    Observable<BaseResponse> applyWithdraw(String amount, String uinfoCode, String remark, int withdrawMany, String payPassword, String tokenLogin, int status);

    Observable<BaseResponse> bindWithdrawUser(WithDrawUserResponse response, String bankBranchType, String bankBranchName, String smsCode);

    Observable<BankAscriptionResponse> getBankAscription(String bankCardNum);

    Observable<BaseResponse> submitVerifyCode(String smsCode, String operationType);

    Observable<BaseResponse> checkWithdraw();

    Observable<BaseResponse> requestWithdrawCode(String title, int reason);

    Observable<BaseResponse> deleteWithdrawUser(String tokenLogin);

    /**
     * Sets the six-digit withdraw password (/account/modifyWithdrawPassword).
     */
    Observable<BaseResponse> setWithdrawPassword(String password);

    /**
     * The deposit (margin) account.
     */
    Observable<BaseResponse<CashDepositResponse>> getCashDeposit();

}
