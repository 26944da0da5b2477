/*
 * Connects BankCardDetailActivity's annotated fields to views found under a source view, and
 * routes clicks on the change-card text to the activity's onClick. The constructor performs all
 * the lookups. unbind reverses them once, clearing the fields and the click listener so the views
 * no longer reach the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View clickView;

  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.ivBankIc = Utils.findRequiredViewAsType(source, R.id.iv_bank_ic, "field 'ivBankIc'", ImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_info, "field 'tvBankCardInfo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardMobile = Utils.findRequiredViewAsType(source, R.id.tv_card_mobile, "field 'tvCardMobile'", TextView.class);
    // One lookup serves both the field and the click handler, so the cast below reuses the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_change_bankcard, "field 'tvChangeBankcard' and method 'onClick'");
    target.tvChangeBankcard = Utils.castView(view, R.id.tv_change_bankcard, "field 'tvChangeBankcard'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call fails instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.ivBankIc = null;
    target.tvBankCardName = null;
    target.tvBankCardInfo = null;
    target.tvCardName = null;
    target.tvCardMobile = null;
    target.tvChangeBankcard = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
