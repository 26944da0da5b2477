/*
 * Keeps PlayerAppActivity's tab selection in step with the problem list as the user scrolls.
 * onScrollStateChanged writes the shared isUserDragging flag and onScrolled reads it, so only
 * finger-driven movement changes the tab. Flings and programmatic smoothScrollToPosition calls
 * pass through SETTLING and do not.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ProblemScrollListener extends RecyclerView.OnScrollListener {
    final PlayerAppActivity activity;

    ProblemScrollListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // IDLE leaves the flag as it was last set.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//SCROLL_STATE_DRAGGING：用户开始拖动
            activity.isUserDragging = true;
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//SCROLL_STATE_SETTLING：动画运动状态
            // Once the finger lifts into a fling, or a smooth scroll starts, the flag is cleared
            // and tab syncing stops.
            activity.isUserDragging = false;
        }
    }


    //用户拖动时，按第一个可见项同步选中的标签
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        try {
            if (activity.isUserDragging) {
                // The cast assumes a LinearLayoutManager. On an empty list the position is
                // RecyclerView.NO_POSITION (-1), and get throws.
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                activity.selectTabByTwoLevId(activity.problemInfos.get(pos).getTwoLevId());
            }
        } catch (Exception ex) {
            // Any failure, such as a bad cast or an out-of-range index, is only printed, and the
            // tab stays unchanged.
            ex.printStackTrace();

        }
    }

}
