/*
 * Fetches the members recommended by the signed-in member over MemberApi. The result comes either
 * grouped by level through getDiffRecommends or as one full list through getRecommends. Both send
 * the same body from member(): the stored accessToken and accountId, read again on each call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MemberApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The members the signed-in member recommended (MemberApi): all of them, or the view by level.
 */
public class RecommendModel extends BaseModel implements cn.com.miratix.ruyibao.contract.RecommendModel {
    private final Application mApplication;

    public RecommendModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private Map<String, String> member() {
        // String values only, in a new map on each call.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<RecommendResponse>> getRecommendPage() {
        // getRecommendPage is the call that maps to getDiffRecommends, the view by level.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getDiffRecommends(member());
    }

    @Override
    public Observable<BaseResponse<RecommendResponse>> getRecommendAll() {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getRecommends(member());
    }
}
