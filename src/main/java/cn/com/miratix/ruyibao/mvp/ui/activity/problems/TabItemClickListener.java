/*
 * Handles a tap on a tab in PlayerAppActivity. It makes the tapped tab the only checked one and
 * records selectedTabPosition. It scrolls the problem list to the position findProblemPosition
 * returns for the tab's twoLevId, then scrolls the tab strip to the tab, redraws the tabs and
 * closes the popup if it is open.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class TabItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final PlayerAppActivity activity;

    TabItemClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object t, int childPosition) {
        for (int i = 0; i < activity.tabInfos.size(); i++) {
            activity.tabInfos.get(i).setCheck(false);
        }
        // childPosition, not position, is the tab index.
        activity.selectedTabPosition = childPosition;
        activity.tabInfos.get(childPosition).setCheck(true);
        activity.rvProblem.smoothScrollToPosition(activity.findProblemPosition(activity.tabInfos.get(childPosition).getTwoLevId()));
        activity.rv_tab.smoothScrollToPosition(childPosition);
        activity.tabAdapter.notifyDataSetChanged();

        // The popup is dismissed only when it exists and is showing. Otherwise it is left alone.
        if (activity.tabPopupWindow != null && activity.tabPopupWindow.isShowing())
            activity.tabPopupWindow.dismiss();
    }
}
