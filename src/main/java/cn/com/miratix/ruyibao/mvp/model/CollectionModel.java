/*
 * Backs the product detail screen. It loads a product, changes or removes its favourite state,
 * asks for its insure page address and compare uuid, and loads the member's practicing
 * certificate. Each call creates a new map with the stored access token and account id, adds the
 * product keys and posts it through ProductApi, or through HomeApi for the certificate. Products
 * are addressed by the int id together with productType, and the string productId travels as an
 * extra key where a call needs it.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Product detail calls over ProductApi (detail, collect, jump URL, compare uuid) and HomeApi
 * (practicing certificate). Every body carries the member's accessToken and accountId; a product
 * is named by its int id and its productType.
 */
public class CollectionModel extends BaseModel implements cn.com.miratix.ruyibao.contract.CollectionModel {
    private final Application mApplication;

    public CollectionModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /**
     * Looked up through the repository manager on each call.
     */
    private ProductApi api() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class);
    }

    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    /** Sets the collect status (1 collected, 0 not) of product id of the given productType. */
    @Override
    public Observable<CollectionResponse> getCollectionList(int id, int productType, int status, int recommendTim, int source) {
        // Only id, productType and status are put in the body. For example, id 12, productType 1
        // and status 0 post accessToken, accountId, id 12, productType 1 and status 0.
        HashMap<String, Object> map = member();
        map.put("id", id);
        map.put("productType", productType);
        map.put("status", status);
        return api().updateProCollectionStatus(map);
    }

    /** Collects the product (it then shows in the favourites). */
    @Override
    public Observable<BaseResponse> submitCollection(int id, int productType, String productId) {
        // Goes to favorite rather than updateProCollectionStatus, and carries productId as well as
        // the id and type pair.
        HashMap<String, Object> map = member();
        map.put("id", id);
        map.put("productType", productType);
        map.put("productId", productId);
        return api().favorite(map);
    }

    @Override
    public Observable<BaseMsgDataResponse<ProResponseDto>> getCollectionProduct(int id, int productType) {
        // The detail lookup needs both id and productType; its response uses the
        // BaseMsgDataResponse wrapper, unlike the other calls here.
        HashMap<String, Object> map = member();
        map.put("id", id);
        map.put("productType", productType);
        return api().queryProDetail(map);
    }

    /** The insure page of the product; source is where the detail was opened from. */
    @Override
    public Observable<BaseResponse<String>> getProductCode(String productId, String source) {
        // Keyed by the string productId, not the int id, with source passed on as given.
        HashMap<String, Object> map = member();
        map.put("productId", productId);
        map.put("source", source);
        return api().queryProJumpUrl(map);
    }

    @Override
    public Observable<CertificateResponse> getCertificate() {
        // The only call that leaves ProductApi; it sends just the session fields.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getPracticingCertificate(member());
    }

    /** Removes the product from the favourites. */
    @Override
    public Observable<BaseResponse> deleteCollection(int id) {
        HashMap<String, Object> map = member();
        // Only the id is sent, with no productType, through deleteFromProDetail.
        map.put("id", id);
        return api().deleteFromProDetail(map);
    }

    @Override
    public Observable<BaseResponse> getCompareUuid(String riskCode) {
        HashMap<String, Object> map = member();
        // Looks up by riskCode alone and returns a bare BaseResponse.
        map.put("riskCode", riskCode);
        return api().queryUuidByRiskCode(map);
    }
}
