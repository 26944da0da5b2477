/*
 * Builds the request bodies for the signed-in member's account operations and hands them to
 * Retrofit services obtained from the repository manager on each call. Most methods start from a
 * fresh map holding the stored access token and account id, add their own fields and post it
 * through LoginApi or ThirdPartyAccountApi. The statistics event instead gets the same two values
 * written onto its request object. Callers receive the service's Observable untouched, so
 * threading and error handling stay with whoever subscribes.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.ThirdPartyAccountApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in member's account calls (settings screens): every body carries accessToken and accountId.
 */
public class AccountModel extends BaseModel implements cn.com.miratix.ruyibao.contract.AccountModel {
    /**
     * Held only to read the stored session values through StatusUtils.
     */
    private final Application mApplication;

    public AccountModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /**
     * Returns a new mutable map on every call, so a method can add fields without touching other
     * requests. The token and id are read at call time, so a later login is picked up.
     */
    private Map<String, Object> session() {
        Map<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    /**
     * Asks the repository manager for the service each time rather than holding it in a field.
     */
    private LoginApi loginApi() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class);
    }

    private ThirdPartyAccountApi thirdApi() {
        return mRepositoryManager.obtainRetrofitService(ThirdPartyAccountApi.class);
    }

    @Override
    public Observable<SmsResponse> requestLoginCode(String phone, String flag) {
        return requestSmsCode(phone, flag);
    }

    @Override
    public Observable<SmsResponse> requestSmsCode(String phone, String flag) {
        // The body carries only the mobile number and goes out without the session fields, since
        // sendSms posts the LoginRequest as given.
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        return sendSms(request);
    }

    @Override
    public Observable<SmsResponse> login(LoginRequest loginRequest) {
        return Observable.error(new UnsupportedOperationException("login is LoginModel's"));
    }

    @Override
    public Observable<BaseResponse> bindAccount(int userID, String shareFlag, String plateBindToken, String wxBindToken, int type) {
        // The body is the session plus plateBindToken, wxBindToken and type; a null token is still
        // put into the HashMap as a null value.
        Map<String, Object> request = session();
        request.put("plateBindToken", plateBindToken);
        request.put("wxBindToken", wxBindToken);
        request.put("type", type);
        return thirdApi().bindThirdAccount(request);
    }

    @Override
    public Observable<BaseResponse> logout() {
        // Sends just the two session fields; nothing here clears the stored token or id
        // afterwards.
        return loginApi().logout(session());
    }

    @Override
    public Observable<BaseResponse> checkVerifyCode(String token, String code, String phone) {
        return Observable.error(new UnsupportedOperationException("no endpoint"));
    }

    @Override
    public Observable<BaseResponse> checkAccountExists(String phone) {
        return Observable.error(new UnsupportedOperationException("no endpoint"));
    }

    @Override
    public Observable<BaseResponse<PushMsgSettingInfo>> getPushSettings() {
        return thirdApi().getMessagePushSettingsInfo(session());
    }

    @Override
    public Observable<BaseResponse> updatePushSetting(int systemPush, int teamPush) {
        Map<String, Object> request = session();
        request.put("systemPush", systemPush);
        request.put("teamPush", teamPush);
        return thirdApi().saveMessagePushSettings(request);
    }

    @Override
    public Observable<BaseResponse<List<ThreeAuthorizationInfo>>> getThreeAuthorizations() {
        return thirdApi().getThirdAuthManageInfo(session());
    }

    @Override
    public Observable<BaseResponse> unbindThirdAccount(int oauthId) {
        // The body is the session plus the oauthId of the binding to drop.
        Map<String, Object> request = session();
        request.put("oauthId", oauthId);
        return thirdApi().unbindThirdAuth(request);
    }

    @Override
    public Observable<SmsResponse> sendSms(LoginRequest request) {
        return loginApi().sendSmsCaptcha(request);
    }

    @Override
    public Observable<SmsResponse> modifyPassword(String captcha, String newPassword) {
        // The captcha and new password share the map with the session. For example, captcha 123456
        // and a new password give a body of four keys.
        Map<String, Object> request = session();
        request.put("captcha", captcha);
        request.put("newPassword", newPassword);
        return loginApi().modifyPassword(request);
    }

    @Override
    public Observable<BaseResponse> changeMobile(String mobile, String captcha) {
        // The new mobile and its captcha travel together with the session fields in one body.
        Map<String, Object> request = session();
        request.put("mobile", mobile);
        request.put("captcha", captcha);
        return loginApi().changeMobile(request);
    }

    @Override
    public Observable<BaseResponse> sendStatEvent(StartEventRequest request) {
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }
}
