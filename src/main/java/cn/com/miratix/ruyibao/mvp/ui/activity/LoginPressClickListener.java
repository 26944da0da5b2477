/*
 * Login-screen click listener built on ButterKnife's debouncing base; each accepted click calls
 * LoginActivity.OnClick with the view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPressClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginPressClickListener(final LoginActivity_ViewBinding binding,
                            final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat clicks, so this body runs only for the first one
        // until the re-enable is posted.
        availableActivity.OnClick(view);
    }
}
