/*
 * Declares POST endpoints for poster pictures, poster categories, collecting posters and per-user
 * poster settings. Each returns an RxJava Observable that sends its request on subscription. Every
 * body is a Map<String, Object> of caller-chosen parameters, and no method adds an Accept header.
 * Two methods target the same collected-posters endpoint but decode its reply into different
 * types.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods whose reply is a BaseResponse with no type argument give callers no typed payload, only
 * what the wrapper itself exposes.
 */
public interface PosterApi {

    //获取海报图片接口
    @POST("/poster/queryPosterPictures")
    Observable<BaseResponse<PosterInfoResponse>> queryPosterPictures(@Body Map<String, Object> options);

    //收藏海报/取消已收藏海报接口
    @POST("posterUser/addareaCon")
    Observable<BaseResponse> addAreaCon(@Body Map<String, Object> options);

    //获取已收藏海报列表接口
    @POST("/poster/queryCollectedPosters")
    Observable<BaseResponse<List<PostersInfo>>> queryCollectedPostersList(@Body Map<String, Object> options);

    //获取海报标题数据
    @POST("/poster/queryPosterLevel")
    Observable<BaseResponse<List<PostersTitleResponse>>> queryPosterLevel(@Body Map<String, Object> options);

    //海报设置头像接口
    @POST("/posterUserSet/updateUserSet")
    Observable<BaseResponse> updateUserSet(@Body Map<String, Object> options);

    //获取海报用户设置接口
    @POST("/posterUserSet/queryUserSet")
    Observable<BaseResponse<PosterUserSetResponse>> queryUserSet(@Body Map<String, Object> options);

    //查询是否收藏
    @POST("posterUser/queryCollection")
    Observable<BaseResponse> queryCollection(@Body Map<String, Object> options);

    /**
     * Same endpoint and body type as queryCollectedPostersList, but the whole reply is decoded as
     * CellectionPostersResponse instead of a BaseResponse wrapping List<PostersInfo>; pick the
     * method whose type matches how the caller reads the result.
     */
    @POST("/poster/queryCollectedPosters")
    Observable<CellectionPostersResponse> queryCollectedPosters(@Body Map<String, Object> options);

}
