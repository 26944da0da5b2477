/*
 * Normalises the withdrawal amount as it is typed, then sets the enabled state of the
 * tvChangeBankcard button from the resulting value.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.jess.arms.utils.ArmsUtils;

class WithDrawPriceTextWatcher implements TextWatcher {
    final BankCardWithDrawActivity activity;

    WithDrawPriceTextWatcher(BankCardWithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A leading dot is replaced by 0. with the cursor placed after it.
        if (s.toString().startsWith(".")) {
            activity.etWithdrawPrice.setText("0.");
            activity.etWithdrawPrice.setSelection(2);
        }
        //输入限制后的价格处理
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            // Cuts the amount to two decimals: for 12.345 the dot is at index 2 and three digits
            // follow it, so subSequence(0, 5) keeps 12.34. The checks below then see the shortened
            // text.
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            activity.etWithdrawPrice.setText(s);
            activity.etWithdrawPrice.setSelection(s.length());
        }

        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // A leading zero may be followed only by a dot, so 05 is cut back to 0 and the method
            // returns without changing the button.
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.etWithdrawPrice.setText(s.subSequence(0, 1));
                activity.etWithdrawPrice.setSelection(1);
                return;
            }
        }
        // The button is enabled only for amounts above 1 that do not exceed the balance
        if (s.length() > 0 && !ArmsUtils.isEmpty(activity.etWithdrawPrice.getText().toString())
                && !(Double.parseDouble(activity.etWithdrawPrice.getText().toString()) > activity.balance)
                && !(Double.parseDouble(activity.etWithdrawPrice.getText().toString()) <= 1)) {
            // With a balance of 100, an amount of 1 leaves the button disabled, 1.01 and 100
            // enable it, and 100.01 disables it.
            activity.tvChangeBankcard.setEnabled(true);
        } else {
            activity.tvChangeBankcard.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
