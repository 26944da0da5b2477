/*
 * Stacks a GridPasswordView 48 dp high above a centred red error line, both built in code; callers
 * reach the input through getPasswordView and drive the error line with setHintTextError.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.password.GridPasswordView;

/**
 * The six-digit pay password input of PayPassDialog with its error line under it.
 */
public class PayPassView extends LinearLayout {
    private final GridPasswordView passwordView;
    private final TextView errorView;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        passwordView = new GridPasswordView(context);
        // Resource ids let findViewById on an enclosing layout reach the two children.
        passwordView.setId(R.id.grid_pay_password);
        addView(passwordView, new LayoutParams(LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 48)));
        errorView = new TextView(context);
        errorView.setId(R.id.tv_pay_error);
        errorView.setTextColor(Color.RED);
        errorView.setGravity(Gravity.CENTER);
        // Hidden until setHintTextError gets a non-empty message.
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridPasswordView getPasswordView() {
        return passwordView;
    }

    /** Clears the typed digits. */
    public void cleanAllTv() {
        passwordView.clearPassword();
    }

    public void setHintTextError(String error) {
        errorView.setText(error);
        // Null or empty hides the line and gives its space back; any other text shows it.
        errorView.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
