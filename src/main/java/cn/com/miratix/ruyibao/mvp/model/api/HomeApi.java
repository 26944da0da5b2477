/*
 * Declares the Retrofit endpoints used by the home screen and related member pages. These cover
 * home page info and tips, hot posters, unread message count, and micro-shop invite flags,
 * listing, search and deletion. They also cover points, angel level, manager title, member info,
 * the practicing certificate, app update checks, share records, product comparison links,
 * withdrawal-password and bank card checks, capital, the guide page, marquee messages and
 * pre-search content. Every method is a POST returning an RxJava Observable, with a map or request
 * object as the serialized body. Several methods add an Accept: application/json header.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit API 首页调用接口
 */

public interface HomeApi {

    /**
     * 免登录跳转链接
     */
    @POST("/damaicheng/jumpDmcUrl")
    Observable<BaseResponse> jumpDmcUrl(@Body HashMap<String, Object> requestBean);

    /**
     * Fetches all partners. The body is a string-keyed map whose values may be of any serializable
     * type. The reply's data is parsed as a ChannelResponse inside BaseResponse. Unlike
     * getHomePageInfo and the other header-annotated methods, this one sends no explicit Accept
     * header.
     */
    @POST("/partner/queryAll")
    Observable<BaseResponse<ChannelResponse>> queryPartners(@Body Map<String,Object> requestBean);
    /**
     * 首页
     */
    @Headers("Accept: application/json")
    @POST("/homePage/getHomePageInfo")
    Observable<BaseResponse<HomeResponse>> getHomePageInfo(@Body HomeRequest requestBean);

    /**
     * 获取首页提示
     */
    @POST("/homePage/getTips")
    Observable<BaseResponse<HomeResponse>> getTips(@Body LinkedHashMap<String, Object> requestBean);


    /**
     * 查询热门海报
     */
    @POST("/poster/queryHotPosterPictures")
    Observable<BaseResponse<PostResponse>> queryHotPosterPictures(@Body HashMap<String, Object> request);


    /**
     * 查询未读消息数量
     */
    @Headers("Accept: application/json")
    @POST("/memNotification/queryNoReadMsgCount")
    Observable<NotifyCationResponse> queryUnreadMsgCount(@Body BaseRequest requestBean);

    /**
     * 获取微店的邀请标识
     */
    @POST("/microShop/getInviteFlag")
    Observable<BaseResponse<SmallShopInviteFlagResponse>> getInviteFlag(@Body LinkedHashMap<String, Object> request);
    /**
     * 删除微店
     */
    @POST("/microShop/delete")
    Observable<BaseResponse> deleteMicroShop(@Body LinkedHashMap<String, Object> request);

    /**
     * 修改微店的邀请标识
     */
    @POST("/microShop/modifyInviteFlag")
    Observable<BaseResponse> modifyInviteFlag(@Body LinkedHashMap<String, Object> request);

    /**
     * 获取我的丁豆
     */
    @Headers("Accept: application/json")
    @POST("/member/pointsInfo")
    Observable<BaseResponse<DingDouResponse>> getDingDouInfo(@Body HashMap<String, Object> request);

    /**
     * 获取我的天使等级
     */
    @POST("/member/getAngelLevel")
    Observable<BaseResponse<HonorResponse>> getAngelLevel(@Body Map<String, Object> request);

    /**
     * 获取经理头衔
     */
    @POST("/member/getManagerTitle")
    Observable<BaseResponse<ManagerResponse>> getManagerTitle(@Body LinkedHashMap<String, Object> request);

    /**
     * 获取身份信息
     */
    @Headers("Accept: application/json")
    @POST("/oauth/getMemberInfo")
    Observable<MemberInfo> getMemberInfo(@Body HashMap<String, Object> request);

    /**
     * 取消tips
     */
    @Headers("Accept: application/json")
    @POST("/homePage/cancelTip")
    Observable<BaseResponse> cancelTip(@Body LinkedHashMap<String, Object> request);
    /**
     * 获取执业证
     */
    @POST("/member/getPracticingCertificate")
    Observable<CertificateResponse> getPracticingCertificate(@Body HashMap<String, Object> request);

    /**
     * 获取微店商品搜索
     */
    @POST("/microShop/searchProducts")
    Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> searchProducts(@Body LinkedHashMap<String, Object> request);


    /**
     * 检测升级
     */
    @Headers("Accept: application/json")
    @POST("/app/update")
    Observable<BaseResponse<VersionResponse>> checkAppUpdate(@Body HashMap<String, String> request);

    /**
     * 保存分享记录
     */
    @POST("/share/saveShareRecord")
    Observable<BaseResponse<String>> saveShareRecord(@Body LinkedHashMap<String, Object> request);
    /**
     * 查询产品对比链接
     */
    @POST("/productvs/lm/queryVsUrl")
    Observable<BaseResponse> queryVsUrl(@Body HashMap<String, Object> request);

    /**
     * 查询微店商品列表
     */
    @POST("/microShop/queryMircoShopList")
    Observable<ProduceResponse> queryMicroShopList(@Body LinkedHashMap<String, Object> request);

    /**
     * 是否设置提现密码
     */
    @POST("/account/isSetWithdrawPassword")
    Observable<BaseResponse> isSetWithdrawPasswordFlag(@Body HashMap<String, Object> request);

    /**
     * 获取会员银行卡列表
     */
    @POST("/account/memberBankList")
    Observable<BaseResponse<List<Object>>> getMemberBankList(@Body HashMap<String, Object> request);

    /**
     * 获取资产
     */
    @Headers("Accept: application/json")
    @POST("/member/getCapital")
    Observable<BaseResponse<CapitalResponse>> getCapital(@Body HashMap<String, Object> request);
    /**
     * 检查引导页
     */
    @Headers("Accept: application/json")
    @POST("/guide/checkGuidePage")
    Observable<GuideResponse> checkGuidePage(@Body HashMap<String, Object> request);
    /**
     * 获取跑马灯信息
     */
    @POST("/marketMessage/queryMarketMsg")
    Observable<BaseResponse<ShuffTextResponse>> queryMarketMsg(@Body HashMap<String, Object> request);
    /**
     * 获取预搜索内容
     */
    @POST("/productList/getPreSearchContents")
    Observable<BaseResponse> getPreSearchContents(@Body LinkedHashMap<String, Object> request);
}
