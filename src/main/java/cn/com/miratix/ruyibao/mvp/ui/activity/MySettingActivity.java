/*
 * A settings screen that sends each row tap either to another screen or to the presenter's logout.
 * initData makes this activity the one click listener for the back icon and five rows, and onClick
 * switches on the view id. Password and phone changes share ChangePassWordActivity and are told
 * apart by its "type" extra. Logout results come back through the SettingsView callbacks: success
 * closes this screen, a login demand opens LoginActivity, and messages appear as toasts, while the
 * push and authorisation callbacks stay empty here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SettingsView;
import cn.com.miratix.ruyibao.di.component.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 设置 (from the me tab): change password, change phone, third-party authorisations, push
 * settings, and logout (the session ends and the home tab shows).
 */
public class MySettingActivity extends BaseActivity<MySettingPresenter> implements SettingsView, View.OnClickListener {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMySettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.account_setting_title);
        // Each listed id must exist in the layout, because the findViewById result is used without
        // a check; an id added here also needs a case in onClick or its taps do nothing.
        for (int id : new int[]{R.id.iv_left_back, R.id.tv_change_password, R.id.tv_change_phone, R.id.tv_three_auth,
                R.id.tv_push_msg, R.id.tv_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_change_password:
                // The same screen handles both changes; only the "type" extra decides which form
                // it shows.
                startActivity(new Intent(this, ChangePassWordActivity.class).putExtra("type", ChangePassWordActivity.TYPE_PASSWORD));
                break;
            case R.id.tv_change_phone:
                startActivity(new Intent(this, ChangePassWordActivity.class).putExtra("type", ChangePassWordActivity.TYPE_PHONE));
                break;
            case R.id.tv_three_auth:
                launchActivity(ThreeAuthorizationActivity.class);
                break;
            case R.id.tv_push_msg:
                launchActivity(PushMsgActivity.class);
                break;
            case R.id.tv_logout:
                // No result comes back here; it arrives later through onLogoutSuccess,
                // onLoginRequired or showMessage.
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void showPushSettings(BaseResponse<PushMsgSettingInfo> pushSettingResponse) {
    }

    /**
     * Gives this screen to callers of the SettingsView interface that need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLogoutSuccess() {
        // Closes only this settings screen.
        finish();
    }

    @Override
    public void onLoginRequired() {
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
        // A null message is dropped instead of shown as an empty toast.
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }
}
