/*
 * Turns left and right gestures from ScrollFrameLayout into one-page ViewPager moves. It clamps
 * the shared currentPage of MedalWallDetailActivity to the bounds of pageViews before animating to
 * it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

class MedalWallGestureListener implements ScrollFrameLayout.OnGestureChangeListener {
    
    final MedalWallDetailActivity activity;
    
    MedalWallGestureListener(MedalWallDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void scrollLeft() {
        // The index stops at the last page instead of moving past it. With 3 pages and currentPage
        // 2, it stays 2 and page 2 is selected again.
        activity.currentPage = activity.currentPage + 1 >= activity.pageViews.size() ? activity.currentPage : activity.currentPage + 1;
        // This check matters when pageViews is empty: currentPage 0 stays 0, and 0 < 0 fails, so
        // setCurrentItem is not called.
        if (activity.currentPage < activity.pageViews.size()) {
            activity.viewpager.setCurrentItem(activity.currentPage, true);
        }
    }
    
    @Override
    public void scrollRight() {
        // The index stops at 0. From currentPage 0 it stays 0, and page 0 is reselected with
        // animation.
        activity.currentPage = activity.currentPage - 1 < 0 ? activity.currentPage : activity.currentPage - 1;
        if (activity.currentPage >= 0) {
            activity.viewpager.setCurrentItem(activity.currentPage, true);
        }
    }
}
