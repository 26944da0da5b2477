/*
 * Record a GuideView reads on every draw: the view's current window position and size give the
 * hole, and radius rounds its corners.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.view.View;

/**
 * A view a guide layer leaves uncovered, with the shape of the hole and its corner radius.
 */
public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int radius;

    HighLight(View view, Shape shape, int radius) {
        this.view = view;
        this.shape = shape;
        this.radius = radius;
    }
}
