package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MsgTypeRequestDto;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API 消息调用接口
 */

public interface MessageApi {

    /**
     * 站内信发送记录查询
     */
    @POST("/slList/queryStationLetterList")
    Observable<BaseResponse<SendMsgObjResponse>> queryStationLetterList(@Body HashMap<String, Object> requestBean);


    /**
     * 根据条件筛选相应站内消息发送对象
     */
    @POST("/slList/querySendStationLetterObject")
    Observable<BaseResponse<SelectedObjResponse>> querySendStationLetterObjects(@Body HashMap<String, Object> requestBean);
    /**
     * 发送站内信
     */
    @POST("/letter/sent")
    Observable<BaseResponse> sendLetter(@Body MsgTypeRequestDto requestBean);

    /**
     * 上传统计事件
     */
    @POST("/stat/event")
    Observable<BaseResponse> sendStatEvent(@Body StartEventRequest requestBean);

    /**
     * 获取签到天数
     */
    @POST("/member/signInDays")
    Observable<SignResponse> getSignInDays(@Body Map<String, Object> requestBean);

    /**
     * 签到
     */
    @POST("/member/signIn")
    Observable<SignResponse> signIn(@Body Map<String, Object> requestBean);
    /**
     * 插入勋章信息
     */
    @POST("/medal/insertMedalInfo")
    Observable<BaseResponse> insertMedalInfo(@Body HashMap<String, Object> requestBean);

}
