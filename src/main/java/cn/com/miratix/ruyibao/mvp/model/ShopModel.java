/*
 * Backs the micro shop screens with HomeApi calls. member() builds a fresh login-pair map per
 * call, a method adds its own keys, and api() fetches the service each time. The model keeps no
 * state beyond the Application used for those lookups, so calls may run in any order.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * The micro shop over HomeApi's micro-shop calls. Orders, shop text, honour redemption and shop
 * status have no endpoint: they complete without a value.
 */
public class ShopModel extends BaseModel implements cn.com.miratix.ruyibao.contract.ShopModel {
    private final Application mApplication;

    public ShopModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HomeApi api() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class);
    }

    /**
     * Builds a new LinkedHashMap each time, so keys added by one request never leak into another.
     * The login pair is put first, and insertion order is kept when the map is iterated.
     */
    private LinkedHashMap<String, Object> member() {
        LinkedHashMap<String, Object> request = new LinkedHashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    @Override
    public Observable<BaseResponse> submitOrder(int produceId, int countType, int paymentType, String address) {
        return Observable.empty();
    }

    @Override
    public Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> getProduceList(String type, int pageNo) {
        // type and pageNo are passed as given, with no range check. For example, type "x" with
        // pageNo 2 gives the keys accessToken, accountId, type and pageNo, in that order.
        LinkedHashMap<String, Object> request = member();
        request.put("type", type);
        request.put("pageNo", pageNo);
        return api().searchProducts(request);
    }

    @Override
    public Observable<BaseResponse<String>> getShopText() {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse<HonorResponse>> getHonor() {
        // No extra keys: the honour data is asked for with the login pair alone.
        return api().getAngelLevel(member());
    }

    @Override
    public Observable<BaseResponse> redeemHonor(int honorId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse<SmallShopInviteFlagResponse>> getInviteFlag() {
        return api().getInviteFlag(member());
    }

    @Override
    public Observable<BaseResponse> updateInviteFlag(int inviteFlag) {
        // inviteFlag is sent as the int given; no check limits it to particular values.
        LinkedHashMap<String, Object> request = member();
        request.put("inviteFlag", inviteFlag);
        return api().modifyInviteFlag(request);
    }

    @Override
    public Observable<ProduceResponse> getProduce(int produceId) {
        // The contract's produceId is sent under the key productId.
        LinkedHashMap<String, Object> request = member();
        request.put("productId", produceId);
        return api().queryMicroShopList(request);
    }

    @Override
    public Observable<BaseResponse> getShopStatus() {
        return Observable.empty();
    }
}
