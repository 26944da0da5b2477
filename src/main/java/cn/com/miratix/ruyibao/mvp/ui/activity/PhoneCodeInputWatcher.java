/*
 * Enables the associated-phone submit button only while both the phone and code fields hold text.
 * Only afterTextChanged acts.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneCodeInputWatcher implements TextWatcher {
    final AssociatedPhoneActivity availableActivity;

    PhoneCodeInputWatcher(final AssociatedPhoneActivity availableActivity) {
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
        // Both fields are read instead of s, so the result is the same whichever field changed.
        // equals("") counts spaces as content, so a phone of " " with a code of "1" enables the
        // button.
        availableActivity.btnLogin
                .setEnabled(!availableActivity.etPhone
                                .getText().toString().equals("")
                        && !availableActivity.etCode
                                .getText().toString().equals(""));
    }
}
