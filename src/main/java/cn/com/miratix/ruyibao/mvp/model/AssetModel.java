/*
 * Loads the asset figures shown for the signed-in member: capital, whether a guide page applies,
 * and points. Each call builds a fresh body with the stored access token and account id, posts it
 * through HomeApi and returns the service's Observable unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The me tab's data over HomeApi: capital, the guide flag and points, each asked for the
 * signed-in member.
 */
public class AssetModel extends BaseModel implements cn.com.miratix.ruyibao.contract.AssetModel {
    private final Application mApplication;

    public AssetModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /**
     * Resolved from the repository manager on each request rather than stored.
     */
    private HomeApi api() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class);
    }

    /**
     * A new map per request, filled from StatusUtils at call time, so the three calls never share
     * or reuse a body.
     */
    private HashMap<String, Object> member() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> getCapital() {
        return api().getCapital(member());
    }

    @Override
    public Observable<GuideResponse> getGuide() {
        return api().checkGuidePage(member());
    }

    @Override
    public Observable<BaseResponse<DingDouResponse>> getDingDou() {
        return api().getDingDouInfo(member());
    }
}
