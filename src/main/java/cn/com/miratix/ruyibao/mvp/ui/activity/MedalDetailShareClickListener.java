/*
 * A debounced listener that passes each accepted click on the medal detail page's share/complete
 * button, with the clicked view, to MedalWallDetailActivity.onClick. Rapid repeat clicks are
 * dropped by DebouncingOnClickListener before doClick runs.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the detail page's 去分享/去完成 button to MedalWallDetailActivity.onClick (named apart
 * from the robot page's ShareClickListener).
 */
class MedalDetailShareClickListener extends DebouncingOnClickListener {
    final MedalWallDetailActivity_ViewBinding binding;
    final MedalWallDetailActivity activity;

    MedalDetailShareClickListener(MedalWallDetailActivity_ViewBinding binding, MedalWallDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
