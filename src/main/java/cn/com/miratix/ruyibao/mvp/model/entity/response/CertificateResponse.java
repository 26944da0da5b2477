package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LicensedInfo;

/**
 * Practicing certificate answer; data is the certificate (the same /member/getPracticingCertificate
 * data as MemberLicensedResoponse).
 */
public class CertificateResponse extends BaseResponse<LicensedInfo> {
}
