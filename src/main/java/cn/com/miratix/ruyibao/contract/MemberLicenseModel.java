package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model that returns the member license without any argument.
 */
public interface MemberLicenseModel extends IModel {

    Observable<MemberLicensedResoponse> getMemberLicense();
}
