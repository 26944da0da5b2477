/*
 * The binding sets this listener on the year tab. The year cycle is chosen in
 * TeamResultActivity.onClick because the view's id is tv_cycle_year, not by anything in this
 * class.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks with the view unchanged to TeamResultActivity.onClick; the binding
 * field is not read.
 */
class TeamResultYearClickListener extends DebouncingOnClickListener {
    final TeamResultActivity_ViewBinding binding;
    /**
     * A strong reference to the activity, dropped when unbind clears the year tab's listener.
     */
    final TeamResultActivity availableActivity;

    TeamResultYearClickListener(final TeamResultActivity_ViewBinding binding,
                                   final TeamResultActivity availableActivity) {
        this.binding = binding;
        this.availableActivity = availableActivity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick serves both tabs, so behaviour depends only on the id of the view
        // passed in.
        availableActivity
                .onClick(view);
    }
}
