/*
 * Wires ThreeAuthorizationActivity's views: it attaches the back button's click and writes the
 * list and empty-text fields. unbind clears them and detaches the click, and a second unbind
 * throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds ThreeAuthorizationActivity's list and empty text; back goes to onClick.
 */
public class ThreeAuthorizationActivity_ViewBinding implements Unbinder {
  private ThreeAuthorizationActivity target;

  /**
   * Kept so that unbind can detach the back click, since the activity has no field for this view.
   */
  private View viewLeftBack;

  public ThreeAuthorizationActivity_ViewBinding(ThreeAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up only to attach the click, and the description names a method
    // but no field.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onClick'");
    viewLeftBack = view;
    view.setOnClickListener(new ThreeAuthClickListener(this, target));
    // Required lookups, so a missing id or a wrong view type fails while binding.
    target.rvThreeAuth = Utils.findRequiredViewAsType(source, R.id.rv_three_auth, "field 'rvThreeAuth'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreeAuthorizationActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThreeAuth = null;
    target.tvEmpty = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
