/*
 * Routes an accepted click on one bound view into MeFragment.onClick, holding the binding and
 * fragment it received.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to MeFragment.onClick. Repeat taps inside the debounce window are
 * ignored.
 */
class MeFragmentWaitPayClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  MeFragmentWaitPayClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment is called with the tapped view, unchanged.
    fragment.onClick(view);
  }
}
