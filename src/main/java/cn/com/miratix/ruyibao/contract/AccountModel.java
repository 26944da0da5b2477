/*
 * Declares the account calls as RxJava Observables: login and SMS codes, account binding, logout,
 * code and account checks, push settings, third-party authorizations, password and phone changes,
 * and stat events. Results come in three envelope shapes. Five calls return SmsResponse,
 * getPushSettings and getThreeAuthorizations return typed BaseResponse, and the rest return a raw
 * BaseResponse whose payload type is unchecked.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AccountModel extends IModel {
    Observable<SmsResponse> requestLoginCode(String phone, String flag);

    Observable<SmsResponse> requestSmsCode(String phone, String flag);

    Observable<SmsResponse> login(LoginRequest loginRequest);

    /**
     * Takes two separate bind tokens, plateBindToken and wxBindToken, together with an int userID
     * and an int type. Two String and two int parameters sit in mixed order, so swapped arguments
     * still compile.
     */
    Observable<BaseResponse> bindAccount(int userID, String shareFlag, String plateBindToken, String wxBindToken, int type);

    Observable<BaseResponse> logout();

    Observable<BaseResponse> checkVerifyCode(String token, String code, String phone);

    Observable<BaseResponse> checkAccountExists(String phone);

    Observable<BaseResponse<PushMsgSettingInfo>> getPushSettings();

    Observable<BaseResponse> updatePushSetting(int companyCode, int type);

    Observable<BaseResponse<List<ThreeAuthorizationInfo>>> getThreeAuthorizations();

    Observable<BaseResponse> unbindThirdAccount(int code);

    /**
     * The SMS code with the captcha's ticket and randstr (mobile, smsType, ticket, randstr).
     */
    Observable<SmsResponse> sendSms(LoginRequest request);

    Observable<SmsResponse> modifyPassword(String captcha, String newPassword);

    Observable<BaseResponse> changeMobile(String mobile, String captcha);

    Observable<BaseResponse> sendStatEvent(StartEventRequest request);
}
