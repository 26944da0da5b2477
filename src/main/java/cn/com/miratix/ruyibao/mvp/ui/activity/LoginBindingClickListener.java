/*
 * Debounced click listener that hands the clicked view to LoginActivity.OnClick, which picks the
 * action from the view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity availableActivity;

    LoginBindingClickListener(final LoginActivity_ViewBinding binding,
                              final LoginActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // After one debounced click fires, further debounced clicks are ignored until a posted
        // re-enable runs.
        availableActivity.OnClick(view);
    }
}
