/*
 * Shows a picture, a title, a message, an optional sub-message and one button. Chained setters
 * store values in fields, and onCreateView copies them into dialog_register, so the setters must
 * run before the view is created. Of all these values, only the message can also come from the
 * fragment's arguments.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

/**
 * A picture, a title, a message and one button (plus an optional close mark), shown as a
 * DialogFragment. The message comes from the "message" argument when set, else from setMessage.
 */
public class RegisterDialog extends DialogFragment {
    private String positiveStr;
    private String title;
    private String message;
    private String subMessage;
    private boolean showClose;
    /**
     * 0 means no picture was set, and the layout's image is kept.
     */
    private int img;
    private OnPositiveListener onPositiveListener;

    public static RegisterDialog newInstance() {
        return new RegisterDialog();
    }

    /**
     * STYLE_NO_TITLE and ShellDialog are set in the constructor, before the dialog is created.
     */
    public RegisterDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShellDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_register, container, false);
        ImageView close = view.findViewById(R.id.iv_close);
        ImageView imageView = view.findViewById(R.id.iv_img);
        TextView titleView = view.findViewById(R.id.tv_title);
        TextView messageView = view.findViewById(R.id.tv_message);
        TextView subView = view.findViewById(R.id.tv_sub_message);
        Button positive = view.findViewById(R.id.btn_positive);
        if (img != 0) {
            imageView.setImageResource(img);
        }
        // Title and sub-message are made visible here only when non-empty; empty ones keep the
        // layout's visibility.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        // The argument wins when present. With argument "A" and setMessage("B") the text is "A";
        // with no argument it is "B"; with neither, msg is null and the view shows empty text.
        String msg = getArguments() != null && getArguments().getString("message") != null ? getArguments().getString("message") : message;
        messageView.setText(msg);
        if (!TextUtils.isEmpty(subMessage)) {
            subView.setText(subMessage);
            subView.setVisibility(View.VISIBLE);
        }
        // positiveStr is always set, so a null leaves the button blank.
        positive.setText(positiveStr);
        // showClose defaults to false, so the close mark stays hidden unless isShowClose(true) was
        // called.
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
        // The button does not dismiss; the listener gets this dialog and the view and closes the
        // dialog if it wants.
        positive.setOnClickListener(v -> {
            if (onPositiveListener != null) {
                onPositiveListener.onClick(this, v);
            }
        });
        return view;
    }

    public RegisterDialog setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
        return this;
    }

    public RegisterDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RegisterDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public RegisterDialog setSubMessage(String subMessage) {
        this.subMessage = subMessage;
        return this;
    }

    public RegisterDialog isShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public RegisterDialog setImg(int img) {
        this.img = img;
        return this;
    }

    public void setOnPositiveClickListener(OnPositiveListener onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    public interface OnPositiveListener {
        void onClick(RegisterDialog dialog, View view);
    }
}
