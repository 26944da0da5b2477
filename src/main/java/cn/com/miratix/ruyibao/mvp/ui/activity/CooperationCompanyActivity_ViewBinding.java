/*
 * Binds CooperationCompanyActivity's frame layout and swipe recycler view from a root view, and
 * clears both on unbind. Only the two-argument constructor exists, so callers must supply the root
 * to search. Both ids are required, so a missing one throws during construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class CooperationCompanyActivity_ViewBinding implements Unbinder {
  private CooperationCompanyActivity target;

  @UiThread
  public CooperationCompanyActivity_ViewBinding(CooperationCompanyActivity target, View source) {
    this.target = target;

    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", FrameLayout.class);
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    CooperationCompanyActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmelayout = null;
    target.rv_company = null;
  }
}
