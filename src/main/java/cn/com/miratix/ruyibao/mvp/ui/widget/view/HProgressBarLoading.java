/*
 * Holds progress and draws it as a filled rectangle from the left. At most one ValueAnimator runs,
 * kept in animator, and every new call or detach cancels it first.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.miratix.ruyibao.R;

/**
 * Thin horizontal loading bar over a web page: progress 0-100, set at once or run to a value
 * over a duration, with a listener called when the run ends.
 */
public class HProgressBarLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    /**
     * Only the run currently driving the bar, or null.
     */
    private ValueAnimator animator;

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.web_progress));
    }

    public int getProgress() {
        return progress;
    }

    /** Shows the progress at once (a running animation stops without calling its listener). */
    public void setNormalProgress(int value) {
        cancelAnimation();
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    /** Runs the bar from where it is to value in duration ms; listener (may be null) is called at the end. */
    public void setCurProgress(int value, long duration, final OnEndListener listener) {
        cancelAnimation();
        // Runs from the current progress, so a run that replaces another continues from where it
        // stopped; the target is clamped to 0-100.
        final ValueAnimator run = ValueAnimator.ofInt(progress, Math.max(0, Math.min(100, value)));
        run.setDuration(duration);
        run.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
        });
        run.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too; this flag keeps the
            // listener from firing for a cancelled run.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                // cancelAnimation clears the field before cancelling, so a cancelled run never
                // clears a newer run stored here.
                if (animator == run) {
                    animator = null;
                }
                if (!cancelled && listener != null) {
                    listener.onEnd();
                }
            }
        });
        animator = run;
        run.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            // The field is cleared before cancel() because cancel() runs the end callback at once.
            animator = null;
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends a run whose updates would otherwise keep invalidating a detached view.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. width 1080 px at progress 40 fills 432 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }

    public interface OnEndListener {
        void onEnd();
    }
}
