/*
 * A sign-in screen offering password or SMS-code login, plus a third-party login started through
 * the presenter. OnClick dispatches every control by view id, and login validates the fields in
 * order before calling the presenter's login or loginWithSms, depending on passwordLogin. The
 * presenter reports back through LoginView: startCountDown after an SMS is sent, onSuccess to
 * close, and toLinkPhone when a phone must be linked. An event-bus subscriber also closes the
 * screen when another screen reports a sign-in.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.LoginView;
import cn.com.miratix.ruyibao.di.component.DaggerLoginComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 登录: by password or by SMS code (tv_password_login switches), or with WeChat; the consent box must
 * be ticked. Signed in, the screen closes (also when the phone is linked on AssociatedPhoneActivity).
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    ImageView ivLeftBack;
    TextView tvForgetPassword;
    TextView tvSmsQuickLogin;
    TextView tvPrivacyPolicy;
    Button btnLogin;
    TextView mTvWeChat;
    LinearLayout mllCode;
    ClearEditText etCode;
    TextView tv_countdown;
    ImageView ivTxtShow;
    ClearEditText etPhone;
    ClearEditText etPassWord;
    LinearLayout mllPwd;
    ImageView ivAgree;
    LinearLayout mLinearAgentAgreement;

    /**
     * Started by startCountDown and cancelled in onDestroy, so it cannot keep ticking after the
     * activity is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * true means password mode and false means SMS-code mode. The tv_password_login click toggles
     * it, and both login and showLoginMode read it.
     */
    private boolean passwordLogin = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The visibility choice is read through StatusUtils, so the field opens the way the user
        // last left it.
        showPasswordVisible(StatusUtils.getPasswordVisible(this));
        showLoginMode();
        // Links the agreement texts inside tvPrivacyPolicy to spans for the user agreement and the
        // privacy policy.
        AgreementClickableSpan.link(tvPrivacyPolicy, getString(R.string.account_agreement_user),
                new AgreementClickableSpan(this, "用户协议", AgreementClickableSpan.USER_AGREEMENT));
        AgreementClickableSpan.link(tvPrivacyPolicy, getString(R.string.account_agreement_privacy),
                new AgreementClickableSpan(this, "隐私政策", AgreementClickableSpan.PRIVACY_POLICY));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, BackPasswordActivity.class);
                intent.putExtra("phone", getPhone());
                startActivity(intent);
                break;
            case R.id.tv_password_login:
                passwordLogin = !passwordLogin;
                showLoginMode();
                break;
            case R.id.tv_countdown:
                if (ArmsUtils.isEmpty(getPhone())) {
                    showMessage(getString(R.string.account_phone_hint));
                    return;
                }
                // An SMS is requested only after the captcha answers with ret 0 (a missing ret
                // reads as -1). The ticket and randstr are then passed to sendSms with type 1.
                new TCaptchaDialog(this, getString(R.string.account_captcha_app_id), new TCaptchaVerifyListener() {
                    @Override
                    public void onVerifyCallback(JSONObject jsonObject) {
                        if (jsonObject.optInt("ret", -1) == 0 && mPresenter != null) {
                            mPresenter.sendSms(1, jsonObject.optString("ticket"), jsonObject.optString("randstr"));
                        }
                    }
                }, null).show();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_wechat:
                // The third-party login also requires the consent box, whose state is held in its
                // selected flag.
                if (!ivAgree.isSelected()) {
                    showMessage(getString(R.string.account_need_agree));
                    return;
                }
                mPresenter.wechatLogin();
                break;
            case R.id.iv_txt_show:
                // Stores the flipped preference first, then applies it, so the field and the
                // stored value stay in step.
                boolean visible = !StatusUtils.getPasswordVisible(this);
                StatusUtils.setPasswordVisible(this, visible);
                showPasswordVisible(visible);
                break;
            case R.id.iv_agree:
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
        }
    }

    private void login() {
        String phone = getPhone();
        // The password is not trimmed, unlike phone and code, so spaces count as part of it.
        String password = etPassWord.getText().toString();
        String code = etCode.getText().toString().trim();
        // The checks run in a fixed order and only the first failure is shown: phone, then the
        // password or code for the current mode, then consent. For example, an empty phone with an
        // unticked box shows only the phone hint.
        if (ArmsUtils.isEmpty(phone)) {
            showMessage(getString(R.string.account_phone_hint));
        } else if (passwordLogin && ArmsUtils.isEmpty(password)) {
            showMessage(getString(R.string.account_password_hint));
        } else if (!passwordLogin && ArmsUtils.isEmpty(code)) {
            showMessage(getString(R.string.account_code_hint));
        } else if (!ivAgree.isSelected()) {
            showMessage(getString(R.string.account_need_agree));
        } else if (passwordLogin) {
            mPresenter.login(phone, password);
        } else {
            mPresenter.loginWithSms(phone, code);
        }
    }

    private void showLoginMode() {
        mllPwd.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        mllCode.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
        // modes switch.
        tvForgetPassword.setVisibility(passwordLogin ? View.VISIBLE : View.INVISIBLE);
        tvSmsQuickLogin.setText(passwordLogin ? R.string.account_sms_login : R.string.account_password_login);
    }

    private void showPasswordVisible(boolean visible) {
        etPassWord.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        etPassWord.setSelection(etPassWord.getText().length());
        ivTxtShow.setImageResource(visible ? R.drawable.ic_account_eye_open : R.drawable.ic_account_eye_close);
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
        finish();
    }

    @Override
    public void toLinkPhone(String openId) {
        Intent intent = new Intent(this, AssociatedPhoneActivity.class);
        intent.putExtra("openId", openId);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Null messages are ignored instead of showing an empty toast.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }

    /** Signed in elsewhere (AssociatedPhoneActivity): this screen is done. */
    @Subscriber(tag = "loginOut")
    public void onLoginChanged(NativeJump jump) {
        // The subscription tag is "loginOut", but only a NativeJump named "loginIn" closes the
        // screen. Other names are ignored.
        if ("loginIn".equals(jump.getName())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
