/*
 * Debounced click listener holding the view binding and fragment. Every click that passes
 * ButterKnife's debounce goes unchanged to ProduceFragment.onClick, the same target as its
 * siblings.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProduceClickListener2 extends DebouncingOnClickListener {
  final ProduceFragment_ViewBinding binding;
  final ProduceFragment fragment;

  ProduceClickListener2(ProduceFragment_ViewBinding binding, ProduceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
