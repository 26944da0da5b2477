/*
 * Keeps exactly one manager checked in managerList and swaps the shown commission rows to that
 * manager's entries in commissionMap, which is keyed by the manager's name, then refreshes both
 * adapters.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class ComissionManagerItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final ComissionManagerActivity activity;

  ComissionManagerItemClickListener(ComissionManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    //只有点击未选中的项时才切换
    if(!activity.managerList.get(position).isCheck()) {
      for(int i = 0;i < activity.managerList.size();i++) {
        activity.managerList.get(i).setCheck(false);
      }
      activity.managerList.get(position).setCheck(true);
      activity.commissionList.clear();
      // commissionMap needs an entry for each manager name. Example: tapping B while A is checked
      // unchecks A and checks B. It then clears the rows and refills them with
      // commissionMap.get(B's name), so they are replaced rather than appended.
      activity.commissionList.addAll(activity.commissionMap.get(activity.managerList.get(position).getName()));
      activity.managerAdapter.notifyDataSetChanged();
      activity.commissionAdapter.notifyDataSetChanged();
    }
  }
}
