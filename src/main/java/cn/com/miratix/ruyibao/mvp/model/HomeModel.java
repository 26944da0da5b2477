/*
 * Builds the home screen's requests and hands them to HomeApi, returning the service's Observables
 * unchanged. Most methods start from member(), which writes the stored accessToken and accountId
 * into a new map. They then add any extra field and pass the map to a single HomeApi call.
 * loadHome and getNotifyCation instead forward the caller's request object as given. No state is
 * kept between calls; the Application is used only to read the stored account values at call time.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Home data over HomeApi. Requests that take a map carry the member's accessToken and accountId.
 */
public class HomeModel extends BaseModel implements cn.com.miratix.ruyibao.contract.HomeModel {
    private final Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HomeApi api() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class);
    }

    /**
     * Fills the given map in place and returns that same map, so a call can build and send it in
     * one expression. The type parameter keeps a LinkedHashMap typed as a LinkedHashMap for the
     * HomeApi call.
     */
    private <M extends HashMap<String, Object>> M member(M map) {
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<HomeResponse>> getHomeInfo() {
        // A LinkedHashMap keeps accessToken ahead of accountId whenever the body is iterated,
        // unlike the HashMap bodies of the other calls.
        return api().getTips(member(new LinkedHashMap<>()));
    }

    @Override
    public Observable<BaseResponse> getSignStatus() {
        return api().isSetWithdrawPasswordFlag(member(new HashMap<>()));
    }

    @Override
    public Observable<BaseResponse<HomeResponse>> loadHome(HomeRequest homeRequest) {
        // Nothing is added to homeRequest here, so it is sent exactly as the caller built it,
        // account fields included or not.
        return api().getHomePageInfo(homeRequest);
    }

    @Override
    public Observable<BaseResponse<List<Object>>> getHomeModules() {
        // The body holds only the two account fields and goes to HomeApi.getMemberBankList.
        return api().getMemberBankList(member(new HashMap<>()));
    }

    @Override
    public Observable<NotifyCationResponse> getNotifyCation(BaseRequest baseRequest) {
        return api().queryUnreadMsgCount(baseRequest);
    }

    @Override
    public Observable<BaseResponse<ChannelResponse>> getChannelList() {
        HashMap<String, Object> request = member(new HashMap<>());
        // busiOrg is read from storage at call time and added after the account fields, so all
        // three travel in the same body.
        request.put("busiOrg", StatusUtils.getBusiOrg(mApplication));
        return api().queryPartners(request);
    }

    @Override
    public Observable<BaseResponse<ShuffTextResponse>> getShuffText() {
        return api().queryMarketMsg(member(new HashMap<>()));
    }
}
