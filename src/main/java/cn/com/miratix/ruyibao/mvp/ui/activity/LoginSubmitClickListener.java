/*
 * Passes debounced clicks on a login-screen view to LoginActivity.OnClick, holding the binding and
 * activity from construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginSubmitClickListener(final LoginActivity_ViewBinding binding,
                             final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // A quick double tap on a submit-style control reaches OnClick only once because of the
        // debounce.
        availableActivity.OnClick(view);
    }
}
