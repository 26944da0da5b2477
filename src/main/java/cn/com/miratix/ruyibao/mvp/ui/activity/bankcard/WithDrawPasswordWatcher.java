/*
 * Runs the two-entry check for the six-digit withdrawal password on the bind-card screen. The
 * activity's isFirstInput flag tells the two entries apart. The presenter's setWithDrawPassword is
 * called only when both entries match.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.password.GridPasswordView;

class WithDrawPasswordWatcher implements GridPasswordView.OnPasswordChangedListener {
    /**
     * Holds the first entry between callbacks and is overwritten by each new first entry.
     */
    private String firstPassword;
    final BindCardActivity activity;
    final GridPasswordView passwordView;
    final TextView errorView;
    final TextView tipView;

    WithDrawPasswordWatcher(BindCardActivity activity, GridPasswordView passwordView, TextView errorView, TextView tipView) {
        this.activity = activity;
        this.passwordView = passwordView;
        this.errorView = errorView;
        this.tipView = tipView;
    }

    @Override
    public void onTextChanged(String psw) {
        // The password is entered twice; both entries must match before it is saved
        if (psw.length() == 6 && activity.isFirstInput) {
            // Clears the grid for the second entry; empty or partial text matches neither branch
            // and is ignored.
            passwordView.clearPassword();
            activity.isFirstInput = false;
            firstPassword = psw;
            errorView.setVisibility(View.GONE);
            tipView.setText(R.string.txt_check_print_enter_1);
        } else if (psw.length() == 6 && !activity.isFirstInput) {
            if (psw.equals(firstPassword)) {
                activity.mPresenter.setWithDrawPassword(psw);
            } else {
                tipView.setText(R.string.txt_check_print_enter_2);
                errorView.setVisibility(View.VISIBLE);
                passwordView.clearPassword();
                // A mismatch restarts from the first entry, so both entries must be typed again.
                activity.isFirstInput = true;
            }
        }
    }

    @Override
    public void onInputFinish(String psw) {
    }
}
