/*
 * Smooth scroller that reads its speed from the owning SmoothScrollLinearManager and always lands
 * the target item's start edge on the container's start edge.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class ConfigurableSmoothScroller extends LinearSmoothScroller {
    final SmoothScrollLinearManager layoutManager;

    ConfigurableSmoothScroller(SmoothScrollLinearManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // With the default scrollSpeed of 15 at 480 dpi, this gives 0.03125 ms per pixel.
        return layoutManager.scrollSpeed / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // snapPreference is ignored. For example, a view starting at 300 in a box starting at 0
        // gives -300.
        return boxStart - viewStart;
    }
}
