/*
 * Binds the verify screen's four inputs and two buttons to BindCardVerifyActivity's fields and
 * gives each button its own debounced listener. unbind clears the fields and detaches both
 * listeners. Both listeners lead to the activity's single onClick, which tells the two buttons
 * apart by view id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BindCardVerifyActivity_ViewBinding implements Unbinder {
  private BindCardVerifyActivity target;

  private View tvSendCodeView;

  private View tvConfirmBindView;

  public BindCardVerifyActivity_ViewBinding(final BindCardVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'etOwner'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view and the confirm view are kept here as plain Views, so unbind can still
    // reach them after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new BindCardVerifySendCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm_bind, "field 'tvConfirmBind' and method 'onClick'");
    target.tvConfirmBind = Utils.castView(view, R.id.tv_confirm_bind, "field 'tvConfirmBind'", TextView.class);
    tvConfirmBindView = view;
    // Each button has its own listener class, although both forward clicks in the same way.
    view.setOnClickListener(new BindCardVerifyConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindCardVerifyActivity target = this.target;
    // Only one unbind can succeed: target is cleared on the next line, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankInfo = null;
    target.etOwner = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvConfirmBind = null;

    // The listeners are detached after the fields are nulled, from the views this binding kept.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvConfirmBindView.setOnClickListener(null);
    tvConfirmBindView = null;
  }
}
