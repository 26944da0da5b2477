// Small replacement of the swipe list's menu button that MVPArms ships (library not served).
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {
    final Context context;
    int backgroundRes;
    int backgroundColor = Color.TRANSPARENT;
    String text;
    int textColor = Color.WHITE;
    int textSize = 14;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /** A drawable or colour resource. */
    public SwipeMenuItem setBackground(int resId) {
        this.backgroundRes = resId;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** In pixels, or a LayoutParams constant. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** In pixels, or a LayoutParams constant. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
