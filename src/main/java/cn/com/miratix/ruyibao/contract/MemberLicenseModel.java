package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import io.reactivex.Observable;

/**
 * Model that returns the member license without any argument.
 */
public interface MemberLicenseModel extends com.jess.arms.mvp.IModel {

    Observable<MemberLicensedResoponse> getMemberLicense();
}
