/*
 * Draws 27 labels in equal rows and maps a touch's y to a row with indexAt, clamped so a finger
 * dragged past either end stays on the first or last label. current holds the row last reported
 * during a gesture, so moves within one row stay silent.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter bar (A-Z, #) beside a grouped list: a touch reports the letter under the finger
 * on down, on each change while moving, and on release.
 */
public class CustomLetterNavigationView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * onDown and onUp take the position first, onScroll takes the letter first.
     */
    public interface OnNavigationScrollerListener {
        void onDown(int position, String letter);

        void onScroll(String letter, int position);

        void onUp(int position, String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnNavigationScrollerListener listener;
    private int current = -1;

    public CustomLetterNavigationView(Context context) {
        this(context, null);
    }

    public CustomLetterNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2E50FF"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnNavigationScrollerListener(OnNavigationScrollerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. height 540 gives 20 px rows; letter i is drawn with its baseline at 20i + 15.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    private int indexAt(float y) {
        // E.g. y 105 on height 540 is 105 / 540 * 27 = 5.25, truncated to 5, label F; y of -10 or
        // 600 clamps to 0 or 26.
        int index = (int) (y / getHeight() * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexAt(event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down reports onDown and then onScroll for the same row.
                current = index;
                if (listener != null) {
                    listener.onDown(index, LETTERS[index]);
                    listener.onScroll(LETTERS[index], index);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onScroll(LETTERS[index], index);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like release, reporting onUp with the row at the event's y;
                // current is reset so the next gesture starts fresh.
                current = -1;
                if (listener != null) {
                    listener.onUp(index, LETTERS[index]);
                }
                return true;
            default:
                // Other actions, such as extra pointers, go to the default handling.
                return super.onTouchEvent(event);
        }
    }
}
