/*
 * Debounced click listener holding the view binding and fragment. Each debounced click is handed
 * unchanged to ProduceFragment.onClick, which receives the clicked view.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProduceClickListener3 extends DebouncingOnClickListener {
  final ProduceFragment_ViewBinding binding;
  final ProduceFragment fragment;

  ProduceClickListener3(ProduceFragment_ViewBinding binding, ProduceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
