/*
 * Requests the first page of the signed-in member's station letters from MessageApi, with the
 * login pair read through StatusUtils at call time.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The member's station letters (MessageApi.queryStationLetterList).
 */
public class SendMsgObjModel extends BaseModel implements cn.com.miratix.ruyibao.contract.SendMsgObjModel {
    /**
     * Used only for the StatusUtils lookups.
     */
    private final Application mApplication;

    public SendMsgObjModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResponse<SendMsgObjResponse>> querySendMsgObj() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        // Only page 1 is ever asked for. No pageSize key is put, unlike the renewal and
        // withdrawal-record requests, so the length of the page is left to the server.
        request.put("pageNo", 1);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).queryStationLetterList(request);
    }
}
