package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * All login calls share LoginRequest; password and SMS login both yield LoginResponse.
 */
public interface LoginModel extends IModel {

    Observable<LoginResponse> login(LoginRequest loginRequest);

    Observable<SmsResponse> sendSms(LoginRequest loginRequest);

    /**
     * Returns PhoneInfo wrapped in BaseResponse, unlike login and sendSms.
     */
    Observable<BaseResponse<PhoneInfo>> getPhoneInfo(LoginRequest loginRequest);

    Observable<LoginResponse> loginWithSms(LoginRequest loginRequest);

    Observable<BaseResponse> register(LoginRequest loginRequest);

    Observable<BaseResponse> recoverPassword(LoginRequest loginRequest);

    Observable<LoginResponse> linkMobile(LoginRequest loginRequest);
}
