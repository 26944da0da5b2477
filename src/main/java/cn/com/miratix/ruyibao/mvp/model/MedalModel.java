/*
 * Builds medal requests from the stored accessToken and accountId and sends them over two
 * services. The list goes over ThirdPartyAccountApi and the reward receipt over MessageApi.
 * member() makes a new map on each call, so a typeCode added for one query is never seen by the
 * next.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.ThirdPartyAccountApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The member's medals (/medal/listMedalInfo; a type above 0 asks for that type only) and the
 * receipt of the new ones (/medal/insertMedalInfo).
 */
public class MedalModel extends BaseModel implements cn.com.miratix.ruyibao.contract.MedalModel {
    private final Application mApplication;

    public MedalModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<BaseMedalResponse>> getMedal(int typeCode) {
        HashMap<String, Object> map = member();
        // Example: getMedal(2) adds typeCode 2, boxed as an Integer in the Object map.
        // getMedal(0), or any negative code, sends no typeCode key at all.
        if (typeCode > 0) {
            map.put("typeCode", typeCode);
        }
        return mRepositoryManager.obtainRetrofitService(ThirdPartyAccountApi.class).listMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse> receiveMedalReward() {
        // The receipt body holds nothing but the two account fields.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(member());
    }
}
