/*
 * Builds the renewal-reminder request for the signed-in member and hands it to MemberApi. The
 * login pair is read through StatusUtils on each call, so a token that changes between calls is
 * picked up.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MemberApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Renewal reminders (/renReminder/queryRenReminder): a page of the member's policies due for
 * renewal, for one product or (0) for all.
 */
public class RenewalModel extends BaseModel implements cn.com.miratix.ruyibao.contract.RenewalModel {
    /**
     * Held only to read the login pair through StatusUtils.
     */
    private final Application mApplication;

    public RenewalModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseMsgDataResponse<RenewalResponse>> getRenewalInfo(int productId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        // Only a positive id narrows the list. With 0 or below the key is left out, so a call with
        // 0 sends just accessToken, accountId, pageNo and pageSize.
        if (productId > 0) {
            map.put("productId", productId);
        }
        map.put("pageNo", 1);
        map.put("pageSize", 50);
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).queryRenewalReminder(map);
    }
}
