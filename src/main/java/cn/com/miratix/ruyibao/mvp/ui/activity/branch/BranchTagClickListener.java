/*
 * Handles a tap on a tag in BranchColumnActivity's tag popup. It checks only the tapped entry,
 * moves the ViewPager to the same index, redraws the tags and closes the popup if it is showing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

class BranchTagClickListener implements TagFlowLayout.OnTagClickListener {
    final BranchColumnActivity activity;

    BranchTagClickListener(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public void onTagClick(View view, int i, FlowLayout flowLayout) {
        for (int j = 0; j < activity.branchOneLevs.size(); j++) {
            activity.branchOneLevs.get(j).setCheck(false);
        }
        activity.branchOneLevs.get(i).setCheck(true);
        // When this changes the page, the ViewPager notifies its page listeners. If
        // BranchPageChangeListener is one of them, it repeats the check update and restyles the
        // tabs.
        activity.vpBranch.setCurrentItem(i);
        activity.tagAdapter.notifyDataChanged();
        if (activity.tagPopup != null && activity.tagPopup.isShowing()) {
            activity.tagPopup.dismiss();
        }
    }
}
