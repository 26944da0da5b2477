/*
 * Declares two parameterless reads, version info and share QR code data, each as a typed
 * BaseResponse Observable. Both payload types are also the arguments of ShareQrCodeView's render
 * callbacks.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SettingsModel extends IModel {
    Observable<BaseResponse<VersionResponse>> getVersion();

    Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode();
}
