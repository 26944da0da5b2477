/*
 * Debounced click listener for the third-party authorization screen; accepted clicks call
 * ThreeAuthorizationActivity.onClick with the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThreeAuthClickListener extends DebouncingOnClickListener {
    final ThreeAuthorizationActivity_ViewBinding binding;
    final ThreeAuthorizationActivity availableActivity;

    ThreeAuthClickListener(final ThreeAuthorizationActivity_ViewBinding binding,
                           final ThreeAuthorizationActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat clicks are dropped by the base class before reaching this call.
        availableActivity
                .onClick(view);
    }
}
