/*
 * Wires CashDepositActivity to its inflated layout. The constructor finds the balance text and
 * nine clickable views, and gives each clickable view its own debouncing listener that calls the
 * activity's onClick. Each view is kept in a field so unbind can detach its listener. Every lookup
 * is required, so the constructor must run on a view that contains all ten ids. unbind then clears
 * the target's field and all nine views once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class CashDepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind. unbind uses null to detect a second call.
   */
  private CashDepositActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. Each listener holds the
   * activity, so the view would keep the activity reachable while the listener stays attached.
   */
  private View tvDepositWalletView;

  private View tvDepositWithdrawRecordView;

  private View tvDepositIncomeView;

  private View tvDepositLifeView;

  private View tvDepositNolifeView;

  private View tvDepositPlanView;

  private View tvDepositBanksView;

  private View tvDepositBindCardView;

  private View tvDepositRefreshView;

  public CashDepositActivity_ViewBinding(final CashDepositActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup before the view is stored in its own field.
    View view;
    target.tvDepositBalance = Utils.findRequiredViewAsType(source, R.id.tv_deposit_balance, "field 'tvDepositBalance'", TextView.class);
    // The quoted method name appears only in the error message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_deposit_wallet, "method 'onClick'");
    tvDepositWalletView = view;
    // Each listener receives this binding and the target. All nine forward to the same onClick,
    // which decides what to do from the view id.
    view.setOnClickListener(new DepositWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_withdraw_record, "method 'onClick'");
    tvDepositWithdrawRecordView = view;
    view.setOnClickListener(new DepositWithdrawRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_income, "method 'onClick'");
    tvDepositIncomeView = view;
    view.setOnClickListener(new DepositIncomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_life, "method 'onClick'");
    tvDepositLifeView = view;
    view.setOnClickListener(new DepositLifeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_nolife, "method 'onClick'");
    tvDepositNolifeView = view;
    view.setOnClickListener(new DepositNolifeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_plan, "method 'onClick'");
    tvDepositPlanView = view;
    view.setOnClickListener(new DepositPlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_banks, "method 'onClick'");
    tvDepositBanksView = view;
    view.setOnClickListener(new DepositBanksClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_bind_card, "method 'onClick'");
    tvDepositBindCardView = view;
    view.setOnClickListener(new DepositBindCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deposit_refresh, "method 'onClick'");
    tvDepositRefreshView = view;
    view.setOnClickListener(new DepositRefreshClickListener(this, target));
  }

  @Override
  public void unbind() {
    CashDepositActivity target = this.target;
    // unbind may run only once. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepositBalance = null;

    // Detaching the listener first drops the view's link to the activity before the field is
    // cleared.
    tvDepositWalletView.setOnClickListener(null);
    tvDepositWalletView = null;
    tvDepositWithdrawRecordView.setOnClickListener(null);
    tvDepositWithdrawRecordView = null;
    tvDepositIncomeView.setOnClickListener(null);
    tvDepositIncomeView = null;
    tvDepositLifeView.setOnClickListener(null);
    tvDepositLifeView = null;
    tvDepositNolifeView.setOnClickListener(null);
    tvDepositNolifeView = null;
    tvDepositPlanView.setOnClickListener(null);
    tvDepositPlanView = null;
    tvDepositBanksView.setOnClickListener(null);
    tvDepositBanksView = null;
    tvDepositBindCardView.setOnClickListener(null);
    tvDepositBindCardView = null;
    tvDepositRefreshView.setOnClickListener(null);
    tvDepositRefreshView = null;
  }
}
