/*
 * Declares the product search endpoints: running a search, fetching hot and pre-search
 * suggestions, and reading, saving and clearing search history. Each sends Accept:
 * application/json and returns an RxJava Observable that fires its request on subscription.
 * Request types differ by call. Search and the history read and save use BaseSearchRequest, the
 * hot and pre-search lists use SearchRequest, and clearing history uses BaseRequest.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * searchProducts and getPreSearchContents share the ProduceResponse reply type, so one result
 * handler can serve both, while hot products come back as SearchProduceResponse and history as
 * SearchResponse.
 */
public interface ProductSearchApi {

    //搜索产品接口
    @Headers({"Accept: application/json"})
    @POST("/productList/searchProducts")
    Observable<ProduceResponse> searchProducts(@Body BaseSearchRequest request);

    //获取热门推荐产品接口
    @Headers({"Accept: application/json"})
    @POST("/productList/queryHotProducts")
    Observable<SearchProduceResponse> queryHotProducts(@Body SearchRequest request);

    //获取搜索历史记录
    @Headers({"Accept: application/json"})
    @POST("/productList/getSearchContentsHistory")
    Observable<SearchResponse> getSearchHistory(@Body BaseSearchRequest request);

    //获取预搜索数据
    @Headers({"Accept: application/json"})
    @POST("/productList/getPreSearchContents")
    Observable<ProduceResponse> getPreSearchContents(@Body SearchRequest request);

    //保存搜索数据
    @Headers({"Accept: application/json"})
    @POST("/productList/saveSearchContentsHistory")
    Observable<BaseResponse> saveSearchHistory(@Body BaseSearchRequest request);

    //清除搜索记录
    @Headers({"Accept: application/json"})
    @POST("/productList/clearSearchContentsHistory")
    Observable<BaseResponse> clearSearchHistory(@Body BaseRequest request);

}
