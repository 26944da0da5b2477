/*
 * ButterKnife debounced click listener for PlayerAppActivity views. DebouncingOnClickListener
 * drops rapid repeat clicks and hands each accepted one to doClick, which forwards the clicked
 * view to the target's onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerAppBindingClickListener extends DebouncingOnClickListener {
    final PlayerAppActivity_ViewBinding binding;
    final PlayerAppActivity target;

    PlayerAppBindingClickListener(PlayerAppActivity_ViewBinding binding, PlayerAppActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
