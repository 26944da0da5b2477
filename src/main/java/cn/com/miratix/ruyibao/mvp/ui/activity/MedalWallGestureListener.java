package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

class MedalWallGestureListener implements ScrollFrameLayout.OnGestureChangeListener {
    
    final MedalWallDetailActivity medalWallActivity;
    
    MedalWallGestureListener(MedalWallDetailActivity medalWallActivity) {
        this.medalWallActivity = medalWallActivity;
    }
    
    @Override
    public void scrollLeft() {
        // Moves forward one page but never past the last index. With an empty pageViews list,
        // currentPage is unchanged and the check below skips the scroll.
        medalWallActivity.currentPage = medalWallActivity.currentPage + 1 >= medalWallActivity.pageViews.size() ? medalWallActivity.currentPage : medalWallActivity.currentPage + 1;
        if (medalWallActivity.currentPage < medalWallActivity.pageViews.size()) {
            medalWallActivity.viewpager.setCurrentItem(medalWallActivity.currentPage, true);
        }
    }
    
    @Override
    public void scrollRight() {
        // Moves back one page but never below zero. On page 0 the index is unchanged and the pager
        // is asked to stay there.
        medalWallActivity.currentPage = medalWallActivity.currentPage - 1 < 0 ? medalWallActivity.currentPage : medalWallActivity.currentPage - 1;
        if (medalWallActivity.currentPage >= 0) {
            medalWallActivity.viewpager.setCurrentItem(medalWallActivity.currentPage, true);
        }
    }
}
