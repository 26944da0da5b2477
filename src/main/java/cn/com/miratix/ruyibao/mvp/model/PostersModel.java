/*
 * Asks PosterApi for a page of posters and for the member's poster settings. Each body comes from
 * member() and holds the stored accessToken and accountId. getPosters adds the page number to that
 * body, while getUserSet sends it bare.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.PosterApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Posters and the member's poster settings over PosterApi.
 */
public class PostersModel extends BaseModel implements cn.com.miratix.ruyibao.contract.PostersModel {
    private final Application mApplication;

    public PostersModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> member() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return request;
    }

    @Override
    public Observable<BaseResponse<PosterInfoResponse>> getPosters(int pageNo) {
        HashMap<String, Object> request = member();
        // pageNo is sent as given, boxed as an Integer. No range check is made here, so the
        // numbering base is whatever the caller and the service agree on.
        request.put("pageNo", pageNo);
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryPosterPictures(request);
    }

    @Override
    public Observable<BaseResponse<PosterUserSetResponse>> getUserSet() {
        // The settings body holds only the two account fields.
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryUserSet(member());
    }
}
