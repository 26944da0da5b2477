/*
 * Declares POST endpoints for listing, binding and unbinding third-party logins, reading and
 * saving push-message settings, and listing medals. Each returns an RxJava Observable that sends
 * its request on subscription. All bodies are Map<String, Object> parameters chosen by the caller.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ThirdPartyAccountApi {
    /**
     * Payload is a list holding one ThreeAuthorizationInfo per entry in the reply.
     */
    @POST("/account/getThirdOAuthManageInfo")
    Observable<BaseResponse<List<ThreeAuthorizationInfo>>> getThirdAuthManageInfo(@Body Map<String, Object> options);

    @POST("/account/unbindThirdAuth")
    Observable<BaseResponse> unbindThirdAuth(@Body Map<String, Object> options);

    @POST("/oauth/bindThirdAccount")
    Observable<BaseResponse> bindThirdAccount(@Body Map<String, Object> options);

    @POST("/account/getMessagePushSettingsInfo")
    Observable<BaseResponse<PushMsgSettingInfo>> getMessagePushSettingsInfo(@Body Map<String, Object> options);

    /**
     * Replies with a BaseResponse that has no type argument, so success is read from the wrapper
     * alone.
     */
    @POST("/account/saveMessagePushSettings")
    Observable<BaseResponse> saveMessagePushSettings(@Body Map<String, Object> options);

    @POST("/medal/listMedalInfo")
    Observable<BaseResponse<BaseMedalResponse>> listMedalInfo(@Body Map<String, Object> options);

}
