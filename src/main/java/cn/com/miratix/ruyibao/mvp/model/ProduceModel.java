/*
 * Builds the product tab's requests from the caller's BaseRequest and passes them to ProductApi
 * unchanged; no account fields are added here. Only the product list goes further. Its Observable
 * from queryProducts is wrapped with just and handed through flatMap to PageCacheTransformer,
 * which receives this model and the request. The other four methods return ProductApi's Observable
 * as is.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Product tab calls over ProductApi. The product pages go through PageCacheTransformer, which
 * reads mRepositoryManager and mApplication.
 */
public class ProduceModel extends BaseModel implements cn.com.miratix.ruyibao.contract.ProduceModel {
    /**
     * Package-private, not private, so that PageCacheTransformer in this package can read it.
     */
    final Application mApplication;

    public ProduceModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private ProductApi api() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class);
    }

    /** One page of products, cached per page number and account. */
    @Override
    public Observable<BaseMsgDataResponse> getProduceList(BaseRequest baseRequest) {
        // queryProducts is called as soon as getProduceList runs. Its Observable becomes the
        // single item that flatMap passes to the transformer, built with this model and
        // baseRequest.
        return Observable.just(api().queryProducts(baseRequest))
                .flatMap(new PageCacheTransformer(this, baseRequest));
    }

    /** Recommended products. */
    @Override
    public Observable<ProduceResponse> getProduceInfo(BaseRequest baseRequest) {
        return api().queryRecommendProducts(baseRequest);
    }

    /** First-level menus. */
    @Override
    public Observable<BaseMsgDataResponse> getProduceRecord(BaseRequest baseRequest) {
        return api().queryOneLevelMenus(baseRequest);
    }

    /** Second-level menus and companies of a first-level menu. */
    @Override
    public Observable<BaseMsgDataResponse> getProduceStatus(BaseRequest baseRequest) {
        return api().queryMutualDatas(baseRequest);
    }

    /** New products. */
    @Override
    public Observable<ProduceResponse> getProduceDetail(BaseRequest baseRequest) {
        return api().queryNewProducts(baseRequest);
    }
}
