/*
 * Shows the agreement notice and sends both button taps to one listener, which tells them apart by
 * the tapped view's id.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.integration.OnDialogItemClickListener;

/**
 * The first-launch user agreement and privacy notice. It cannot be cancelled: the listener gets
 * the click of positive (同意) or negtive (不同意).
 */
public class FirstLoginHintDialog extends Dialog {
    private OnDialogItemClickListener onItemClickListener;

    public FirstLoginHintDialog(Context context) {
        super(context, R.style.ShellDialog);
        // The back key and outside taps are both blocked, so only the listener can close the
        // dialog, by dismissing it itself; with no listener it never closes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_login_hint);
        // One shared click handler serves both buttons, and a click never dismisses the dialog.
        View.OnClickListener click = v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v);
            }
        };
        findViewById(R.id.positive).setOnClickListener(click);
        findViewById(R.id.negtive).setOnClickListener(click);
    }

    public void setOnItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
