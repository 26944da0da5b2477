/*
 * Handles the team-message switch on the push settings screen. It stores 1 or 0 in teamPush, logs
 * a star event, and saves both push flags through the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.widget.CompoundButton;

class TeamPushCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PushMsgActivity availableActivity;

    TeamPushCheckListener(final PushMsgActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        availableActivity.teamPush =
                isChecked ? 1 : 0;
        availableActivity
                .mPresenter.starEvent(4, availableActivity
                .getLocalClassName(), "消息推送设置", "团队消息提醒", 0);
        // systemPush goes out as currently stored, so the save always sends both switches, and the
        // activity fields must stay in step with them.
        availableActivity
                .mPresenter.saveMsgPushSettingInfo(availableActivity.systemPush, availableActivity.teamPush);
    }
}
