/*
 * Declares one Retrofit POST endpoint that searches learning content, sending a LinkedHashMap body
 * and returning a BaseResponse carrying CompanyColumnResponse data.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {
    //搜索学习内容
    @POST("/toLearnView/searchViewList")
    Observable<BaseResponse<CompanyColumnResponse>> searchViewList(@Body LinkedHashMap<String, Object> requestBean);
}
