/*
 * Passes debounced clicks on the send-code button to BindCardVerifyActivity.onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click listener for the card verify screen. Clicks that pass the debounce
 * go to the activity's onClick.
 */
class BindCardVerifySendCodeClickListener extends DebouncingOnClickListener {
    final BindCardVerifyActivity_ViewBinding binding;
    final BindCardVerifyActivity activity;

    BindCardVerifySendCodeClickListener(BindCardVerifyActivity_ViewBinding binding, BindCardVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so onClick's id switch reaches the send-code
        // branch.
        activity.onClick(v);
    }
}
