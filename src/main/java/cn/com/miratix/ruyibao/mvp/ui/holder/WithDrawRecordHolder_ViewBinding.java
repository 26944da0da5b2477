/*
 * Fills a WithDrawRecordHolder's four text fields from the row's views at construction and nulls
 * them in unbind, so the holder stops holding views. unbind runs only once, since a second call
 * finds target null and throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class WithDrawRecordHolder_ViewBinding implements Unbinder {
  private WithDrawRecordHolder target;

  public WithDrawRecordHolder_ViewBinding(WithDrawRecordHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    WithDrawRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail with the exception above
    // instead of nulling the fields twice.
    this.target = null;

    target.tvName = null;
    target.tvBlance = null;
    target.tvMoney = null;
    target.tvTimer = null;
  }
}
