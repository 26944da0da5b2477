/*
 * The binding sets this listener on the month tab. Each click that passes ButterKnife's debounce
 * goes to TeamResultActivity.onClick, which picks the cycle from the view's id. The listener
 * itself carries no cycle.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife drops rapid repeat taps before they reach TeamResultActivity.onClick; the clicked
 * view is passed on unchanged.
 */
class TeamResultMonthClickListener extends DebouncingOnClickListener {
    /**
     * Holds the binding that created the listener, as passed to the constructor.
     */
    final TeamResultActivity_ViewBinding binding;
    /**
     * A strong reference to the activity, kept until unbind removes this listener from the view.
     */
    final TeamResultActivity availableActivity;

    TeamResultMonthClickListener(final TeamResultActivity_ViewBinding binding,
                            final TeamResultActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        availableActivity
                .onClick(view);
    }
}
