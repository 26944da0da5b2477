/*
 * Makes two independent calls for the settings screen. The version check sends the platform name
 * and the installed version name, and the share QR code request sends the login pair. Neither
 * depends on the other, and each builds its request map fresh.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.api.ShareApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The member's share QR code (ShareApi) and the app version check (HomeApi).
 */
public class SettingsModel extends BaseModel implements cn.com.miratix.ruyibao.contract.SettingsModel {
    private final Application mApplication;

    public SettingsModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResponse<VersionResponse>> getVersion() {
        // The version check carries no login pair, only the fixed platform name and the version
        // name that AppUtils reads from mApplication.
        HashMap<String, String> request = new HashMap<>();
        request.put("os", "Android");
        request.put("appVersion", AppUtils.getVersionName(mApplication));
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).checkAppUpdate(request);
    }

    @Override
    public Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode() {
        // Only the login pair is sent; nothing about the device or version goes with it.
        HashMap<String, Object> request = new HashMap<>();
        request.put("accessToken", StatusUtils.getAccessToken(mApplication));
        request.put("accountId", StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(ShareApi.class).getShareQrCode(request);
    }
}
