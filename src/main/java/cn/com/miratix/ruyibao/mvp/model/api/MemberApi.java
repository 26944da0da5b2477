/*
 * Declares POST endpoints for recommendations, team and growth-team data, performance figures,
 * customer records, renewal reminders and a partner date. Each returns an RxJava Observable that
 * sends its request when subscribed. Request bodies are plain maps of parameters, so the caller
 * chooses every key. Most replies are unwrapped from BaseResponse. The customer list and customer
 * detail calls use CustomerManagerResponse instead, and the renewal call uses BaseMsgDataResponse,
 * so callers read status and payload through different types.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No method here adds an Accept header. Parameters typed HashMap rather than Map accept only a
 * HashMap or a subclass, so callers holding another Map type must copy it first. getCustomers
 * decodes into a LinkedHashMap, which iterates keys in the order the converter inserted them.
 */
public interface MemberApi {

    /**
     * Same body and reply types as getRecommends; only the endpoint differs, so switching between
     * the two changes nothing on the client but the URL.
     */
    @POST("/member/getDiffRecommendsV20")
    Observable<BaseResponse<RecommendResponse>> getDiffRecommends(@Body Map<String, String> data);

    /**
     * Body is Map<String, String>, so numeric or boolean parameters must be passed as strings.
     */
    @POST("/member/getRecommendsV20")
    Observable<BaseResponse<RecommendResponse>> getRecommends(@Body Map<String, String> data);

    /*获取我的团队信息*/
    @POST("/member/getTeams20")
    Observable<BaseResponse<MyTeamResponse>> getTeams(@Body Map<String, Object> data);

    /*查询我的团队信息*/
    @POST("/member/searchTeams")
    Observable<BaseResponse<MyTeamResponse>> searchTeams(@Body Map<String, String> data);

    /*获取我的伯乐团队*/
    @POST("/member/getGrowTeam")
    Observable<BaseResponse<BredTeamResponse>> getGrowTeam(@Body Map<String, Object> data);

    /*获取我的业绩*/
    @POST("/member/getPerformance")
    Observable<BaseResponse<MyResultResponse>> getPerformance(@Body Map<String, Object> data);

    /*获取我的团队业绩*/
    @POST("/member/getTeamPerformance")
    Observable<BaseResponse<MyResultResponse>> getTeamPerformance(@Body Map<String, Object> data);

    /*获取我的成长团队业绩*/
    @POST("/member/getGrowTeamPerformance")
    Observable<BaseResponse<BredTeamResponse>> getGrowTeamPerformance(@Body Map<String, Object> data);

    /**
     * Replies with MyTeamResponse, the team-list type, unlike getPerformance and
     * getTeamPerformance, which use MyResultResponse.
     */
    @POST("/member/getTeamMemberPerformance")
    Observable<BaseResponse<MyTeamResponse>> getTeamMemberPerformance(@Body Map<String, Object> data);

    /*客户管理-获取客户列表*/
    @POST("/customer/getCustomers")
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> getCustomers(@Body Map<String, String> data);

    /*客户管理-获取客户详情*/
    @POST("/customer/getCustomerInfo")
    Observable<CustomerManagerResponse<CustomerResponseDto>> getCustomerInfo(@Body HashMap<String, Object> data);

    /*客户管理-更新客户*/
    @POST("/customer/editCustomer")
    Observable<BaseResponse> editCustomer(@Body HashMap<String, Object> data);

    /*客户管理-删除客户*/
    @POST("/customer/deleteCustomer")
    Observable<BaseResponse> deleteCustomer(@Body HashMap<String, Object> data);

    /**
     * Reply is wrapped in BaseMsgDataResponse rather than the BaseResponse used by the member
     * endpoints, so success and payload checks go through that type.
     */
    @POST("/renReminder/queryRenReminder")
    Observable<BaseMsgDataResponse<RenewalResponse>> queryRenewalReminder(@Body HashMap<String, Object> data);

    /**
     * Body is Map<String, Object>, so values may be any type the converter can serialize.
     */
    @POST("/member/getPartnerMinDate")
    Observable<BaseResponse<BredIconResponse>> getPartnerMinDate(@Body Map<String, Object> data);


}
