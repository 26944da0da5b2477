package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API 合作公司 (信息披露). The app's other APIs have no call for the company list.
 */
public interface CooperationApi {

    /**
     * 合作公司列表
     */
    @POST("/company/queryCooperationCompanies")
    Observable<BaseResponse<List<CooperCompanyResponse>>> queryCooperationCompanies(@Body Map<String, Object> request);
}
