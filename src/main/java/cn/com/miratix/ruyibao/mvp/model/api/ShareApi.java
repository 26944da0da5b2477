/*
 * Declares one POST endpoint that fetches share QR-code data as an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareApi {
    /**
     * Takes a HashMap specifically, not any Map.
     */
    @POST("/account/shareQRCode")
    Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode(@Body HashMap<String, Object> data);

}
