/*
 * Click handler that opens HistoryProblemActivity through ProbelmMsgActivity's own openActivity
 * helper, passing only the target class and no extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

class HistoryProblemOpenClickListener implements View.OnClickListener {
    final ProbelmMsgActivity activity;

    HistoryProblemOpenClickListener(ProbelmMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(HistoryProblemActivity.class);
    }
}
