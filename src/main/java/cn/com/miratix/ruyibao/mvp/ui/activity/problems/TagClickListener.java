/*
 * Does the same selection steps as TabItemClickListener, but for a tag tapped in a TagFlowLayout.
 * It marks the tag at position as the only checked tab, scrolls both lists, refreshes both the tab
 * adapter and the tag adapter, then closes the popup.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
    final PlayerAppActivity activity;

    TagClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        for (int i = 0; i < activity.tabInfos.size(); i++) {
            activity.tabInfos.get(i).setCheck(false);
        }
        // Here position is the tab index, and selectedTabPosition is left as it was.
        activity.tabInfos.get(position).setCheck(true);
        activity.rvProblem.smoothScrollToPosition(activity.findProblemPosition(activity.tabInfos.get(position).getTwoLevId()));
        activity.rv_tab.smoothScrollToPosition(position);
        activity.tabAdapter.notifyDataSetChanged();

        // The tag chips are redrawn separately from the tab RecyclerView so they pick up the new
        // check flags too.
        activity.tagAdapter.notifyDataChanged();


        if (activity.tabPopupWindow != null && activity.tabPopupWindow.isShowing())
            activity.tabPopupWindow.dismiss();
    }
}
