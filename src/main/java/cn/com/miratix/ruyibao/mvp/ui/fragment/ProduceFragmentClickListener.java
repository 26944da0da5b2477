/*
 * Debounced click listener holding a ProduceFragment and its view binding; each accepted click
 * goes straight to the fragment's onClick handler.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProduceFragmentClickListener extends DebouncingOnClickListener {
    final ProduceFragment fragment;
    final ProduceFragment_ViewBinding binding;

    ProduceFragmentClickListener(ProduceFragment_ViewBinding binding, ProduceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
