/*
 * Same shape as the other ManagerFragment listeners. The debouncing base filters quick repeat
 * clicks, then doClick forwards the clicked view unchanged to the fragment's shared onClick. The
 * fragment and binding come from the constructor.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerFragmentSecondClickListener extends DebouncingOnClickListener {
  final ManagerFragment_ViewBinding binding;

  final ManagerFragment fragment;

  ManagerFragmentSecondClickListener(ManagerFragment_ViewBinding binding,
      ManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
