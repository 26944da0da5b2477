/*
 * Binds BackPasswordActivity to its layout. The constructor looks up each view by id in source,
 * writes it into the activity's package-private fields, and attaches a debounced listener to the
 * three clickable views. unbind reverses all of this exactly once.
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
 * Binds BackPasswordActivity's fields; back, the code button and submit go to OnClick.
 */
public class BackPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private BackPasswordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewLeftBack;

  private View viewCountdown;

  private View viewLogin;

  public BackPasswordActivity_ViewBinding(BackPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'OnClick'");
    viewLeftBack = view;
    view.setOnClickListener(new BackPasswordBackClickListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    // The countdown view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'OnClick'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    viewCountdown = view;
    view.setOnClickListener(new BackPasswordCountdownClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etAginPassword = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAginPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new BackPasswordSubmitClickListener(this, target));
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    BackPasswordActivity target = this.target;
    // Calling unbind a second time is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCountdown = null;
    target.etPassword = null;
    target.etAginPassword = null;
    target.btnLogin = null;
    target.tvAgreement = null;

    // Removing the listeners drops their references to the activity.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
