/*
 * Debounced click listener built with the fragment's view binding. Each click that passes
 * ButterKnife's debounce is forwarded unchanged to ProduceFragment.onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProduceClickListener extends DebouncingOnClickListener {
  final ProduceFragment_ViewBinding binding;
  final ProduceFragment fragment;

  ProduceClickListener(ProduceFragment_ViewBinding binding, ProduceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
