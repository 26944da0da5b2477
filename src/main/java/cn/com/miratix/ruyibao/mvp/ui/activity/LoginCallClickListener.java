/*
 * ButterKnife debouncing listener for the login screen that forwards clicks to the activity's
 * OnClick with the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCallClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginCallClickListener(final LoginActivity_ViewBinding binding,
                           final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // The view passed on lets OnClick tell which control was pressed; rapid repeat taps are
        // dropped before reaching here.
        availableActivity.OnClick(view);
    }
}
