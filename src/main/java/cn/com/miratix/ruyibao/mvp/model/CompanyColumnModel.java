/*
 * Runs the dynamic search for the signed-in member through SearchApi, always asking for page one
 * with twenty entries. The body is built fresh on each call from the stored session values and the
 * given search words.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.SearchApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * The dynamic search over SearchApi: the first page of views whose text holds the search words.
 */
public class CompanyColumnModel extends BaseModel implements cn.com.miratix.ruyibao.contract.CompanyColumnModel {
    /**
     * Size of the single page fetched; this model never asks for a second page.
     */
    private static final int PAGE_SIZE = 20;
    private final Application mApplication;

    public CompanyColumnModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /** The parameter carries the search words (DynamicSearchPresenter.search). */
    @Override
    public Observable<BaseResponse<CompanyColumnResponse>> getCompanyColumn(String searchContent) {
        // A LinkedHashMap keeps insertion order, so the body lists session, paging, then the
        // words. For example, searching car posts pageNo 1, pageSize 20 and searchContent car.
        LinkedHashMap<String, Object> request = new LinkedHashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        request.put("pageNo", 1);
        request.put("pageSize", PAGE_SIZE);
        request.put("searchContent", searchContent);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).searchViewList(request);
    }
}
