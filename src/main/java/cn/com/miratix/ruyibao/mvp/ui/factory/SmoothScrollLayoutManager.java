/*
 * Vertical, non-reversed linear layout manager whose smooth scrolls use a new SlowSmoothScroller
 * for each call, so animated jumps run at 150 ms per inch.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SlowSmoothScroller slowSmoothScroller = new SlowSmoothScroller(this, recyclerView.getContext());
        slowSmoothScroller.setTargetPosition(position);
        startSmoothScroll(slowSmoothScroller);
    }

    /**
     * Protected, so only subclasses can create this manager.
     */
    protected SmoothScrollLayoutManager() {
        super(null);
    }
}
