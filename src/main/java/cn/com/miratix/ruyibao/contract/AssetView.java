package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import com.jess.arms.mvp.IView;

/**
 * Render callbacks for asset data, plus a flag for hiding the balance display.
 */
public interface AssetView extends IView {
    void showDingDou(DingDouResponse dingDouResponse);

    void showCapital(CapitalResponse capitalResponse);

    void setBalanceHidden(boolean balanceIsHidden);

    FragmentManager getHostFragmentManager();

    Activity getActivity();
}
