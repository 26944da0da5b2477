// Small replacement of MVPArms' CustomPopupWindow (library not served): a PopupWindow made by a builder.
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContentView = builder.contentView;
        // Always focusable; MVPArms' builder has an isFocus option for this.
        setFocusable(true);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(builder.backgroundDrawable);
        if (builder.animationStyle != -1) {
            setAnimationStyle(builder.animationStyle);
        }
        // A missing listener is skipped here; MVPArms' build() throws IllegalStateException
        // without one.
        if (builder.listener != null) {
            builder.listener.initPopupView(mContentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Shows in the middle of the window of the activity the content view was made with. */
    public void show() {
        // MVPArms shows at a parent view given to its builder; this stub has no such option and
        // centres on the decor view of the content view's activity, or else on the content view
        // itself.
        View parent = mContentView;
        Context context = mContentView.getContext();
        if (context instanceof Activity) {
            parent = ((Activity) context).getWindow().getDecorView();
        }
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private boolean isWrap;
        private boolean isOutsideTouch = true;
        private Drawable backgroundDrawable;
        private int animationStyle = -1;
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            if (contentView == null) {
                throw new IllegalStateException("contentView is required");
            }
            return new CustomPopupWindow(this);
        }
    }
}
