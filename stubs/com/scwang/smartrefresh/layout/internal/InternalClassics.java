// Small replacement of SmartRefreshLayout 1.x's InternalClassics (library not served): the spinner and title row
// shared by the classic header and footer.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    protected final TextView titleView;
    protected final ProgressBar progressView;
    protected int finishDuration = 500;

    protected InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(20);
        addView(progressView, progressParams);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xff666666);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the title (and the spinner while busy) of the layout's new state. */
    public abstract void onStateChanged(RefreshState state);

    protected void show(CharSequence title, boolean busy) {
        titleView.setText(title);
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }

    /** How long, in milliseconds, the "finished" state stays on screen. */
    public int getFinishDuration() {
        return finishDuration;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    /** Background colour. */
    public T setPrimaryColor(int color) {
        setBackgroundColor(color);
        return self();
    }

    /** Text colour. */
    public T setAccentColor(int color) {
        titleView.setTextColor(color);
        return self();
    }

    public T setFinishDuration(int delay) {
        finishDuration = delay;
        return self();
    }

    /** Title text size in dp. */
    public T setTextSizeTitle(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return self();
    }

    /** Spinner size in dp. */
    public T setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = dp(size);
        params.height = dp(size);
        progressView.setLayoutParams(params);
        return self();
    }

    /** Gap between the spinner and the title in dp. */
    public T setDrawableMarginRight(float margin) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.rightMargin = dp(margin);
        progressView.setLayoutParams(params);
        return self();
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
