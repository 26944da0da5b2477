/*
 * Wires a TotalSignHolder's view fields to views found in its row and clears them again in unbind.
 * A second unbind throws, because target is already null by then.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TotalSignHolder_ViewBinding implements Unbinder {
  private TotalSignHolder target;

  public TotalSignHolder_ViewBinding(TotalSignHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and its
    // message names the field.
    target.iv_sign_day = Utils.findRequiredViewAsType(source, R.id.iv_sign_day, "field 'iv_sign_day'", ImageView.class);
    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TotalSignHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sign_day = null;
    target.fragmelayout = null;
  }
}
