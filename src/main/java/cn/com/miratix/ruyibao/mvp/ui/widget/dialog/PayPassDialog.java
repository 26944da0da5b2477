/*
 * Builds its content in code: a vertical box, 300 dp wide, with a title, an optional amount line
 * and a PayPassView. When entry finishes, the error hint is cleared and the listener gets the
 * dialog and the password. The owner reaches the PayPassView through getPayViewPass.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.PayPassView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.password.GridPasswordView;

/**
 * Asks for the six-digit withdraw password (with the amount, when there is one); the sixth digit hands
 * the password to the listener. The dialog stays open until its owner dismisses it.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView payViewPass;

    public PayPassDialog(Context context, String title, String amount, OnPasswordListener listener) {
        super(context, R.style.ShellDialog);
        // pad is 20 dp in pixels, for example 60 px at density 3.0; the amount line uses half of
        // it above and below.
        int pad = ArmsUtils.dip2px(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.shape_dialog_bg);
        content.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        // Ids are set on the built views so they can be found like views from a layout.
        titleView.setId(R.id.tv_pay_title);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        // A null or empty amount leaves out the amount line; otherwise the line reads ¥ followed
        // by the amount text as given, with no formatting.
        if (!TextUtils.isEmpty(amount)) {
            TextView amountView = new TextView(context);
            amountView.setId(R.id.tv_pay_amount);
            amountView.setText("¥" + amount);
            amountView.setTextSize(24);
            amountView.setGravity(Gravity.CENTER);
            amountView.setPadding(0, pad / 2, 0, pad / 2);
            content.addView(amountView);
        }
        payViewPass = new PayPassView(context);
        content.addView(payViewPass);
        setContentView(content, new LinearLayout.LayoutParams(ArmsUtils.dip2px(context, 300), LinearLayout.LayoutParams.WRAP_CONTENT));
        // onTextChanged is empty, so only a finished entry reaches the listener, which must not be
        // null.
        payViewPass.getPasswordView().setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                payViewPass.setHintTextError(null);
                listener.onPassword(PayPassDialog.this, psw);
            }
        });
    }

    public PayPassView getPayViewPass() {
        return payViewPass;
    }

    public interface OnPasswordListener {
        void onPassword(PayPassDialog dialog, String password);
    }
}
