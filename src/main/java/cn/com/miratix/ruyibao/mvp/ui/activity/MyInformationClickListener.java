/*
 * A debounced click listener that passes each accepted click straight to
 * MyInformationActivity.onClick, holding the activity and its view binding given at construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInformationClickListener extends DebouncingOnClickListener {
  final MyInformationActivity_ViewBinding binding;

  final MyInformationActivity target;

  MyInformationClickListener(MyInformationActivity_ViewBinding binding, MyInformationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
