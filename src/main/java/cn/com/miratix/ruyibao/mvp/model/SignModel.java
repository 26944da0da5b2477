/*
 * Reads the member's sign-in days and performs today's sign-in through MessageApi, each call
 * sending a fresh login-pair map from member(). getSignInfo and getSignRecord send the identical
 * request to the same call, so both yield the same kind of answer.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Daily sign-in over MessageApi: the signed days and today's sign-in. The two sign submissions
 * have no endpoint in the app's APIs: they complete without a value.
 */
public class SignModel extends BaseModel implements cn.com.miratix.ruyibao.contract.SignModel {
    private final Application mApplication;

    public SignModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private MessageApi api() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class);
    }

    /**
     * Built anew per call, so the map handed to one request is never shared with another.
     */
    private Map<String, Object> member() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<SignResponse> getSignInfo() {
        return api().getSignInDays(member());
    }

    @Override
    public Observable<SignResponse> getSignRecord() {
        return api().getSignInDays(member());
    }

    @Override
    public Observable<BaseResponse> signIn() {
        // The map only retypes each emitted item as a raw BaseResponse for the contract and does
        // not change the object. A failed call still arrives as an error.
        return api().signIn(member()).map(response -> (BaseResponse) response);
    }

    @Override
    public Observable<BaseResponse> submitSign(int signToWho, int signType, int platInsuranceTypeCode, String planCode) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> submitSignDetail(int signToWho, String signerName, String signerPhone, String detailAddress, int signType) {
        return Observable.empty();
    }
}
