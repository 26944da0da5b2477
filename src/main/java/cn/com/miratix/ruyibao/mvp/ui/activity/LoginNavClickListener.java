/*
 * Debouncing click listener that passes the tapped view to LoginActivity.OnClick, where the view
 * decides what happens.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNavClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginNavClickListener(final LoginActivity_ViewBinding binding,
                          final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeated taps within the debounce window never arrive here, so OnClick runs once per
        // accepted tap.
        availableActivity.OnClick(view);
    }
}
