/*
 * Finds AssociatedPhoneActivity's views in the inflated layout, assigns them to its fields and
 * attaches click listeners to the countdown text and the submit button. The constructor must run
 * before the activity uses those fields. unbind reverses every step: it clears the fields, removes
 * the listeners and drops the saved views.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

/**
 * Binds AssociatedPhoneActivity's fields; the code button and submit go to onClick.
 */
public class AssociatedPhoneActivity_ViewBinding implements Unbinder {
  private AssociatedPhoneActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewCountdown;

  private View viewLogin;

  public AssociatedPhoneActivity_ViewBinding(AssociatedPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    // findRequiredView throws with the given description when the id is missing, so a layout
    // without tv_countdown fails here and not at a later use.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onClick'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    viewCountdown = view;
    view.setOnClickListener(new AssociatedPhoneCountdownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new AssociatedPhoneLoginClickListener(this, target));
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociatedPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCountdown = null;
    target.btnLogin = null;
    target.tvAgreement = null;

    // Removing the listeners stops the views from referencing the activity through them.
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
