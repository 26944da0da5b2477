/*
 * Sends a sale order's renewal requests over ProductApi and returns the service's Observables
 * unchanged. Each method takes a new member() map, adds its own fields and makes a single call.
 * The renewal info and the share link are asked for by saleOrderId. checkRenewalPayOrder sends the
 * pay order's details to saveWaitPayOrder.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Renewal check calls over ProductApi: the renewal info and the share link of a sale order, and
 * saving its waiting pay order. Every body carries the member's accessToken and accountId.
 */
public class RenewalCheckModel extends BaseModel implements cn.com.miratix.ruyibao.contract.RenewalCheckModel {
    private final Application mApplication;

    public RenewalCheckModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private ProductApi api() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class);
    }

    /**
     * A new map is built per call, so the fields of one request never leak into another.
     */
    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<RenewalInfoResponse>> getRenewalCheckInfo(String saleOrderId) {
        HashMap<String, Object> map = member();
        // The same saleOrderId key is used by both sale-order queries.
        map.put("saleOrderId", saleOrderId);
        return api().queryRenewalInfo(map);
    }

    @Override
    public Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalShareCheck(String saleOrderId) {
        HashMap<String, Object> map = member();
        map.put("saleOrderId", saleOrderId);
        // The body is the same as getRenewalCheckInfo's; only the ProductApi method differs.
        return api().getRenewalCheckInfoQueryToken(map);
    }

    @Override
    public Observable<BaseResponse<RenewalCheckPayOrderResponse>> checkRenewalPayOrder(String source, String payOrderId, String shareRefNoType, String payAmount) {
        // All four values are Strings sent as given, so payAmount stays text in whatever form the
        // caller passes. HashMap accepts null values, so a null argument is put into the map
        // rather than rejected here.
        HashMap<String, Object> map = member();
        map.put("source", source);
        map.put("payOrderId", payOrderId);
        map.put("shareRefNoType", shareRefNoType);
        map.put("payAmount", payAmount);
        return api().saveWaitPayOrder(map);
    }
}
