package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

class ProbelmMsgOpenClickListener implements View.OnClickListener {
    final PlayerAppActivity activity;

    ProbelmMsgOpenClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.jess.arms.utils.ArmsUtils.startActivity(ProbelmMsgActivity.class);
    }
}
