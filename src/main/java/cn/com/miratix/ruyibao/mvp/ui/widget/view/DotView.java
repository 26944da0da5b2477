/*
 * Draws a pill-shaped badge whose size comes from its text: onMeasure derives width and height
 * from the text paint, and onDraw fills the bounds with a half-height corner radius and centres
 * the text. Setters that change the size request a new layout.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/**
 * A small rounded mark with a short text (e.g. "新") drawn on a coloured background. It sizes
 * itself to its text, whatever size its parent offers.
 */
public class DotView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String unRead = "";

    public DotView(Context context) {
        super(context);
        bgPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(9);
    }

    public void setUnRead(String unRead) {
        // Null shows as no text; the badge then keeps its minimum, square size.
        this.unRead = unRead == null ? "" : unRead;
        requestLayout();
        invalidate();
    }

    public String getUnRead() {
        return unRead;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Padding is a third of the text size, e.g. 9 sp at density 3 is 27 px, giving 9 px.
        int pad = (int) (textPaint.getTextSize() / 3);
        int h = (int) Math.ceil(fm.descent - fm.ascent) + pad;
        // Width never drops below height, so a single character gives a round dot and longer text
        // a pill; the parent's measure specs are ignored.
        int w = Math.max(h, (int) Math.ceil(textPaint.measureText(unRead)) + pad * 2);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float r = getHeight() / 2f;
        canvas.drawRoundRect(rect, r, r, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this baseline puts the middle of the text at the vertical centre.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(unRead, getWidth() / 2f, y, textPaint);
    }
}
