/*
 * Marks only the tapped income row as clicked and redraws the list. It then asks the presenter to
 * show a popup anchored on that row's rl_bar_graph view, passing the position and the row's mom
 * value.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.DefaultAdapter;

class MyIncomeItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final MyIncomeActivity activity;

  MyIncomeItemClickListener(MyIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    //只保留当前点击项的选中状态
    for(int i = 0;i < activity.incomeDetailList.size();i++) {
      activity.incomeDetailList.get(i).isClick = false;
    }
    activity.incomeDetailList.get(position).isClick = true;
    activity.incomeAdapter.notifyDataSetChanged();
    activity.mPresenter.initPop(view.findViewById(R.id.rl_bar_graph), position, activity.incomeDetailList.get(position).mom);
  }
}
