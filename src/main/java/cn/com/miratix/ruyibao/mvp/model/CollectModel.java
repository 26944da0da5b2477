/*
 * Gathers the member's favourites of three kinds and lets the member drop them, each kind through
 * its own Retrofit service from the repository manager. Every call begins with member(), a new map
 * of the stored access token and account id, adds the item keys it needs and forwards the map
 * untouched. Article favourites are removed by id alone. A product is un-collected by rewriting
 * its collect status rather than through a delete call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.PosterApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Favourites over LearnApi (articles), PosterApi (posters) and ProductApi (products). Every body
 * carries the member's accessToken and accountId.
 */
public class CollectModel extends BaseModel implements cn.com.miratix.ruyibao.contract.CollectModel {
    private final Application mApplication;

    public CollectModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getCollection() {
        // No type or page is sent, so the list is whatever queryFavorites returns for the bare
        // session body.
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFavorites(member());
    }

    @Override
    public Observable<BaseResponse> cancelCollection(int id) {
        HashMap<String, Object> map = member();
        // Only id is added here; DongDongStudyModel.cancelCollection also sends type view to the
        // same endpoint.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cancelFavorites(map);
    }

    @Override
    public Observable<BaseResponse<List<PostersInfo>>> getCollectedPosters() {
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryCollectedPostersList(member());
    }

    @Override
    public Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> getCollectedProducts() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProCollectionList(member());
    }

    /** Sets the product's collect status to 0 (not collected). */
    @Override
    public Observable<CollectionResponse> cancelCollectPro(int id, String productId, int productType) {
        HashMap<String, Object> map = member();
        map.put("id", id);
        map.put("productId", productId);
        map.put("productType", productType);
        // For example, id 7, productId P1 and productType 2 post those three keys plus status 0
        // and the session.
        map.put("status", 0);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).updateProCollectionStatus(map);
    }
}
