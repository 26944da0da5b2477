/*
 * Handles taps in the expandable list of LifeInsuranceDetailActivity. A parent row toggles between
 * expanded and collapsed, and a child row opens ComissionManagerActivity with that child's
 * commission detail. The adapter maps a flat adapter position to parent and child indexes. The
 * isExpanded flag in infoList is kept in step with the adapter's own expanded state.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.OnItemClickListener;

class LifeInsuranceDetailItemClickListener implements OnItemClickListener {
  final LifeInsuranceDetailActivity activity;

  LifeInsuranceDetailItemClickListener(LifeInsuranceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int adapterPosition) {
    if (activity.adapter.isParentItem(adapterPosition)) {  //判断是否是父级节点
      int parentItemPosition = activity.adapter.parentItemPosition(adapterPosition);
      if (activity.adapter.isExpanded(parentItemPosition)) {
        // The flag is set before notifyParentChanged, so the redrawn parent row already reflects
        // its new state when the adapter collapses or expands it.
        activity.infoList.get(parentItemPosition).isExpanded = false;
        activity.adapter.notifyParentChanged(parentItemPosition);
        activity.adapter.collapseParent(parentItemPosition); //折叠
      } else { //如果没打开
        activity.infoList.get(parentItemPosition).isExpanded = true;
        activity.adapter.notifyParentChanged(parentItemPosition);
        activity.adapter.expandParent(parentItemPosition); //展开
      }
    } else {                                    //子节点
      int parentItemPosition = activity.adapter.parentItemPosition(adapterPosition);
      int childItemPosition = activity.adapter.childItemPosition(adapterPosition);
      // A child without commission detail does nothing. Otherwise the detail is put in as a
      // Serializable extra under the key comissionInfo.
      if (!ArmsUtils.isEmpty(activity.infoList.get(parentItemPosition).values.get(childItemPosition).commissionManagerDetail)) {
        Intent intent = new Intent(activity, ComissionManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("comissionInfo", activity.infoList.get(parentItemPosition).values.get(childItemPosition).commissionManagerDetail);
        intent.putExtras(bundle);
        activity.launchActivity(intent);
      }
    }
  }
}
