/*
 * A debounced listener that passes each accepted click on the medal detail page's back icon, with
 * the clicked view, to MedalWallDetailActivity.onClick. Rapid repeat clicks are dropped by
 * DebouncingOnClickListener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the detail page's back icon to MedalWallDetailActivity.onClick.
 */
class MedalDetailBackClickListener extends DebouncingOnClickListener {
    final MedalWallDetailActivity_ViewBinding binding;
    final MedalWallDetailActivity activity;

    MedalDetailBackClickListener(MedalWallDetailActivity_ViewBinding binding, MedalWallDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
