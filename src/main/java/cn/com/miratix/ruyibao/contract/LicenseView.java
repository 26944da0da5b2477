package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LicensedInfo;

/**
 * View that shows one LicensedInfo.
 */
public interface LicenseView extends com.jess.arms.mvp.IView {
    void showLicensedInfo(LicensedInfo licensedInfo);
}
