package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Search calls use three request types. BaseSearchRequest is used for history, produce search and
 * clearing history; SearchRequest for keyword and list queries; BaseRequest for deleting one
 * record.
 */
public interface SearchModel extends IModel {

    Observable<SearchResponse> searchHistory(BaseSearchRequest baseSearchRequest);

    Observable<ProduceResponse> searchProduce(BaseSearchRequest baseSearchRequest);

    /**
     * Same response type as searchProduce but takes a SearchRequest.
     */
    Observable<ProduceResponse> searchProduceByKeyword(SearchRequest searchRequest);

    Observable<SearchProduceResponse> searchProduceList(SearchRequest searchRequest);

    /**
     * Deletes a single record, unlike clearSearchHistory, which clears the whole history.
     */
    Observable<BaseResponse> deleteSearchRecord(BaseRequest baseRequest);

    Observable<BaseResponse> clearSearchHistory(BaseSearchRequest baseSearchRequest);
}
