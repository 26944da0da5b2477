package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import com.jess.arms.mvp.IView;

/**
 * View supplying the pay order id, share code and amount as strings for the renewal check.
 */
public interface RenewalCheckView extends IView {
    void showRenewalInfo(RenewalInfoResponse renewalInfoResponse);

    String getPayOrderId();

    String getShareCode();

    String getPayAmount();

    Activity getActivity();

    void showRenewalShare(RenewalCheckShareResponse data);

    /**
     * Renewal type also comes from the view as a string.
     */
    String getRenewalType();
}
