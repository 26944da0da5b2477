package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

/**
 * Share view; the title, URL and type of the share come from the view.
 */
public interface ShareView extends IView {
    Activity getActivity();

    TextView getTitleView();

    String getShareTitle();

    void hideShare();

    String getShareUrl();

    FragmentManager getShareFragmentManager();

    int getShareType();
}
