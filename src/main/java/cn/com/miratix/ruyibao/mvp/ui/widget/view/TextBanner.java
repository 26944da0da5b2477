/*
 * Drives a ViewFlipper from a TextBannerAdapter: the adapter is attached so it can call
 * notifyDataChanged, which rebuilds one child per item. autoPlay remembers the wish to play, so
 * flipping resumes after each rebuild once there are at least two lines.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import cn.com.miratix.ruyibao.mvp.ui.adapter.TextBannerAdapter;

/**
 * Vertical text ticker: shows the adapter's lines one at a time and scrolls to the next every
 * few seconds while auto play is on.
 */
public class TextBanner extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private TextBannerAdapter adapter;
    private boolean autoPlay;

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Each line enters from one height below while the old one leaves upward, both over 500 ms
        // within the 3 s interval.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(TextBannerAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        notifyDataChanged();
    }

    /**
     * Rebuilds the lines from the adapter; called by the adapter when its data changes.
     */
    public void notifyDataChanged() {
        // Flipping stops before the children are replaced and restarts only if auto play is on.
        stopFlipping();
        removeAllViews();
        // Without an adapter the banner is left empty.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        autoPlay = true;
        // With one line or none the flag stays set but nothing flips.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopAutoPlay() {
        autoPlay = false;
        stopFlipping();
    }
}
