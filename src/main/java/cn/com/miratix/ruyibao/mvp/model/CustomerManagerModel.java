/*
 * Fetches the signed-in member's customers as groups through MemberApi, posting only the stored
 * access token and account id.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MemberApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's customers grouped by letter (/customer/getCustomers).
 */
public class CustomerManagerModel extends BaseModel implements cn.com.miratix.ruyibao.contract.CustomerManagerModel {
    private final Application mApplication;

    public CustomerManagerModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> getCustomerGroups() {
        // Typed String to String, unlike the Object maps in the other models, so both session
        // values must be strings and getCustomers takes the map in that form.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getCustomers(map);
    }
}
