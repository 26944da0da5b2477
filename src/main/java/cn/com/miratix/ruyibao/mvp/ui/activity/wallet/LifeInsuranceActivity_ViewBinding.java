/*
 * Binds the four views of the life-insurance year screen onto the activity and routes clicks on
 * the year label through a listener built with this binding and the activity. unbind nulls the
 * same fields, detaches that listener and throws if it is called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class LifeInsuranceActivity_ViewBinding implements Unbinder {
  private LifeInsuranceActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the year label.
   */
  private View tvLifeSelectView;

  public LifeInsuranceActivity_ViewBinding(final LifeInsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Fetched untyped because this view is both the tvLifeSelect field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_life_select, "field 'tvLifeSelect' and method 'onClick'");
    target.tvLifeSelect = Utils.castView(view, R.id.tv_life_select, "field 'tvLifeSelect'", TextView.class);
    tvLifeSelectView = view;
    view.setOnClickListener(new LifeInsuranceClickListener(this, target));
    target.rvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rvLife'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvLifeSelect = null;
    target.rvLife = null;
    target.linearNotResult = null;

    tvLifeSelectView.setOnClickListener(null);
    tvLifeSelectView = null;
  }
}
