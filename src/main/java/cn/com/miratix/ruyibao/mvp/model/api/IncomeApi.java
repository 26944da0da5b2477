package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API 收入调用接口
 */

public interface IncomeApi {
    /**
     * 查询寿险奖励金明细
     */
    @POST("/member/commission")
    Observable<BaseResponse<List<LifeInsuranceResponse>>> getCommission(@Body HashMap<String, String> map);
    /**
     * 查询推广收益明细
     */
    @POST("/member/promotionIncome")
    Observable<BaseResponse<List<NoLifeResponse>>> getPromotionIncome(@Body Map<String, String> map);
    /**
     * 查询未生效服务费收益明细
     */
    @POST("/member/notActiveServiceFee")
    Observable<BaseResponse<List<NoLifeResponse>>> getNotActiveServiceFee(@Body Map<String, String> map);
    /**
     * 查询奖励金详情
     */
    @POST("/member/commissionDetail")
    Observable<BaseResponse<LifeInsuranceDetailResponse>> getCommissionDetail(@Body Map<String, String> map);
    /**
     * 查询服务费收益明细
     */
    @POST("/member/serviceFee")
    Observable<BaseResponse<List<NoLifeResponse>>> getServiceFee(@Body Map<String, String> map);
    /**
     * 查询累计收益明细
     */
    @POST("/member/cumulativeIncome")
    Observable<BaseResponse<MyIncomeResponse>> getCumulativeIncome(@Body Map<String, String> map);

}
