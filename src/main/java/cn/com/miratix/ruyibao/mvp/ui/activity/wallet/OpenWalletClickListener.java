/*
 * Debounced click hook from MyIncomeActivity_ViewBinding: it stores the binding and activity given
 * at construction and calls the activity for each accepted click.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view to MyIncomeActivity.onClick, and the debouncing base class drops rapid
 * repeats.
 */
class OpenWalletClickListener extends DebouncingOnClickListener {
  final MyIncomeActivity_ViewBinding binding;

  final MyIncomeActivity activity;

  OpenWalletClickListener(MyIncomeActivity_ViewBinding binding, MyIncomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Several listeners in this package share this onClick, and the view argument is the only
    // thing that separates them.
    activity.onClick(view);
  }
}
