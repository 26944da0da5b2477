/*
 * Binds MyWalletActivity's ten view fields and attaches click listeners to its five tappable
 * views, then reverses both in unbind. The constructor looks up each id under the source view and
 * casts it to the type of its field. Each tappable view is also stored in this binding, so unbind
 * can detach its listener. unbind may run only once, because it clears the target and a second
 * call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private MyWalletActivity target;

  /**
   * This field and the four after it keep the tappable views apart from the activity's fields, so
   * listeners can still be removed after those fields are nulled.
   */
  private View tvWithdrawView;

  private View linearbankcardView;

  private View linearTakeEffectView;

  private View linearTotalEarningView;

  private View linearTotalWithdrawalView;

  /**
   * A missing id or a wrong view type throws IllegalStateException from ButterKnife's Utils. The
   * description string is what that message reports.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // The listener receives this binding and the target; the description string names method
    // 'onClick' for this view.
    view.setOnClickListener(new WithdrawClickListener(this, target));
    target.tvTotalMoeny = Utils.findRequiredViewAsType(source, R.id.tv_total_moeny, "field 'tvTotalMoeny'", TextView.class);
    target.tvTotalWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'", TextView.class);
    target.tvWaitMoeny = Utils.findRequiredViewAsType(source, R.id.tv_wait_moeny, "field 'tvWaitMoeny'", TextView.class);
    target.tvBcardStatus = Utils.findRequiredViewAsType(source, R.id.tv_bcard_status, "field 'tvBcardStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearbankcard, "field 'linearbankcard' and method 'onClick'");
    target.linearbankcard = Utils.castView(view, R.id.linearbankcard, "field 'linearbankcard'", LinearLayout.class);
    linearbankcardView = view;
    view.setOnClickListener(new BankCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_take_effect, "field 'linearTakeEffect' and method 'onClick'");
    target.linearTakeEffect = Utils.castView(view, R.id.linear_take_effect, "field 'linearTakeEffect'", LinearLayout.class);
    linearTakeEffectView = view;
    view.setOnClickListener(new TakeEffectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_total_earning, "field 'linearTotalEarning' and method 'onClick'");
    target.linearTotalEarning = Utils.castView(view, R.id.linear_total_earning, "field 'linearTotalEarning'", LinearLayout.class);
    linearTotalEarningView = view;
    view.setOnClickListener(new TotalEarningClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_total_withdrawal, "field 'linearTotalWithdrawal' and method 'onClick'");
    target.linearTotalWithdrawal = Utils.castView(view, R.id.linear_total_withdrawal, "field 'linearTotalWithdrawal'", LinearLayout.class);
    linearTotalWithdrawalView = view;
    view.setOnClickListener(new TotalWithdrawalClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against a second unbind: the target is already null, so this throws rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, the activity's view fields read null.
    target.tvBalance = null;
    target.tvWithdraw = null;
    target.tvTotalMoeny = null;
    target.tvTotalWithdraw = null;
    target.tvWaitMoeny = null;
    target.tvBcardStatus = null;
    target.linearbankcard = null;
    target.linearTakeEffect = null;
    target.linearTotalEarning = null;
    target.linearTotalWithdrawal = null;

    // Listeners are cleared from the saved views, then the saved references are dropped, which
    // leaves no view holding a listener built with this binding.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    linearbankcardView.setOnClickListener(null);
    linearbankcardView = null;
    linearTakeEffectView.setOnClickListener(null);
    linearTakeEffectView = null;
    linearTotalEarningView.setOnClickListener(null);
    linearTotalEarningView = null;
    linearTotalWithdrawalView.setOnClickListener(null);
    linearTotalWithdrawalView = null;
  }
}
