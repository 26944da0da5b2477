/*
 * Text watcher for the associated-phone screen that enables the submit button only when neither
 * the phone field nor the code field is empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneCodeTextWatcher implements TextWatcher {
    final AssociatedPhoneActivity availableActivity;

    PhoneCodeTextWatcher(final AssociatedPhoneActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks both fields on each edit rather than using s. Only the exact empty string
        // counts as empty: a field holding one space still lets the button enable.
        availableActivity.btnLogin
                .setEnabled(!availableActivity.etPhone
                                .getText().toString().equals("")
                        && !availableActivity.etCode
                                .getText().toString().equals(""));
    }
}
