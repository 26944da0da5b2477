/*
 * Gathers the signed-in member's account calls over HomeApi, LoginApi, ShareApi and MessageApi.
 * account() builds a new map of the stored accessToken and accountId for each call, and most
 * methods send it as is or copy and extend it. checkVersion and sendStatEvent build their bodies
 * themselves. Two methods have no service behind them and fail at once with
 * UnsupportedOperationException instead of sending anything. Every Observable is returned
 * unchanged for the caller to subscribe to.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.ShareApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The signed-in member's calls over the APIs; every body carries the stored accessToken and
 * accountId.
 */
public class MemberModel extends BaseModel implements cn.com.miratix.ruyibao.contract.MemberModel {
    private final Application mApplication;

    public MemberModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> account() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<MemberInfo> getMemberInfo() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getMemberInfo(account());
    }

    @Override
    public Observable<BaseResponse> logout() {
        // logout only sends the request; the stored accessToken and accountId are not cleared or
        // changed here.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).logout(account());
    }

    /** No API of the app takes these fields, and nothing calls it. */
    @Override
    public Observable<BaseResponse> submitMemberInfo(int type, String licenseNo, String email, String phone, int sex) {
        // Subscribers get this error without any network call, whatever the arguments are.
        return Observable.error(new UnsupportedOperationException("submitMemberInfo has no endpoint"));
    }

    @Override
    public Observable<CertificateResponse> getMemberCertificate() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getPracticingCertificate(account());
    }

    /** Sends the installed version, the OS and the member's organisation. */
    @Override
    public Observable<BaseResponse<VersionResponse>> checkVersion() {
        // A String map, unlike account()'s Object map, so every value is sent as text.
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        map.put("os", "Android");
        map.put("version", AppUtils.getVersionName(mApplication));
        // busiOrg is read from shared preferences through DataHelper, not through StatusUtils as
        // in HomeModel.
        map.put("busiOrg", DataHelper.getStringSF(mApplication, "busiOrg", ""));
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).checkAppUpdate(map);
    }

    /** No API of the app takes this setting, and nothing calls it. */
    @Override
    public Observable<BaseResponse> updateSetting(int status) {
        return Observable.error(new UnsupportedOperationException("updateSetting has no endpoint"));
    }

    @Override
    public Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode() {
        return mRepositoryManager.obtainRetrofitService(ShareApi.class).getShareQrCode(account());
    }

    @Override
    public Observable<BaseResponse> cancelTip(int type) {
        // The copy constructor takes the account fields into a LinkedHashMap, and type is added
        // after them. The map from account() is not itself reused.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>(account());
        map.put("type", type);
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).cancelTip(map);
    }

    @Override
    public Observable<BaseResponse> sendStatEvent(StartEventRequest request) {
        // The caller's request object is changed in place. Its accessToken and accountId are
        // overwritten with the stored values before sending, so any values the caller set do not
        // survive.
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }
}
