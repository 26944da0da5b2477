/*
 * Tab click handler for DongDongStudyActivity: it marks only the tapped tab as checked, remembers
 * its position, scrolls both the question list and the tab row to match, and closes tagDialog if
 * it is open.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class TabItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final DongDongStudyActivity activity;

  TabItemClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    // Clearing every tab first keeps at most one tab checked after the click.
    for (int i = 0; i < activity.tabList.size(); i++) {
      activity.tabList.get(i).setCheck(false);
    }
    activity.selectedTabPosition = position;
    activity.tabList.get(position).setCheck(true);
    // getQuestionPosition maps the tab's first-level id to a question list position, so the
    // questions scroll to that group.
    activity.rvProblem.smoothScrollToPosition(activity.getQuestionPosition(activity.tabList.get(position).getOneLevId()));
    activity.rv_tab.smoothScrollToPosition(position);
    // Redraws all tabs so the cleared and newly checked styles both appear.
    activity.tabAdapter.notifyDataSetChanged();
    // The null check lets this run whether or not the tag dialog was ever created.
    if (activity.tagDialog != null && activity.tagDialog.isShowing()) {
      activity.tagDialog.dismiss();
    }
  }
}
