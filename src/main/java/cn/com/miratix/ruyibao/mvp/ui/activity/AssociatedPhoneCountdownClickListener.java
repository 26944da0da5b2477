/*
 * Relays a debounced tap to AssociatedPhoneActivity.onClick, which tells the views apart by id; it
 * is built with the binding and the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks with the view unchanged to AssociatedPhoneActivity.onClick; the
 * binding field is not read here.
 */
class AssociatedPhoneCountdownClickListener extends DebouncingOnClickListener {
    final AssociatedPhoneActivity_ViewBinding binding;
    /**
     * The activity that receives every click.
     */
    final AssociatedPhoneActivity availableActivity;

    AssociatedPhoneCountdownClickListener(final AssociatedPhoneActivity_ViewBinding binding,
                                 final AssociatedPhoneActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    /**
     * The base class calls doClick only when no other debounced click is in progress, so a double
     * tap reaches onClick once.
     */
    @Override
    public void doClick(View view) {
        availableActivity
                .onClick(view);
    }
}
