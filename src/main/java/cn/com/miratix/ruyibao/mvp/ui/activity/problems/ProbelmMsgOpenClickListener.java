/*
 * Click handler on PlayerAppActivity that starts ProbelmMsgActivity through
 * ArmsUtils.startActivity, with only the target class and no extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

class ProbelmMsgOpenClickListener implements View.OnClickListener {
    final PlayerAppActivity activity;

    ProbelmMsgOpenClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(ProbelmMsgActivity.class);
    }
}
