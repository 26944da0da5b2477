/*
 * Reacts to a swipe-menu button on BrowserFragment's list by closing the menu. For a menu on the
 * right side, it also shows the presenter's hint dialog for that row's id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

class BrowserMenuClickListener implements OnItemMenuClickListener {
    final BrowserFragment fragment;

    BrowserMenuClickListener(BrowserFragment browserFragment) {
        fragment = browserFragment;
    }

    public void onItemClick(SwipeMenuBridge swipeMenuBridge, int i) {
        swipeMenuBridge.closeMenu();
        int direction = swipeMenuBridge.getDirection();
        swipeMenuBridge.getPosition();
        // Only RIGHT_DIRECTION menus act. i indexes footTracks to pick the entry whose id is
        // passed to showHintDialog.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            fragment.mPresenter.showHintDialog(fragment.mContext, fragment.footTracks.get(i).getId()).show();
        }
    }
}
