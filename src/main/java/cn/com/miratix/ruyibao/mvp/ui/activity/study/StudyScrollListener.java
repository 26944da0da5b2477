/*
 * Scroll listener that keeps DongDongStudyActivity's tab selection in step with the question list
 * while the user drags it. onScrollStateChanged sets the activity's isUserScroll flag, and
 * onScrolled reads it to decide whether to select the tab of the first visible question.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class StudyScrollListener extends RecyclerView.OnScrollListener {
  final DongDongStudyActivity activity;

  StudyScrollListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // 手指拖动时才根据列表位置同步标签，惯性或代码滚动时不同步
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      activity.isUserScroll = true;
    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
      activity.isUserScroll = false;
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Any failure, for example a list shorter than the first visible position or a different
    // layout manager type, is printed and the scroll continues without a tab change.
    try {
      if (activity.isUserScroll) {
        // The cast assumes the list uses a LinearLayoutManager; the position returned indexes the
        // activity's questionList directly.
        int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        activity.selectTab(activity.questionList.get(position).getOneLevId());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
