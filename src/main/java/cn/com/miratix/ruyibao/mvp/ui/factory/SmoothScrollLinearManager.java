/*
 * Vertical linear layout manager whose smooth scrolls use ConfigurableSmoothScroller, which reads
 * this manager's scrollSpeed and aligns the target item to the top edge.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearManager extends LinearLayoutManager {
    /**
     * Milliseconds per inch handed to ConfigurableSmoothScroller, so lower values scroll faster.
     * It stays 15 unless the two-argument constructor sets it.
     */
    float scrollSpeed = 15;

    public SmoothScrollLinearManager(Context context) {
        super(context);
    }

    public SmoothScrollLinearManager(Context context, float mScrollSpeed) {
        super(context);
        this.scrollSpeed = mScrollSpeed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        ConfigurableSmoothScroller scroller = new ConfigurableSmoothScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
