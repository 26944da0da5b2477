package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.widget.TextView;

/**
 * Share view; the title, URL and type of the share come from the view.
 */
public interface ShareView extends com.jess.arms.mvp.IView {
    Activity getActivity();

    TextView getTitleView();

    String getShareTitle();

    void hideShare();

    String getShareUrl();

    androidx.fragment.app.FragmentManager getShareFragmentManager();

    int getShareType();
}
