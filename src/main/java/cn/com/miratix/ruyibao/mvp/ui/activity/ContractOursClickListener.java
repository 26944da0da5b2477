/*
 * A debounced click listener that passes each accepted click, with the clicked view, to
 * ContractOursActivity.onClick. DebouncingOnClickListener drops rapid repeat clicks and calls
 * doClick for the rest.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the feedback row to ContractOursActivity.onClick.
 */
class ContractOursClickListener extends DebouncingOnClickListener {
    final ContractOursActivity_ViewBinding binding;
    final ContractOursActivity target;

    ContractOursClickListener(ContractOursActivity_ViewBinding binding, ContractOursActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
