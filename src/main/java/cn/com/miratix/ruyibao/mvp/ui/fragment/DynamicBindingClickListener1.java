/*
 * Click handler for one bound view of the dynamic fragment. DebouncingOnClickListener ignores a
 * repeat click that arrives before the first has been handled, then doClick forwards the clicked
 * view to the fragment's onClick.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicBindingClickListener1 extends DebouncingOnClickListener {
  final DynamicFragment_ViewBinding binding;
  final DynamicFragment fragment;

  DynamicBindingClickListener1(DynamicFragment_ViewBinding binding, DynamicFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
