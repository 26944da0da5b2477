/*
 * Lets a user who logged in with WeChat attach a phone number. initData sets up the text watchers
 * and the agreement link. The code button checks the phone, shows the Tencent captcha and, once
 * the check passes, asks LoginPresenter to send the SMS. The submit button sends the phone, the
 * code and the "openId" extra to linkMobile. As a LoginView, the activity also lets the presenter
 * read the phone, start the countdown, show messages and close the screen.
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
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

/**
 * 绑定手机号: after a WeChat login with no phone linked (extra "openId"), phone and SMS code go to
 * /oauth/linkMobile, which signs in as a login does.
 */
public class AssociatedPhoneActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * These fields are set by AssociatedPhoneActivity_ViewBinding and cleared again by its unbind.
     */
    ClearEditText etPhone;
    ClearEditText etCode;
    TextView tvCountdown;
    TextView tvAgreement;
    Button btnLogin;

    CountDownTimer countDownTimer;
    ClickableSpan clickableSpan;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the login component with this activity as the view and injects mPresenter.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_associated_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.account_associated_phone_title);
        etPhone.addTextChangedListener(new PhoneCodeTextWatcher(this));
        etCode.addTextChangedListener(new PhoneCodeInputWatcher(this));
        AgreementClickableSpan.link(tvAgreement, getString(R.string.account_agreement_user), clickableSpan);
        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_countdown:
                // Without a number there is nothing to send a code to, so the captcha is never
                // shown.
                if (ArmsUtils.isEmpty(getPhone())) {
                    showMessage(getString(R.string.account_phone_hint));
                    return;
                }
                new TCaptchaDialog(this, getString(R.string.account_captcha_app_id), new TCaptchaVerifyListener() {
                    @Override
                    public void onVerifyCallback(JSONObject jsonObject) {
                        // optInt defaults to -1, so a missing "ret" counts as a failed check. The
                        // mPresenter check covers a callback that arrives after the presenter is
                        // gone.
                        if (jsonObject.optInt("ret", -1) == 0 && mPresenter != null) {
                            // The captcha's ticket and randstr go to sendSms, together with the
                            // fixed first argument 1.
                            mPresenter.sendSms(1, jsonObject.optString("ticket"), jsonObject.optString("randstr"));
                        }
                    }
                }, null).show();
                break;
            case R.id.btn_login:
                // The code is trimmed, like the phone. The openId comes from the intent that
                // started this screen and is null if that extra was not given.
                mPresenter.linkMobile(getPhone(), etCode.getText().toString().trim(), getIntent().getStringExtra("openId"));
                break;
        }
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onSuccess() {
        // On success, the only step taken here is closing the screen.
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Null messages are ignored rather than shown.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super, so no further ticks run once the activity is torn
        // down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
