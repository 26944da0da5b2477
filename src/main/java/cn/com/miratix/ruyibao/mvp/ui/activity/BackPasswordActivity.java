/*
 * Runs the password recovery screen. Its widgets are filled in by
 * BackPasswordActivity_ViewBinding, and Dagger injects a LoginPresenter wired to this view.
 * initData pre-fills the phone and attaches one shared text watcher to the code and both password
 * fields. OnClick routes back, code request and submit by view id. The code button first checks
 * for a phone, then opens a TCaptchaDialog whose result goes to BackPasswordCaptchaListener. The
 * presenter answers through the LoginView methods: startCountDown, onSuccess and showMessage.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.LoginView;
import cn.com.miratix.ruyibao.di.component.DaggerLoginComponent;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.TCaptchaDialog;

/**
 * 找回密码: captcha, SMS code (type 3) and the new password twice, sent to /account/recoverPassword.
 * Extra "phone": the number typed on the login screen.
 */
public class BackPasswordActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * Package-private so the view binding can assign these fields; they are set back to null when
     * it unbinds.
     */
    ClearEditText etPhone;
    ClearEditText etCode;
    ClearEditText etPassword;
    ClearEditText etAginPassword;
    TextView tvCountdown;
    TextView tvAgreement;
    Button btnLogin;

    ClickableSpan clickableSpan;
    CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view, so the injected presenter reports back through the
        // LoginView callbacks below.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_back_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.account_back_password_title);
        String phone = getIntent().getStringExtra("phone");
        // The extra is optional; without it the phone field keeps whatever the layout gives it.
        if (phone != null) {
            etPhone.setText(phone);
        }
        // The same watcher instance listens to all three fields and is given the activity.
        BackPasswordTextWatcher watcher = new BackPasswordTextWatcher(this);
        etCode.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        etAginPassword.addTextChangedListener(watcher);
        AgreementClickableSpan.link(tvAgreement, getString(R.string.account_agreement_user), clickableSpan);
    }

    /**
     * Capital-O OnClick is the method the three debounced listeners from the binding call; it is
     * not View.OnClickListener's onClick.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_countdown:
                // getPhone trims, so a phone of only spaces counts as empty and no captcha is
                // shown.
                if (ArmsUtils.isEmpty(getPhone())) {
                    showMessage(getString(R.string.account_phone_hint));
                    return;
                }
                new TCaptchaDialog(this, getString(R.string.account_captcha_app_id), new BackPasswordCaptchaListener(this), null).show();
                break;
            case R.id.btn_login:
                // The password is not trimmed, unlike the phone and the code, so "abc " and "abc"
                // differ and produce the mismatch message.
                String password = etPassword.getText().toString();
                if (ArmsUtils.isEmpty(getPhone())) {
                    showMessage(getString(R.string.account_phone_hint));
                } else if (!password.equals(etAginPassword.getText().toString())) {
                    showMessage(getString(R.string.account_password_differ));
                } else {
                    mPresenter.recoverPassword(getPhone(), etCode.getText().toString().trim(), password);
                }
                break;
        }
    }

    @Override
    public String getPhone() {
        // Also the LoginView accessor, so whoever reads it gets the same trimmed number the screen
        // validates.
        return etPhone.getText().toString().trim();
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message is dropped rather than shown as a toast.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown so its ticks don't touch the screen after destruction; the
        // null check covers a timer that was never set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
