// Part of the small swipe list replacement (library not served): a row that slides left to show its menu buttons.
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

class SwipeMenuLayout extends HorizontalScrollView {
    final LinearLayout row;
    final View contentView;
    final LinearLayout rightMenu;

    SwipeMenuLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        int contentHeight = contentParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : contentParams.height;
        row.addView(contentView, new LinearLayout.LayoutParams(0, contentHeight));
        rightMenu = new LinearLayout(context);
        rightMenu.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(rightMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content always fills the row's visible width; the menu lies beyond it.
        contentView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = rightMenu.getWidth();
            smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
        }
        return handled;
    }

    void openMenu() {
        scrollTo(rightMenu.getWidth(), 0);
    }

    void closeMenu() {
        scrollTo(0, 0);
    }
}
