/*
 * Another debounced relay into AssociatedPhoneActivity.onClick, which decides the action from the
 * tapped view's id; it is constructed with the binding and the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder for AssociatedPhoneActivity; it also hands the view unchanged to
 * onClick and never reads the binding.
 */
class AssociatedPhoneLoginClickListener extends DebouncingOnClickListener {
    final AssociatedPhoneActivity_ViewBinding binding;
    /**
     * Receiver of the forwarded click.
     */
    final AssociatedPhoneActivity availableActivity;

    AssociatedPhoneLoginClickListener(final AssociatedPhoneActivity_ViewBinding binding,
                                    final AssociatedPhoneActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    /**
     * The base class calls doClick only while no earlier debounced click is pending, so rapid taps
     * collapse into one call.
     */
    @Override
    public void doClick(View view) {
        availableActivity
                .onClick(view);
    }
}
