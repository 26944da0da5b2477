/*
 * CashDepositActivity_ViewBinding attaches this listener to tv_deposit_life, whose onClick case
 * launches LifeInsuranceActivity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view to CashDepositActivity.onClick. The debouncing base class drops
 * repeated rapid clicks.
 */
class DepositLifeClickListener extends DebouncingOnClickListener {
  final CashDepositActivity_ViewBinding binding;

  final CashDepositActivity activity;

  DepositLifeClickListener(CashDepositActivity_ViewBinding binding, CashDepositActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded unchanged. The case is chosen by its id in
    // CashDepositActivity.onClick, not by this class.
    activity.onClick(view);
  }
}
