/*
 * Finds nine views of the withdraw screen and writes them into BankCardWithDrawActivity's fields.
 * The three clickable views each get their own DebouncingOnClickListener subclass. Every one of
 * those listeners passes the view unchanged to the activity's onClick, which tells them apart by
 * id. unbind nulls the fields and detaches the three listeners, and it can run once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

/**
 * Binds the withdraw screen; its three clicks are 全部提现, submit and the card row (linear_bind_card,
 * the id 2131296701 of the activity's @OnClick, pinned by res/values/public.xml).
 */
public class BankCardWithDrawActivity_ViewBinding implements Unbinder {
  private BankCardWithDrawActivity target;

  /**
   * The three view fields are kept only so that unbind can detach their listeners.
   */
  private View tvChangeBankcardView;

  private View tvAllWithdrawView;

  private View linearBindCardView;

  public BankCardWithDrawActivity_ViewBinding(final BankCardWithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has another type.
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.ivBankPic = Utils.findRequiredViewAsType(source, R.id.iv_bank_pic, "field 'ivBankPic'", ImageView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bankcard, "field 'tvChangeBankcard' and method 'onClick'");
    target.tvChangeBankcard = Utils.castView(view, R.id.tv_change_bankcard, "field 'tvChangeBankcard'", TextView.class);
    tvChangeBankcardView = view;
    // tv_change_bankcard gets BankCardWithDrawSubmitClickListener. Every listener here forwards
    // the view unchanged, so the view's id, not the listener class, decides what onClick does.
    view.setOnClickListener(new BankCardWithDrawSubmitClickListener(this, target));
    target.etWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.et_withdraw_price, "field 'etWithdrawPrice'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onClick'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    // tv_all_withdraw gets BankCardWithDrawAllClickListener.
    view.setOnClickListener(new BankCardWithDrawAllClickListener(this, target));
    target.mTvHintError = Utils.findRequiredViewAsType(source, R.id.tv_hint_error, "field 'mTvHintError'", TextView.class);
    target.tvTotalWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw_price, "field 'tvTotalWithdrawPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_bind_card, "field 'mLinearBindCard' and method 'onClick'");
    target.mLinearBindCard = Utils.castView(view, R.id.linear_bind_card, "field 'mLinearBindCard'", LinearLayout.class);
    linearBindCardView = view;
    // linear_bind_card gets BankCardWithDrawCardClickListener.
    view.setOnClickListener(new BankCardWithDrawCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    BankCardWithDrawActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.ivBankPic = null;
    target.tvCardInfo = null;
    target.tvChangeBankcard = null;
    target.etWithdrawPrice = null;
    target.tvAllWithdraw = null;
    target.mTvHintError = null;
    target.tvTotalWithdrawPrice = null;
    target.mLinearBindCard = null;

    // The listeners are detached through the kept references, since the target's fields have
    // already been nulled above.
    tvChangeBankcardView.setOnClickListener(null);
    tvChangeBankcardView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    linearBindCardView.setOnClickListener(null);
    linearBindCardView = null;
  }
}
