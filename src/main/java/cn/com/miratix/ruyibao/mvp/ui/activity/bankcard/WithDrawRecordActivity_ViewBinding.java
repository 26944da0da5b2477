/*
 * Looks up WithDrawRecordActivity's empty-result container, refresh layout and record list in the
 * inflated layout, and nulls them again on unbind. No click listeners are set, so unbind has only
 * fields to clear.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithDrawRecordActivity_ViewBinding implements Unbinder {
  private WithDrawRecordActivity target;

  public WithDrawRecordActivity_ViewBinding(WithDrawRecordActivity target, View source) {
    this.target = target;

    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    // The refresh layout is found under the id refreshlayout and must be a SmartRefreshLayout.
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithDrawRecordActivity target = this.target;
    // target is read into a local before it is nulled, so a repeated unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearNotResult = null;
    target.mRefreshlayout = null;
    target.rvRecord = null;
  }
}
