/*
 * Second debounced click listener for HomeFragment, holding the fragment and its binding.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentSecondClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentSecondClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Hands each accepted click to the fragment's OnClick, which dispatches by the clicked view.
     */
    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
