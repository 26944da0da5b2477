/*
 * Serves two flows chosen by the "type" extra. initData picks smsType and the title, locks the
 * phone field to the stored number in password mode, and hides the password row in phone mode.
 * onClick reads the fields, then either opens a TCaptchaDialog with a CaptchaCallback to request a
 * code or validates and calls the injected MySettingPresenter. The presenter reports back through
 * startCountDown, onChangeSuccess, showMessage and onLoginRequired. The other SettingsView
 * callbacks do nothing on this screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SettingsView;
import cn.com.miratix.ruyibao.di.component.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.captchasdk.TCaptchaDialog;

import java.util.List;

/**
 * 修改密码 (extra "type" TYPE_PASSWORD: SMS code to the member's phone, then the new password twice)
 * or 修改手机号 (TYPE_PHONE: the new phone and its SMS code).
 */
public class ChangePassWordActivity extends BaseActivity<MySettingPresenter> implements SettingsView, View.OnClickListener {
    /**
     * Values of the "type" extra; anything but TYPE_PHONE, including a missing extra, selects
     * password mode.
     */
    public static final int TYPE_PASSWORD = 1;
    public static final int TYPE_PHONE = 2;

    EditText etPhone;
    /**
     * Set once in initData from the mode.
     */
    int smsType;
    /**
     * Started by startCountDown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    private EditText etCode;
    private EditText etPassword;
    private EditText etAginPassword;
    /**
     * Decides which checks run on submit and which presenter call is made.
     */
    private boolean changePhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMySettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        changePhone = getIntent().getIntExtra("type", TYPE_PASSWORD) == TYPE_PHONE;
        // SMS reasons: 2 password change, 7 phone change (1 login, 3 recovery, 4-6 Type.SmsType)
        smsType = changePhone ? 7 : 2;
        setTitle(changePhone ? R.string.account_change_phone_title : R.string.account_change_password_title);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etAginPassword = findViewById(R.id.et_agin_password);
        if (!changePhone) {
            // In password mode the code goes to the stored number, which can't be edited; in phone
            // mode the field starts empty for the new number.
            etPhone.setText(StatusUtils.getPhone(this));
            etPhone.setEnabled(false);
        }
        // Phone mode needs only the phone and the code, so the password fields are hidden.
        findViewById(R.id.ll_password).setVisibility(changePhone ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        findViewById(R.id.tv_countdown).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All fields are read on every click, even for back; the password is not trimmed.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_countdown:
                // A blank phone stops the captcha from opening.
                if (ArmsUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.account_phone_hint));
                    return;
                }
                new TCaptchaDialog(this, getString(R.string.account_captcha_app_id), new CaptchaCallback(this), null).show();
                break;
            case R.id.btn_submit:
                // Checks run phone, code, then mode. In password mode, code "123456" with "abc"
                // and "abd" stops at the mismatch message.
                if (ArmsUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.account_phone_hint));
                } else if (ArmsUtils.isEmpty(code)) {
                    showMessage(getString(R.string.account_code_hint));
                } else if (changePhone) {
                    // Phone mode skips the password checks because that row is hidden.
                    mPresenter.changeMobile(phone, code);
                } else if (ArmsUtils.isEmpty(password)) {
                    showMessage(getString(R.string.account_password_hint));
                } else if (!password.equals(etAginPassword.getText().toString())) {
                    showMessage(getString(R.string.account_password_differ));
                } else {
                    // Only the code and the password are passed; the phone is not.
                    mPresenter.modifyPassword(code, password);
                }
                break;
        }
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onChangeSuccess() {
        finish();
    }

    @Override
    public void showPushSettings(BaseResponse<PushMsgSettingInfo> pushSettingResponse) {
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter get this screen as an Activity.
        return this;
    }

    @Override
    public void onLogoutSuccess() {
    }

    @Override
    public void onLoginRequired() {
        // Opens the login screen; this activity is not finished here.
        launchActivity(LoginActivity.class);
    }

    @Override
    public void refreshPushSettings() {
    }

    @Override
    public void showThreeAuthList(List<ThreeAuthorizationInfo> list) {
    }

    @Override
    public void showMessage(String message) {
        // A null message is ignored.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown if it was ever created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
