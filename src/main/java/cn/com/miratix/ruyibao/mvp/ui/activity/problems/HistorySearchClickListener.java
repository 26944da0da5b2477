/*
 * Click handler that starts SearchProblemActivity through ArmsUtils.startActivity, passing only
 * the target class, so the search screen opens with no extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

class HistorySearchClickListener implements View.OnClickListener {
    final HistoryProblemActivity activity;

    HistorySearchClickListener(HistoryProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(SearchProblemActivity.class);
    }
}
