/*
 * Opens LifeInsuranceDetailActivity for the tapped row of insuranceList. It passes the row's
 * wageno as the dateStr extra and its actual amount, converted with String.valueOf, as the money
 * extra, so both arrive as strings.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class LifeInsuranceItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final LifeInsuranceActivity activity;

  LifeInsuranceItemClickListener(LifeInsuranceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    Intent intent = new Intent(activity, LifeInsuranceDetailActivity.class);
    intent.putExtra("dateStr", activity.insuranceList.get(position).wageno);
    intent.putExtra("money",String.valueOf(activity.insuranceList.get(position).actual));
    activity.startActivity(intent);
  }
}
