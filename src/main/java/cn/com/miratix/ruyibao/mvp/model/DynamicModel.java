/*
 * Loads the dynamic tab's poster list and study list one page at a time. page() fills any map with
 * the stored access token, account id, page number and the fixed size of ten. It returns the same
 * map typed as it was given, so each call can choose a plain or an ordered map and add its own
 * keys afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.api.SearchApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Dynamic tab data over HomeApi (hot posters) and SearchApi (the study list, an empty search).
 * Pages hold ten entries; every request carries the member's accessToken and accountId.
 */
public class DynamicModel extends BaseModel implements cn.com.miratix.ruyibao.contract.DynamicModel {
    static final int PAGE_SIZE = 10;

    Gson mGson;
    Application mApplication;

    public DynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Generic over the map type so getBranchList keeps its LinkedHashMap. For example, pageNo 3
     * adds pageNo 3 and pageSize 10 after the two session keys.
     */
    private <M extends HashMap<String, Object>> M page(M map, int pageNo) {
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        return map;
    }

    @Override
    public Observable<BaseResponse<PostResponse>> getPosterList(int pageNo) {
        // Hot posters use a plain HashMap, since key order does not matter for this body.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .queryHotPosterPictures(page(new HashMap<>(), pageNo));
    }

    @Override
    public Observable<BaseResponse<CompanyColumnResponse>> getBranchList(int pageNo, String searchContent) {
        LinkedHashMap<String, Object> request = page(new LinkedHashMap<>(), pageNo);
        // searchContent is added after paging, so it comes last in the ordered map; the text is
        // sent as given.
        request.put("searchContent", searchContent);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).searchViewList(request);
    }
}
