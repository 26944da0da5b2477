/*
 * Declares nine POST endpoints that Retrofit.create turns into HTTP calls: login and logout, an
 * SMS captcha, password, withdrawal-password and mobile-number changes, member-name lookup and
 * password recovery. Each method sends its argument as the request body, serialized by the
 * converter the Retrofit instance is built with, and adds an Accept: application/json header. The
 * argument is either a LoginRequest object or a Map whose keys the caller chooses. Results come
 * back as RxJava Observables, so no request is sent until something subscribes.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths start with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path the base URL carries. Map-bodied methods leave field names and value types to the
 * caller, unchecked at compile time.
 */
public interface LoginApi {


    //登录
    @Headers({"Accept: application/json"})
    @POST("/oauth/login")
    Observable<LoginResponse> login(@Body LoginRequest request);


    //登出
    @Headers({"Accept: application/json"})
    @POST("/oauth/logout")
    Observable<BaseResponse> logout(@Body Map<String, Object> request);


    //获得验证码接口
    @Headers({"Accept: application/json"})
    @POST("/pub/sendSMCaptcha")
    Observable<SmsResponse> sendSmsCaptcha(@Body LoginRequest request);


    //提现密码修改
    @Headers({"Accept: application/json"})
    @POST("/account/modifyWithdrawPassword")
    Observable<SmsResponse> modifyWithdrawPassword(@Body Map<String, Object> request);


    //手机号关联的用户名称
    @Headers({"Accept: application/json"})
    @POST("/account/getMemberName")
    Observable<BaseResponse<PhoneInfo>> getMemberName(@Body LoginRequest request);


    //修改密码
    @Headers({"Accept: application/json"})
    @POST("/account/modifyPassword")
    Observable<SmsResponse> modifyPassword(@Body Map<String, Object> request);

    //绑定手机号
    @Headers({"Accept: application/json"})
    @POST("/oauth/linkMobile")
    Observable<LoginResponse> linkMobile(@Body LoginRequest request);

    //修改手机号
    @Headers({"Accept: application/json"})
    @POST("/account/changeMobile")
    Observable<BaseResponse> changeMobile(@Body Map<String, Object> request);

    //找回密码
    @Headers({"Accept: application/json"})
    @POST("/account/recoverPassword")
    Observable<BaseResponse> recoverPassword(@Body LoginRequest request);

}
