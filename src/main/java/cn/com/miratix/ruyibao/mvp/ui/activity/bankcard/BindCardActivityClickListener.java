/*
 * Routes clicks on the bind-card screen to BindCardActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, so a burst of rapid taps reaches the activity as a single click.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardActivityClickListener extends DebouncingOnClickListener {
    final BindCardActivity_ViewBinding binding;
    final BindCardActivity activity;

    BindCardActivityClickListener(BindCardActivity_ViewBinding binding, BindCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
