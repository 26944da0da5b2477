/*
 * Declares POST endpoints for product menus and lists, product detail, linked insurance risks,
 * share identifiers, favourites, jump targets, and policy-renewal lookups and orders. Every method
 * adds an Accept: application/json header and returns an RxJava Observable that sends the request
 * only once subscribed. The menu and product-list queries and queryMutualDatas take a BaseRequest
 * object; the rest take maps of caller-chosen parameters. Replies arrive in several wrappers
 * (BaseMsgDataResponse, ProduceResponse, BaseResponse and CollectionResponse), so each caller must
 * read status and payload through its own type.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * queryProDetail alone takes a HashMap rather than a Map, so other map types must be copied before
 * that call.
 */
public interface ProductApi {

    /**
     * Declared with BaseMsgDataResponse and no type argument, so its payload has no compile-time
     * type and callers must cast whatever the converter produced.
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryOneLevMenus")
    Observable<BaseMsgDataResponse> queryOneLevelMenus(@Body BaseRequest request);

    /**
     * Same request and reply types as queryNewProducts; only the endpoint path tells the two calls
     * apart.
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryRecommendProducts")
    Observable<ProduceResponse> queryRecommendProducts(@Body BaseRequest request);

    /**
     * Returns ProduceResponse as a whole, while queryProCollectionList unwraps its nested
     * ProduceResponseDto from a BaseResponse instead.
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryNewProducts")
    Observable<ProduceResponse> queryNewProducts(@Body BaseRequest request);


    /**
     * Reply type has no argument, like queryOneLevelMenus, so the product data must be cast by the
     * caller.
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryProducts")
    Observable<BaseMsgDataResponse> queryProducts(@Body BaseRequest request);


    //获取产品信息接口
    @Headers({"Accept: application/json"})
    @POST("/lifeProDetail/queryProDetail")
    Observable<BaseMsgDataResponse<ProResponseDto>> queryProDetail(@Body HashMap<String, Object> options);


    //获得产品相关联险种
    @Headers({"Accept: application/json"})
    @POST("/productList/queryMutualDatas")
    Observable<BaseMsgDataResponse> queryMutualDatas(@Body BaseRequest request);


    //获得产品分享uuid
    @Headers({"Accept: application/json"})
    @POST("/comparison/queryUUIDByRiskCode")
    Observable<BaseResponse> queryUuidByRiskCode(@Body Map<String, Object> options);


    //产品从客户中删除（从摄像，收藏，已有产品中删除）
    @Headers({"Accept: application/json"})
    @POST("/microShop/deleteFromProDetail")
    Observable<BaseResponse> deleteFromProDetail(@Body Map<String, Object> options);


    //产品从定制化推荐中加入到摄像，收藏，已有产品中
    @Headers({"Accept: application/json"})
    @POST("/microShop/favorite")
    Observable<BaseResponse> favorite(@Body Map<String, Object> options);


    //获得会员已收藏产品列表
    @Headers({"Accept: application/json"})
    @POST("/proCollect/queryProCollectionList")
    Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> queryProCollectionList(@Body Map<String, Object> options);

    //修改会员已收藏产品的收藏状态
    @Headers({"Accept: application/json"})
    @POST("/proCollect/updateProCollectionStatus")
    Observable<CollectionResponse> updateProCollectionStatus(@Body Map<String, Object> options);


    //获得产品跳转目标地址
    @Headers({"Accept: application/json"})
    @POST("/productList/queryProJumpUrl")
    Observable<BaseResponse<String>> queryProJumpUrl(@Body Map<String, Object> options);

    //通过查询凭证查询客户信息
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/getRenewalCheckInfoQueryToken")
    Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalCheckInfoQueryToken(@Body Map<String, Object> options);

    //查询续期查询信息页面接口
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/queryRenewalInfo")
    Observable<BaseResponse<RenewalInfoResponse>> queryRenewalInfo(@Body Map<String, Object> options);

    /**
     * Reply payload is RenewalCheckPayOrderResponse inside BaseResponse; the order fields the
     * server needs come only from the caller's map, with no compile-time check.
     */
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/saveWaitPayOrder")
    Observable<BaseResponse<RenewalCheckPayOrderResponse>> saveWaitPayOrder(@Body Map<String, Object> options);




}
