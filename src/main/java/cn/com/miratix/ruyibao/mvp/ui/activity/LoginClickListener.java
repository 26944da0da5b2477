/*
 * Forwards a debounced click on a login-screen view to LoginActivity.OnClick, keeping the binding
 * and activity it was built with.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginClickListener(final LoginActivity_ViewBinding binding,
                       final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // Only taps that pass the debounce reach OnClick, so quick double taps trigger one action.
        availableActivity.OnClick(view);
    }
}
