/*
 * Passes the login screen's LoginRequest straight to LoginApi for each sign-in step, with no
 * fields added or changed here. Password and SMS sign-in share LoginApi.login, so only the
 * request's contents tell them apart. register never reaches the network.
 */
package cn.com.miratix.ruyibao.mvp.model;

import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Sign-in calls of LoginApi. The SMS login is /oauth/login with the code in captcha instead of a
 * password; there is no register endpoint.
 */
public class LoginModel extends BaseModel implements cn.com.miratix.ruyibao.contract.LoginModel {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private LoginApi api() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class);
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest loginRequest) {
        return api().login(loginRequest);
    }

    @Override
    public Observable<SmsResponse> sendSms(LoginRequest loginRequest) {
        return api().sendSmsCaptcha(loginRequest);
    }

    @Override
    public Observable<BaseResponse<PhoneInfo>> getPhoneInfo(LoginRequest loginRequest) {
        return api().getMemberName(loginRequest);
    }

    @Override
    public Observable<LoginResponse> loginWithSms(LoginRequest loginRequest) {
        // This is the same call as login, so the caller must put the SMS code into the request for
        // it to act as an SMS sign-in.
        return api().login(loginRequest);
    }

    @Override
    public Observable<BaseResponse> register(LoginRequest loginRequest) {
        // Subscribers get onError with UnsupportedOperationException at once and no request is
        // made, so callers must handle the error path.
        return Observable.error(new UnsupportedOperationException("no register endpoint"));
    }

    @Override
    public Observable<BaseResponse> recoverPassword(LoginRequest loginRequest) {
        return api().recoverPassword(loginRequest);
    }

    @Override
    public Observable<LoginResponse> linkMobile(LoginRequest loginRequest) {
        // Like login, linkMobile yields a LoginResponse rather than a BaseResponse.
        return api().linkMobile(loginRequest);
    }
}
