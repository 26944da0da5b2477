package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.DefaultAdapter;

class TabItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final PlayerAppActivity activity;

    TabItemClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object t, int childPosition) {
        for (int i = 0; i < activity.tabInfos.size(); i++) {
            ((QuestionInfo) activity.tabInfos.get(i)).setCheck(false);
        }
        activity.selectedTabPosition = childPosition;
        ((QuestionInfo) activity.tabInfos.get(childPosition)).setCheck(true);
        activity.rvProblem.smoothScrollToPosition(activity.findProblemPosition(((QuestionInfo) activity.tabInfos.get(childPosition)).getTwoLevId()));
        activity.rv_tab.smoothScrollToPosition(childPosition);
        activity.tabAdapter.notifyDataSetChanged();

        if (activity.tabPopupWindow != null && activity.tabPopupWindow.isShowing())
            activity.tabPopupWindow.dismiss();
    }
}
