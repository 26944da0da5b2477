package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import com.jess.arms.mvp.IView;

/**
 * Render callbacks for asset data, plus the flag that opens the first-run guide.
 */
public interface AssetView extends IView {
    void showDingDou(DingDouResponse dingDouResponse);

    void showCapital(CapitalResponse capitalResponse);

    void setFirstGuideShow(boolean firstGuideShow);

    FragmentManager getHostFragmentManager();

    Activity getActivity();
}
