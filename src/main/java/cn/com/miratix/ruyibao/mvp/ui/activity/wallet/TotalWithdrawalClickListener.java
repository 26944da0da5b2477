/*
 * Listener created with the MyWalletActivity binding and activity. Both references are final, set
 * once in the constructor, and doClick passes each accepted click on to the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks to the same activity onClick as the other listeners. The activity tells
 * the clicks apart by view id.
 */
class TotalWithdrawalClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  TotalWithdrawalClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The call runs on the thread that delivers the click, so onClick may update views directly.
    activity.onClick(view);
  }
}
