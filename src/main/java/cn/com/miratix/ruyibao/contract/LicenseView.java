package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LicensedInfo;

import com.jess.arms.mvp.IView;

/**
 * View that shows one LicensedInfo.
 */
public interface LicenseView extends IView {
    void showLicensedInfo(LicensedInfo licensedInfo);
}
