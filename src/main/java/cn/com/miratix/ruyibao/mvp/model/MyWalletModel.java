/*
 * Fetches the wallet screen's capital and bound bank cards over HomeApi. Each call gets a body
 * built by member() from the stored accessToken and accountId. The two calls are independent and
 * keep no state, so they can be made in any order.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The wallet's capital and bound cards over HomeApi, asked for the signed-in member.
 */
public class MyWalletModel extends BaseModel implements cn.com.miratix.ruyibao.contract.MyWalletModel {
    private final Application mApplication;

    public MyWalletModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> member() {
        // A new map is built on each call, so the two requests never share a body.
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> getCapital() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getCapital(member());
    }

    @Override
    public Observable<BaseResponse<List<Object>>> getBankCardList() {
        // The card list is typed as List<Object>, so callers get untyped elements.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getMemberBankList(member());
    }
}
