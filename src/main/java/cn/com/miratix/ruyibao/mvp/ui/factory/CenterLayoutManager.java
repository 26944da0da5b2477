/*
 * Makes smooth scrolls end with the target item centred in the RecyclerView rather than at an
 * edge. Each smoothScrollToPosition call builds a new CenterSmoothScroller, which sets both the
 * scroll speed and the final offset.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        // The target must be set before startSmoothScroll hands the scroller to the layout
        // manager.
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel, scaled by screen density. At 480 dpi this is about
            // 0.21 ms, so a 1000 px scroll takes roughly 208 ms.
            return 100f / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // get item center
            int childCenter = viewStart + (viewEnd - viewStart) / 2;
            // get layout center
            int containerCenter = boxStart + (boxEnd - boxStart) / 2;
            // get distance
            return (containerCenter - childCenter);
        }
    }
}
