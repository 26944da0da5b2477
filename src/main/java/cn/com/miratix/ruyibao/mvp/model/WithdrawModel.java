/*
 * Serves the wallet screens: bank-card lists, card binding, the withdraw password, SMS codes,
 * withdrawals and the margin account, almost all through BankCardApi. Every request starts from
 * the login pair. member() gives it as a String map, and memberObjects() copies it into an Object
 * map for requests that also carry ints or card fields. Each call builds its own map and fetches
 * the service anew, so nothing is shared between calls and they may run in any order.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.BankCardApi;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Bank cards, the withdraw password and withdrawals over BankCardApi (the capital over HomeApi), each
 * asked for the signed-in member.
 */
public class WithdrawModel extends BaseModel implements cn.com.miratix.ruyibao.contract.WithdrawModel {
    private final Application mApplication;

    public WithdrawModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private BankCardApi api() {
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class);
    }

    /**
     * Fresh map per call, so one request's extra keys, such as bankCardNo, never reach another.
     */
    private HashMap<String, String> member() {
        HashMap<String, String> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    /**
     * Copies member() into an Object-valued map so ints such as withdrawMany and status can be
     * put. The copy is a new map, so adding to it leaves member()'s result untouched.
     */
    private HashMap<String, Object> memberObjects() {
        return new HashMap<>(member());
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> getCapital() {
        // The capital comes from HomeApi, not BankCardApi, but takes the same login pair.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getCapital(memberObjects());
    }

    @Override
    public Observable<BaseResponse<List<SupportBankCardResponse>>> getBankCards() {
        return api().getSupportBanks(member());
    }

    @Override
    public Observable<BaseResponse<List<WithDrawUserResponse>>> getWithdrawUsers() {
        return api().getMemberBankList(member());
    }

    /** status is the SmsType state: a withdrawal moves the amount; unbind and change only check the password. */
    @Override
    public Observable<BaseResponse> applyWithdraw(String amount, String uinfoCode, String remark, int withdrawMany, String payPassword, String tokenLogin, int status) {
        // Every argument is put as given, with no check on amount or the password, and null
        // strings are stored as null values. The request goes to checkWithdrawPassword, so the
        // same call serves withdrawals and the checks chosen by status.
        HashMap<String, Object> request = memberObjects();
        request.put("amount", amount);
        request.put("uinfoCode", uinfoCode);
        request.put("remark", remark);
        request.put("withdrawMany", withdrawMany);
        request.put("payPassword", payPassword);
        request.put("tokenLogin", tokenLogin);
        request.put("status", status);
        return api().checkWithdrawPassword(request);
    }

    @Override
    public Observable<BaseResponse> bindWithdrawUser(WithDrawUserResponse response, String bankBranchType, String bankBranchName, String smsCode) {
        HashMap<String, Object> request = memberObjects();
        // The card fields come from the WithDrawUserResponse, and a null response throws
        // NullPointerException here before any request is made. The branch fields and SMS code
        // come from the caller.
        request.put("bank", response.getBank());
        request.put("bankCardNo", response.getBankCardNo());
        request.put("cardTypeStr", response.getCardTypeStr());
        request.put("owner", response.getOwner());
        request.put("reservedMobile", response.getReservedMobile());
        request.put("bankBranchType", bankBranchType);
        request.put("bankBranchName", bankBranchName);
        request.put("smsCode", smsCode);
        return api().bindBankCard(request);
    }

    @Override
    public Observable<BankAscriptionResponse> getBankAscription(String bankCardNum) {
        // The card number is a String, so the String map from member() is used directly.
        HashMap<String, String> request = member();
        request.put("bankCardNo", bankCardNum);
        return api().getBankAscription(request);
    }

    /** BankCardApi has no endpoint for it and no screen sends it. */
    @Override
    public Observable<BaseResponse> submitVerifyCode(String smsCode, String operationType) {
        return Observable.error(new UnsupportedOperationException("no endpoint for submitVerifyCode"));
    }

    @Override
    public Observable<BaseResponse> checkWithdraw() {
        // Only the login pair is sent to isSetWithdrawPassword.
        return api().isSetWithdrawPassword(member());
    }

    /** title is the mobile the code goes to, reason why it is asked for. */
    @Override
    public Observable<BaseResponse> requestWithdrawCode(String title, int reason) {
        // The mobile and the int reason go under mobile and smsType. reason is sent as given, with
        // no check on its range.
        HashMap<String, Object> request = memberObjects();
        request.put("mobile", title);
        request.put("smsType", reason);
        return api().sendSmsCaptcha(request);
    }

    @Override
    public Observable<BaseResponse> deleteWithdrawUser(String tokenLogin) {
        HashMap<String, Object> request = memberObjects();
        // Unbinding needs the login pair plus tokenLogin, the same token the withdrawal check
        // carries.
        request.put("tokenLogin", tokenLogin);
        return api().unbindBankCard(request);
    }

    @Override
    public Observable<BaseResponse> setWithdrawPassword(String password) {
        // The password is put unchanged under withdrawPassword; no length or format check happens
        // here.
        HashMap<String, String> request = member();
        request.put("withdrawPassword", password);
        return api().modifyWithdrawPassword(request);
    }

    @Override
    public Observable<BaseResponse<CashDepositResponse>> getCashDeposit() {
        // The margin account detail needs only the login pair, copied into an Object map.
        return api().getMarginAccountDetail(memberObjects());
    }
}
