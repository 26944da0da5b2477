/*
 * Shows a content line with cancel and confirm buttons from a chosen layout, which must hold
 * tv_content, tv_cancel and tv_confirm. The setters only store text, so they must run before the
 * view is created. onCreateView copies any non-null text into the views, and a null keeps the
 * layout's own text.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

/**
 * A content line with cancel and confirm buttons, shown as a DialogFragment. Cancel dismisses;
 * confirm calls the listener, which may be set after show().
 */
public class CustomDialog extends DialogFragment {
    /**
     * The layout id is fixed at construction; the no-argument constructor uses dialog_two_btn.
     */
    private final int layoutRes;
    private String content;
    private String cancel;
    private String confirm;
    private OnCertainButtonClickListener onCertainButtonClickListener;

    public CustomDialog() {
        this(R.layout.dialog_two_btn);
    }

    public CustomDialog(int layoutRes) {
        this.layoutRes = layoutRes;
        // The style is set in the constructor so that it applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShellDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        TextView contentView = view.findViewById(R.id.tv_content);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        if (content != null) {
            contentView.setText(content);
        }
        if (cancel != null) {
            cancelView.setText(cancel);
        }
        if (confirm != null) {
            confirmView.setText(confirm);
        }
        cancelView.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss; the listener decides whether the dialog closes.
        confirmView.setOnClickListener(v -> {
            if (onCertainButtonClickListener != null) {
                onCertainButtonClickListener.onCertainButtonClick();
            }
        });
        return view;
    }

    /**
     * Returns this so that text setters can chain before show.
     */
    public CustomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public CustomDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    /**
     * Unlike the text setters it returns nothing, so it has to come last in a chain.
     */
    public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
        this.onCertainButtonClickListener = listener;
    }

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }
}
