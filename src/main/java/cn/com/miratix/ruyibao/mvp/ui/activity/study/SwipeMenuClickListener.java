/*
 * Swipe-menu handler for StudyListActivity's list: it closes the open menu, records the swiped row
 * in activity.swipePosition, and for the right-side menu shows the presenter's hint dialog for
 * that record's id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

class SwipeMenuClickListener implements OnItemMenuClickListener {
  final StudyListActivity activity;

  SwipeMenuClickListener(StudyListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(SwipeMenuBridge menuBridge, int position) {
    // The menu is closed before any branching, so it closes whichever side was tapped.
    menuBridge.closeMenu();
    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
    int menuPosition = menuBridge.getPosition();
    // Stored before the direction check, so swipePosition is updated even for the left-side menu.
    activity.swipePosition = position;
    if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
      // position indexes footTracks; the row must still be present when the menu item is tapped.
      activity.mPresenter.showHintDialog(activity.footTracks.get(position).getId()).show();
    }
  }
}
