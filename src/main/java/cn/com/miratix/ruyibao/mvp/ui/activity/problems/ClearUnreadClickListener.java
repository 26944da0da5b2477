/*
 * Click handler for PlayerAppActivity. It asks the presenter to clear unread messages, then
 * reports an event through startEvent with the activity's local class name and two fixed labels.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

class ClearUnreadClickListener implements View.OnClickListener {
    final PlayerAppActivity activity;

    ClearUnreadClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPresenter.cleanNoRead();
        activity.mPresenter.startEvent(activity.getLocalClassName(), "玩转云上好医生", "清除未读消息");
    }
}
