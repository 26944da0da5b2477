/*
 * Connects PlanIncomeActivity to its layout: the constructor finds three required views under
 * source and assigns them to the activity's fields, and unbind later clears them. Any missing id
 * or wrong view type fails at construction instead of at first use.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PlanIncomeActivity_ViewBinding implements Unbinder {
  private PlanIncomeActivity target;

  public PlanIncomeActivity_ViewBinding(PlanIncomeActivity target, View source) {
    this.target = target;

    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
    target.rvlan = Utils.findRequiredViewAsType(source, R.id.rc_plan, "field 'rvlan'", RecyclerView.class);
    target.tvStatisticsScope = Utils.findRequiredViewAsType(source, R.id.tv_statistics_scope, "field 'tvStatisticsScope'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanIncomeActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again reaches this check and
    // throws. Each binding must be unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_not_result = null;
    target.rvlan = null;
    target.tvStatisticsScope = null;
  }
}
