package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;

/**
 * Product list view whose refresh and per-item state is driven by position.
 */
public interface ProductView extends IView {

    void setRefreshState(boolean refreshState,boolean goTop);

    void setItemVisible(int position,boolean isShow);//是否显示

    void setItemEnabled(int position,boolean isEnable);//是否可以点

    /**
     * A first-level menu tab was tapped. The code is a boxed Integer, so it may be null.
     */
    void onTabClick(Integer menuCode, String category);

    Gson getGson();

    Activity getActivity();

    FragmentManager getHostFragmentManager();
}
