/*
 * Passes each search contract call straight to ProductSearchApi, handing over the caller's request
 * object unchanged and returning the API's Observable as it is. Callers build the request bodies,
 * so this model adds no login data or paging of its own.
 */
package cn.com.miratix.ruyibao.mvp.model;

import cn.com.miratix.ruyibao.mvp.model.api.ProductSearchApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Product search over ProductSearchApi. The contract's methods pair with the API by request type:
 * deleteSearchRecord clears the whole history, clearSearchHistory saves a searched text.
 */
public class SearchModel extends BaseModel implements cn.com.miratix.ruyibao.contract.SearchModel {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the service on every call instead of holding it in a field,
     * so the model keeps no state of its own.
     */
    private ProductSearchApi api() {
        return mRepositoryManager.obtainRetrofitService(ProductSearchApi.class);
    }

    @Override
    public Observable<SearchResponse> searchHistory(BaseSearchRequest baseSearchRequest) {
        return api().getSearchHistory(baseSearchRequest);
    }

    @Override
    public Observable<ProduceResponse> searchProduce(BaseSearchRequest baseSearchRequest) {
        // Takes the same BaseSearchRequest shape as searchHistory, but goes to the product search
        // and returns ProduceResponse.
        return api().searchProducts(baseSearchRequest);
    }

    /** Pre-search while typing. */
    @Override
    public Observable<ProduceResponse> searchProduceByKeyword(SearchRequest searchRequest) {
        return api().getPreSearchContents(searchRequest);
    }

    /** Hot products. */
    @Override
    public Observable<SearchProduceResponse> searchProduceList(SearchRequest searchRequest) {
        return api().queryHotProducts(searchRequest);
    }

    /** Clears the member's search history. */
    @Override
    public Observable<BaseResponse> deleteSearchRecord(BaseRequest baseRequest) {
        // Takes a BaseRequest, not a BaseSearchRequest, so no searched text goes with it.
        return api().clearSearchHistory(baseRequest);
    }

    /** Saves the searched text into the history. */
    @Override
    public Observable<BaseResponse> clearSearchHistory(BaseSearchRequest baseSearchRequest) {
        // Forwards to saveSearchHistory, so the request's searched text is the one stored.
        return api().saveSearchHistory(baseSearchRequest);
    }
}
