/*
 * Declares the Retrofit endpoints for bank cards and withdrawals. They cover listing supported
 * banks and a member's bound cards, binding and unbinding cards, looking up the issuing bank, and
 * checking or changing the withdrawal password. They also send SMS captchas and read withdrawal
 * records and margin account details. Every call is a POST whose body is a map serialized by the
 * configured converter. Each call returns an RxJava Observable that performs the request when
 * subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Bodies typed Map<String, Object> can carry non-string values such as numbers, while Map<String,
 * String> bodies hold only strings. Each method's declared response type decides how the JSON
 * reply is parsed: either as data inside BaseResponse or as a dedicated class such as
 * BankAscriptionResponse or BaseRecordResponse.
 */
public interface BankCardApi {
    /**
     * 获取支持银行卡列表
     */
    @POST("/account/supportBank")
    Observable<BaseResponse<List<SupportBankCardResponse>>> getSupportBanks(@Body Map<String, String> map);

    /**
     * 绑定银行卡
     */
    @POST("/account/bindBankCard")
    Observable<BaseResponse> bindBankCard(@Body Map<String, Object> map);

    /**
     * 是否设置提现密码
     */
    @POST("/account/isSetWithdrawPassword")
    Observable<BaseResponse> isSetWithdrawPassword(@Body Map<String, String> map);

    /**
     * 获取开户行信息
     */
    @POST("/pub/bankAscription")
    Observable<BankAscriptionResponse> getBankAscription(@Body Map<String, String> map);

    /**
     * 判断提现密码是否正确
     */
    @POST("/withdraw/checkWithdrawPassword")
    Observable<BaseResponse> checkWithdrawPassword(@Body Map<String, Object> map);

    /**
     * 获取提现记录
     */
    @POST("/withdraw/getWithdrawInfo")
    Observable<BaseRecordResponse<WithdrawRecordResponse>> getWithdrawInfo(@Body Map<String, Object> map);

    /**
     * 获取会员银行卡列表
     */
    @POST("/account/memberBankList")
    Observable<BaseResponse<List<WithDrawUserResponse>>> getMemberBankList(@Body Map<String, String> map);

    /**
     * 解绑会员银行卡
     */
    @POST("/account/unBindBankCard")
    Observable<BaseResponse> unbindBankCard(@Body Map<String, Object> map);

    /**
     * 修改提现密码
     */
    @POST("/account/modifyWithdrawPassword")
    Observable<BaseResponse> modifyWithdrawPassword(@Body Map<String, String> map);

    /**
     * 发送短信验证码
     */
    @POST("/pub/sendSMCaptcha")
    Observable<BaseResponse> sendSmsCaptcha(@Body Map<String, Object> map);

    /**
     * 获取保证金账户详情
     */
    @POST("/member/marginAccountDetail")
    Observable<BaseResponse<CashDepositResponse>> getMarginAccountDetail(@Body Map<String, Object> map);
}
