package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

/**
 * View that shows one RenewalResponse.
 */
public interface RenewalView extends com.jess.arms.mvp.IView {
    void showRenewal(RenewalResponse statusMsg);
}
