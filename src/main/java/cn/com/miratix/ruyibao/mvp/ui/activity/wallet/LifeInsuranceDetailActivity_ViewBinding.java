/*
 * Binds LifeInsuranceDetailActivity's amount text and its swipe list from the inflated view, and
 * nulls both in unbind. Both lookups are required, so a missing id or a wrong view type fails at
 * binding time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class LifeInsuranceDetailActivity_ViewBinding implements Unbinder {
  private LifeInsuranceDetailActivity target;

  public LifeInsuranceDetailActivity_ViewBinding(LifeInsuranceDetailActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a view is missing or has the
    // wrong type.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceDetailActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.mRecycleView = null;
  }
}
