/*
 * Auto-scrolls a RecyclerView by posting a runnable on the view's own queue; running gates every
 * tick, so stop() and detaching end the loop.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that scrolls itself a little every frame tick while started, and goes back
 * to the first item when it reaches the end. It stops by itself while all items fit.
 */
public class AutoPollRecycleView extends RecyclerView {
    private static final long START_DELAY_MILLIS = 1000;
    private static final long TICK_MILLIS = 16;
    /**
     * At 2 px per 16 ms tick the list moves about 125 px per second.
     */
    private static final int STEP_PX = 2;

    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!canScrollHorizontally(1) && !canScrollHorizontally(-1)) {
                // Everything fits: nothing to scroll, so polling ends until the next start().
                running = false;
                return;
            }
            if (canScrollHorizontally(1)) {
                scrollBy(STEP_PX, 0);
            } else {
                // At the right end the list jumps back to the first item and the loop carries on.
                scrollToPosition(0);
            }
            postDelayed(this, TICK_MILLIS);
        }
    };

    public AutoPollRecycleView(Context context) {
        super(context);
    }

    public AutoPollRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The guard keeps a single pending runnable; a second post would double the speed.
        if (running) {
            return;
        }
        running = true;
        // The first tick waits for the new items to be laid out.
        postDelayed(poll, START_DELAY_MILLIS);
    }

    public void stop() {
        running = false;
        // Clearing the flag alone would leave a queued tick; removing it also drops a start delay
        // still pending.
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
