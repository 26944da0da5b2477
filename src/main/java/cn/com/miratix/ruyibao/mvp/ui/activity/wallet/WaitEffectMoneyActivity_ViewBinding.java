/*
 * Binds the five views that WaitEffectMoneyActivity uses by looking each one up by id in the
 * source view and assigning it to the activity's field, and clears them again in unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitEffectMoneyActivity_ViewBinding implements Unbinder {
  private WaitEffectMoneyActivity target;

  public WaitEffectMoneyActivity_ViewBinding(WaitEffectMoneyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the view is absent or of
    // another type.
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tvWaitMoeny = Utils.findRequiredViewAsType(source, R.id.tv_wait_moeny, "field 'tvWaitMoeny'", TextView.class);
    target.rcWait = Utils.findRequiredViewAsType(source, R.id.rc_wait, "field 'rcWait'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
    target.mRefrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'mRefrshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitEffectMoneyActivity target = this.target;
    // target is nulled before the fields, so a second unbind hits this check. Clearing the fields
    // drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tvWaitMoeny = null;
    target.rcWait = null;
    target.linear_not_result = null;
    target.mRefrshlayout = null;
  }
}
