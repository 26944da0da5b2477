/*
 * Asks the presenter to clear BranchColumnActivity's unread counts, then calls startEvent with the
 * activity's class name and labels for the screen and the clear action.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

class CleanNoReadClickListener implements View.OnClickListener {
    final BranchColumnActivity activity;

    CleanNoReadClickListener(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public void onClick(View view) {
        activity.mPresenter.cleanNoRead();
        activity.mPresenter.startEvent(activity.getLocalClassName(), "分公司专栏", "清除未读消息");
    }
}
