/*
 * Binds three views of the no-life income screen into NoLifeIncomeActivity fields and clears them
 * again. The constructor looks each one up by id under source, and Butter Knife's Utils fails at
 * once if a view is missing or has the wrong type. unbind nulls the same three fields, so the
 * activity must not touch them afterwards.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class NoLifeIncomeActivity_ViewBinding implements Unbinder {
  private NoLifeIncomeActivity target;

  public NoLifeIncomeActivity_ViewBinding(NoLifeIncomeActivity target, View source) {
    this.target = target;

    target.tvStatisticsScope = Utils.findRequiredViewAsType(source, R.id.tv_statistics_scope, "field 'tvStatisticsScope'", TextView.class);
    target.rvNolife = Utils.findRequiredViewAsType(source, R.id.rc_nolife, "field 'rvNolife'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoLifeIncomeActivity target = this.target;
    // Constructing sets target and unbinding clears it, so a second unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatisticsScope = null;
    target.rvNolife = null;
    target.linear_not_result = null;
  }
}
