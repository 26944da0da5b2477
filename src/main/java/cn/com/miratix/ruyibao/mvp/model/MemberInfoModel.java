/*
 * Serves the My information screen by reading the member's record over HomeApi and changing the
 * avatar and nickname over AccountApi. Each request carries the stored accessToken and accountId,
 * read afresh on every call. The avatar path takes two steps in order. First encodeBitmap turns a
 * Bitmap into base64 text, then updateAvatar sends that text as a form field.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.AccountApi;
import cn.com.miratix.ruyibao.mvp.model.api.HomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * My information: the member's info, the avatar (a JPEG sent as base64 text) and the nickname.
 * The member list and the phone change have no endpoint here: they complete without a value.
 */
public class MemberInfoModel extends BaseModel implements cn.com.miratix.ruyibao.contract.MemberInfoModel {
    private final Application mApplication;

    public MemberInfoModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<MemberInfo> getMemberInfo(MeRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        // request must not be null. A non-null accountId in it asks for that account; otherwise
        // the stored one is used. The token is always the stored one.
        map.put("accountId", request.getAccountId() != null ? request.getAccountId() : StatusUtils.getAccountId(mApplication));
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getMemberInfo(map);
    }

    @Override
    public Observable<BaseResponse<List<Object>>> getMemberList() {
        return Observable.empty();
    }

    @Override
    public String encodeBitmap(Bitmap originBitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 out of 100 trades size for detail. compress writes into the in-memory stream,
        // so nothing touches disk, and a null bitmap throws NullPointerException here.
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP leaves out line breaks, so the text fits into a single form field unchanged.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public Observable<BaseResponse> updateAvatar(String base64) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("accessToken", StatusUtils.getAccessToken(mApplication)));
        parts.add(MultipartBody.Part.createFormData("accountId", StatusUtils.getAccountId(mApplication)));
        // The base64 text goes as a plain form field named file, not as a file part with a
        // filename or media type.
        parts.add(MultipartBody.Part.createFormData("file", base64));
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).uploadAvatar(parts);
    }

    @Override
    public Observable<BaseResponse> updatePhone(String phone) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> updateNickname(String nickname) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        // The key is spelled nickName, with a capital N.
        map.put("nickName", nickname);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).modifyNickName(map);
    }
}
