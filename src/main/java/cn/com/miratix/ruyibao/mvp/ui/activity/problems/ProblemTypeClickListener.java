/*
 * Single-choice selection for ProbelmMsgActivity's problem type list. It clears every check flag,
 * checks the tapped item, stores its index in selectedTypePosition and redraws the whole list.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class ProblemTypeClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final ProbelmMsgActivity activity;

    ProblemTypeClickListener(ProbelmMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object t, int childPosition) {
        for (int i = 0; i < activity.problemTypes.size(); i++) {
            activity.problemTypes.get(i).setCheck(false);
        }
        // childPosition, not position, is used as the index into problemTypes.
        activity.problemTypes.get(childPosition).setCheck(true);
        activity.selectedTypePosition = childPosition;
        activity.problemTypeAdapter.notifyDataSetChanged();
    }
}
