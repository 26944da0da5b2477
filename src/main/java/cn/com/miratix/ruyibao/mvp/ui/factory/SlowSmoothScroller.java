/*
 * Smooth scroller for SmoothScrollLayoutManager that keeps the default alignment and only sets the
 * speed: 150 / densityDpi ms per pixel, which is 150 ms per inch on any screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class SlowSmoothScroller extends LinearSmoothScroller {
    final SmoothScrollLayoutManager layoutManager;

    SlowSmoothScroller(SmoothScrollLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 150.0F / displayMetrics.densityDpi;
    }
}
