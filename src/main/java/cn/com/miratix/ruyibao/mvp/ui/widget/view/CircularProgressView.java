/*
 * Draws a full ring in the back colour and, over it, a round-capped arc for the progress, both
 * with the same stroke so they line up.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows a share from 0 to 100 (the income screen's share of each kind).
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, e.g. 18 px at density 3.
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0xFFE4E7ED);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF2E50FF);
    }

    public void setProgColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** progress from 0 to 100; values outside are clamped. */
    public void setProgress(int progress) {
        // E.g. 130 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring stays inside the view, e.g. 9 px on
        // each side for an 18 px stroke.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 90 degrees,
        // ending at the right. The float factor avoids integer truncation.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
