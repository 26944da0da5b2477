/*
 * Detects horizontal swipes with two hooks: onInterceptTouchEvent takes the gesture from children
 * once it turns horizontal, and onTouchEvent reports it on release. Both share downX and downY,
 * recorded on ACTION_DOWN by whichever sees it.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame that takes horizontal swipes over its whole area and reports them: a swipe to the left
 * (finger moving left) as scrollLeft, to the right as scrollRight.
 */
public class ScrollFrameLayout extends FrameLayout {

    public interface OnGestureChangeListener {
        void scrollLeft();

        void scrollRight();
    }

    private final int touchSlop;
    private OnGestureChangeListener listener;
    private float downX;
    private float downY;

    public ScrollFrameLayout(Context context) {
        this(context, null);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Minimum travel in pixels before a move counts as a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGestureChangeListener(OnGestureChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // E.g. with a slop of 24 px, 30 px across and 10 px down takes the gesture; 30
                // across and 40 down leaves it with the child.
                return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down event makes the later events of a gesture no child took come
                // here.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // The same slop and dominance test decides on release; a mostly vertical or too
                // short move reports nothing.
                if (listener != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    if (dx < 0) {
                        listener.scrollLeft();
                    } else {
                        listener.scrollRight();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
