package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Member account calls: info, logout, certificate, version check, settings and QR code.
 */
public interface MemberModel extends IModel {

    Observable<MemberInfo> getMemberInfo();

    Observable<BaseResponse> logout();

    /**
     * Argument order is type, licenseNo, email, phone, then sex. Sex is an int, like
     * StatusUtils.getSex.
     */
    Observable<BaseResponse> submitMemberInfo(int type, String licenseNo, String email, String phone, int sex);

    Observable<CertificateResponse> getMemberCertificate();

    Observable<BaseResponse<VersionResponse>> checkVersion();

    /**
     * The setting status is passed as an int.
     */
    Observable<BaseResponse> updateSetting(int status);

    Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode();

    /**
     * Clears a new-content tip: 1 = products, 2 = dynamic.
     */
    Observable<BaseResponse> cancelTip(int type);

    Observable<BaseResponse> sendStatEvent(StartEventRequest request);
}
