/*
 * Keeps every value in a field and copies the fields into the views in refreshView. onCreate finds
 * the views and wires both buttons to the listener. Each setter stores its value and calls
 * refreshView, which does nothing until onCreate has run. show calls refreshView again after
 * super.show, so values set before showing still reach the views.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

/**
 * A title/message dialog with a positive and a negative button (or only the positive one when
 * single). Setters chain and may be called before or after show().
 */
public class CommonDialog extends Dialog {
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private int positiveColor;
    /**
     * -1 marks no image; any other value is passed to setImageResource.
     */
    private int imageResId = -1;
    private boolean showSubMsg = true;
    private boolean single;
    private OnClickBottomListener onClickBottomListener;

    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private Button positiveButton;
    private Button negtiveButton;
    private View columnLine;

    public CommonDialog(Context context) {
        super(context, R.style.ShellDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        positiveButton = findViewById(R.id.positive);
        negtiveButton = findViewById(R.id.negtive);
        columnLine = findViewById(R.id.column_line);
        // Button clicks do not dismiss the dialog; the listener must dismiss it if the dialog
        // should close.
        positiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views exist when refreshView runs
        // next.
        super.show();
        refreshView();
    }

    private void refreshView() {
        // positiveButton is null until onCreate has found the views; before that the fields are
        // only kept and are applied on show.
        if (positiveButton == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        // The message shows only when showSubMsg is true and message is non-empty; if either
        // condition fails it is hidden.
        messageView.setVisibility(showSubMsg && !TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
        if (imageResId != -1) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // An empty or null button text leaves the layout's own label, and a color of 0 leaves the
        // layout's text color.
        if (!TextUtils.isEmpty(positive)) {
            positiveButton.setText(positive);
        }
        if (positiveColor != 0) {
            positiveButton.setTextColor(positiveColor);
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveButton.setText(negtive);
        }
        // single hides both the negative button and the column line between the two buttons.
        negtiveButton.setVisibility(single ? View.GONE : View.VISIBLE);
        columnLine.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        refreshView();
        return this;
    }

    public CommonDialog setPositive(String positive, int color) {
        // The color is stored before setPositive runs, so its refreshView applies text and color
        // together.
        this.positiveColor = color;
        return setPositive(positive);
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        refreshView();
        return this;
    }

    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        refreshView();
        return this;
    }

    /** false hides the message line. */
    public CommonDialog setShowSubMsg(boolean showSubMsg) {
        this.showSubMsg = showSubMsg;
        refreshView();
        return this;
    }

    /** true shows the positive button alone. */
    public CommonDialog setSingle(boolean single) {
        this.single = single;
        refreshView();
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        // The listener is read at click time, so it may be set or replaced at any point.
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
