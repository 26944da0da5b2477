package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Practicing licence answer.
 */
public class MemberLicensedResoponse extends BaseResponse<LicensedInfo> {
}
