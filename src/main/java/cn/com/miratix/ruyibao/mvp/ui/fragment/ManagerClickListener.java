/*
 * Forwards each debounced click on a bound view to the manager fragment's onClick, keeping the
 * binding and fragment passed in at construction as final fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerClickListener extends DebouncingOnClickListener {
  final ManagerFragment_ViewBinding binding;

  final ManagerFragment fragment;

  ManagerClickListener(ManagerFragment_ViewBinding binding, ManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
