/*
 * Binds LoginActivity's views from an inflated layout into its fields and routes eight clickable
 * views to its OnClick method, then undoes all of that in unbind. The constructor looks up each id
 * under source, failing at once if one is missing or of the wrong class, and keeps a reference to
 * every view that got a listener. unbind may run only once, and clears both the activity's fields
 * and those listener references.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Each view field below is kept only so unbind can detach the listener set on it; views bound
   * without a click handler have no such field.
   */
  private View viewLeftBack;

  private View viewWeChat;

  private View viewForgetPassword;

  private View viewCountdown;

  private View viewTxtShow;

  private View viewAgree;

  private View viewPasswordLogin;

  private View viewLogin;

  /**
   * source is the root to search. Any id below that is not found under it, or is found with
   * another view class, makes the lookup throw, with the quoted description in the message.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view is needed twice: once cast for the
    // typed field, and once untyped to attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'OnClick'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    viewLeftBack = view;
    // All eight listeners forward to the same target.OnClick, which must tell the sources apart by
    // the clicked view. Debouncing drops a click that arrives before the main thread re-enables
    // handling after the previous click on any debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'OnClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvSmsQuickLogin' and method 'OnClick'");
    target.tvSmsQuickLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvSmsQuickLogin'", TextView.class);
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Views that only need a typed field use findRequiredViewAsType, which finds and casts in one
    // call and leaves no view reference to clean up.
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWeChat' and method 'OnClick'");
    target.mTvWeChat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWeChat'", TextView.class);
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mllCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mllCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tv_countdown' and method 'OnClick'");
    target.tv_countdown = Utils.castView(view, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    viewCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_txt_show, "field 'ivTxtShow' and method 'OnClick'");
    target.ivTxtShow = Utils.castView(view, R.id.iv_txt_show, "field 'ivTxtShow'", ImageView.class);
    viewTxtShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", ClearEditText.class);
    target.mllPwd = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mllPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'OnClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mLinearAgentAgreement = Utils.findRequiredViewAsType(source, R.id.linear_agent_agreement, "field 'mLinearAgentAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the activity's fields are nulled.
    LoginActivity target = this.target;
    // A second unbind call therefore throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding on to views once the layout is released.
    target.ivLeftBack = null;
    target.tvForgetPassword = null;
    target.tvSmsQuickLogin = null;
    target.tvPrivacyPolicy = null;
    target.btnLogin = null;
    target.mTvWeChat = null;
    target.mllCode = null;
    target.etCode = null;
    target.tv_countdown = null;
    target.ivTxtShow = null;
    target.etPhone = null;
    target.etPassWord = null;
    target.mllPwd = null;
    target.ivAgree = null;
    target.mLinearAgentAgreement = null;

    // Detaching each listener drops the anonymous listeners, each of which captures the activity,
    // from the views.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    viewTxtShow.setOnClickListener(null);
    viewTxtShow = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
