/*
 * Keeps the reset-password submit button's enabled state in step with the code, password and
 * repeated-password fields; only afterTextChanged acts.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.Editable;

import cn.com.miratix.ruyibao.common.widget.edit.listener.TextWatcherCallback;

class BackPasswordTextWatcher implements TextWatcherCallback {
    final BackPasswordActivity availableActivity;

    BackPasswordTextWatcher(final BackPasswordActivity availableActivity) {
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
        // Reads all three fields instead of s, so the answer is the same whichever field changed.
        // Only lengths are checked: code "1234", password "a" and repeat "" leave the button
        // disabled, while mismatched passwords still enable it.
        availableActivity.btnLogin
                .setEnabled(availableActivity.etCode
                        .getText().toString().length() > 0
                        && availableActivity.etPassword
                        .getText().toString().length() > 0
                        && availableActivity.etAginPassword
                        .getText().toString().length() > 0);
    }
}
