/*
 * Debounced click listener holding a HomeFragment and its view binding, with every accepted click
 * handed to the fragment.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListener extends DebouncingOnClickListener {
    final HomeFragment fragment;
    final HomeFragment_ViewBinding binding;

    HomeFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Passes the clicked view to OnClick, which chooses the action by view.
     */
    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
