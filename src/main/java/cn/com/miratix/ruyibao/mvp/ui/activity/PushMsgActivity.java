/*
 * Shows two push switches loaded from the server and lets the presenter save changes. initData
 * requests the settings; showPushSettings stores the 1/0 values, sets the switches and attaches
 * their change listeners, and refreshPushSettings reloads them. The switch fields are filled by
 * PushMsgActivity_ViewBinding, so they must be bound before the first answer arrives, and the back
 * icon reaches onClick through that binding too.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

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
 * 消息推送设置: the system and team switches, loaded from the server and saved on each change.
 */
public class PushMsgActivity extends BaseActivity<MySettingPresenter> implements SettingsView {
    /**
     * Package-private so PushMsgActivity_ViewBinding can assign them.
     */
    CompoundButton switchSystemPush;
    CompoundButton switchTeamPush;
    /**
     * A value of 1 shows the switch on; any other value shows it off.
     */
    int systemPush;
    int teamPush;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMySettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.account_push_msg_title);
        mPresenter.getPushSettings();
    }

    /**
     * Only the back icon is bound to this method, so any call closes the screen.
     */
    public void onClick(View view) {
        finish();
    }

    /** The switches are set with their listeners off, so showing the stored state saves nothing. */
    @Override
    public void showPushSettings(BaseResponse<PushMsgSettingInfo> pushSettingResponse) {
        // A response without data leaves both the switches and the stored values unchanged.
        PushMsgSettingInfo info = pushSettingResponse.getData();
        if (info == null) {
            return;
        }
        systemPush = info.getSystemPush();
        teamPush = info.getTeamPush();
        switchSystemPush.setOnCheckedChangeListener(null);
        switchTeamPush.setOnCheckedChangeListener(null);
        switchSystemPush.setChecked(systemPush == 1);
        switchTeamPush.setChecked(teamPush == 1);
        switchSystemPush.setOnCheckedChangeListener(new PushMsgCheckListener(this));
        // The switches have no listeners until the first answer, so toggling them before it saves
        // nothing.
        switchTeamPush.setOnCheckedChangeListener(new TeamPushCheckListener(this));
    }

    @Override
    public void refreshPushSettings() {
        // Reloading also attaches the listeners again through showPushSettings.
        mPresenter.getPushSettings();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLogoutSuccess() {
    }

    @Override
    public void onLoginRequired() {
        launchActivity(LoginActivity.class);
    }

    @Override
    public void showThreeAuthList(List<ThreeAuthorizationInfo> list) {
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            ArmsUtils.makeText(this, message);
        }
    }
}
