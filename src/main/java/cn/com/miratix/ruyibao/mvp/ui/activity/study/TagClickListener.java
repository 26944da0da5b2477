/*
 * Tag click handler for the dialog's tag layout in DongDongStudyActivity: like a tab click, it
 * checks only the tapped entry of tabList, scrolls the question list and the tab row to it,
 * refreshes both the tab adapter and the tag adapter, and closes tagDialog if it is open.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
  final DongDongStudyActivity activity;

  TagClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagClick(View view, int position, FlowLayout parent) {
    // The tag position is used as a tabList index, so the tags and tabs must be in the same order.
    for (int i = 0; i < activity.tabList.size(); i++) {
      activity.tabList.get(i).setCheck(false);
    }

    activity.tabList.get(position).setCheck(true);
    // The question list scrolls to the first question of the chosen first-level group, found by
    // getQuestionPosition.
    activity.rvProblem.smoothScrollToPosition(activity.getQuestionPosition(activity.tabList.get(position).getOneLevId()));
    activity.rv_tab.smoothScrollToPosition(position);
    activity.tabAdapter.notifyDataSetChanged();
    // The tag adapter is refreshed as well, so the dialog's tags show the new check state.
    activity.tagAdapter.notifyDataChanged();
    if (activity.tagDialog != null && activity.tagDialog.isShowing()) {
      activity.tagDialog.dismiss();
    }
  }
}
