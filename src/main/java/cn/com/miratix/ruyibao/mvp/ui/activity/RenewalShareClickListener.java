/*
 * Created by RenewalInfoCheckActivity_ViewBinding for the share view, so each debounced tap
 * reaches the activity's onClick and starts the presenter's share request.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks with the view unchanged to RenewalInfoCheckActivity.onClick; the
 * binding is kept but not read.
 */
class RenewalShareClickListener extends DebouncingOnClickListener {
    final RenewalInfoCheckActivity_ViewBinding binding;
    final RenewalInfoCheckActivity availableActivity;

    RenewalShareClickListener(final RenewalInfoCheckActivity_ViewBinding binding,
                              final RenewalInfoCheckActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // The view's id is what makes onClick take the share branch, so the view must reach it
        // unchanged.
        availableActivity
                .onClick(view);
    }
}
