/*
 * Debounced listener owned by MyWalletActivity_ViewBinding. The binding and activity are fixed at
 * construction, and each click that survives debouncing is sent to the activity's handler.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click that passes the debouncing base class to MyWalletActivity.onClick. Rapid
 * repeat taps are dropped before reaching doClick.
 */
class TotalEarningClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  TotalEarningClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is the only hint the shared onClick gets about which of the wallet controls was
    // tapped.
    activity.onClick(view);
  }
}
