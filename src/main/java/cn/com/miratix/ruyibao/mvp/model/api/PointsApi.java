package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.BaseDingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API 积分调用接口
 */

public interface PointsApi {

    /**
     * 查询未生效的奖励方案积分
     */
    @POST("/member/notActiveRewardProgramPointsDetail")
    Observable<BaseResponse<List<PlanPointsResponse>>> getNotActiveRewardPoints(@Body LinkedHashMap<String, Object> requestBean);

    /**
     * 积分详情
     */
    @POST("/member/pointsDetail")
    Observable<BaseResponse<List<DingDouDetailResponse>>> getPointsDetail(@Body LinkedHashMap<String, Object> requestBean);

    /**
     * 积分信息
     */
    @POST("/member/pointsInfo")
    Observable<BaseResponse<DingDouInfo>> getPointsInfo(@Body LinkedHashMap<String, Object> requestBean);

    /**
     * 查询积分兑换详情
     */
    @POST("/member/convertPointsDetail")
    Observable<BaseDingDouResponse<List<ConvertPointResponse>>> getConvertPointsDetail(@Body LinkedHashMap<String, Object> requestBean);

    /**
     * 查询奖励方案积分
     */
    @POST("/member/rewardProgramPointsDetail")
    Observable<BaseResponse<List<PlanPointsResponse>>> getRewardProgramPoints(@Body LinkedHashMap<String, Object> requestBean);

    /**
     * 查询积分配置
     */
    @POST("/member/pointsConfig")
    Observable<BaseResponse<List<DingDouConfigResponse>>> getPointsConfig(@Body LinkedHashMap<String, Object> requestBean);

}
