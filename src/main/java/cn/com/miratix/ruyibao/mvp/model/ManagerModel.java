/*
 * Asks HomeApi.getManagerTitle for the manager tab's figures, sending a body of the stored
 * accessToken and accountId and returning the Observable unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * The manager tab's figures over HomeApi, asked for the signed-in member.
 */
public class ManagerModel extends BaseModel implements cn.com.miratix.ruyibao.contract.ManagerModel {
    private final Application mApplication;

    public ManagerModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResponse<ManagerResponse>> queryManager() {
        // A LinkedHashMap keeps accessToken before accountId when the body is iterated. Both
        // values are read from storage on every call, so a new sign-in is picked up without
        // rebuilding the model.
        LinkedHashMap<String, Object> request = new LinkedHashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getManagerTitle(request);
    }
}
