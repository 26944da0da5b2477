/*
 * Debounced click listener that forwards the tapped login-screen view to LoginActivity.OnClick for
 * handling.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTapClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginTapClickListener(final LoginActivity_ViewBinding binding,
                          final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeated clicks are filtered by the base class before this call, so OnClick sees one
        // click per debounce cycle.
        availableActivity.OnClick(view);
    }
}
