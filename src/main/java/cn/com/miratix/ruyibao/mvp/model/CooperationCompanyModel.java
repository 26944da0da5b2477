/*
 * Loads the cooperation companies for the signed-in member with one CooperationApi call whose body
 * holds only the stored access token and account id.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.CooperationApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cooperation companies (/company/queryCooperationCompanies).
 */
public class CooperationCompanyModel extends BaseModel implements cn.com.miratix.ruyibao.contract.CooperationCompanyModel {
    /**
     * Used only to read the session values from StatusUtils.
     */
    private final Application mApplication;

    public CooperationCompanyModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResponse<List<CooperCompanyResponse>>> getCooperationCompanies() {
        // A new map per call, filled at call time, so the request always follows the current
        // login; no paging keys are sent with it.
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(CooperationApi.class).queryCooperationCompanies(map);
    }
}
