/*
 * Declares what the dynamic tab presenter needs from its screen: places to show posters and the
 * study list, and the FragmentManager and Activity its dialogs are shown with.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Dynamic tab: the hot posters and the study list, plus what the presenter's dialogs need.
 */
public interface DynamicView extends IView {

    /**
     * Receives the whole poster page response.
     */
    void showPosters(PostResponse response);

    /**
     * Receives only the list of dynamic items, not a wrapper.
     */
    void showDynamicList(List<HomeResponse.PageDynamicListBean> data);

    /**
     * The FragmentManager that the presenter's dialogs are shown in.
     */
    FragmentManager getHostFragmentManager();

    Activity getActivity();
}
