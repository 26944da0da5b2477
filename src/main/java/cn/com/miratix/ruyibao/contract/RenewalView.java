package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.mvp.IView;

/**
 * View that shows one RenewalResponse.
 */
public interface RenewalView extends IView {
    void showRenewal(RenewalResponse renewalResponse);
}
