package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit API 会员调用接口
 */

public interface AccountApi {

    /**
     * 上传头像
     */
    @Multipart
    @POST("/account/modifyAvatar64")
    Observable<BaseResponse> uploadAvatar(@Part List<MultipartBody.Part> file);

    /**
     * 上传敏感词校验
     */
    @Multipart
    @POST("/safe/sensi")
    Observable<BaseResponse> sendSensitiveCheck(@Part MultipartBody.Part file);
    /**
     * 获取执业证
     */
    @POST("/member/getPracticingCertificate")
    Observable<MemberLicensedResoponse> getPracticingCertificate(@Body Map<String, String> map);

    /**
     * 会员修改昵称
     */
    @POST("/account/modifyNickName")
    Observable<BaseResponse> modifyNickName(@Body Map<String, String> map);

}
