/*
 * The constructor finds the back icon and the two switches in source, failing if any is missing,
 * and connects them to PushMsgActivity; unbind reverses this, and a second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds PushMsgActivity's two switches; back goes to onClick.
 */
public class PushMsgActivity_ViewBinding implements Unbinder {
  private PushMsgActivity target;

  private View viewLeftBack;

  public PushMsgActivity_ViewBinding(PushMsgActivity target, View source) {
    this.target = target;

    View view;
    // Kept in a field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'onClick'");
    viewLeftBack = view;
    // The listener gets both this binding and the activity, and a back tap ends up in the
    // activity's onClick.
    view.setOnClickListener(new PushMsgClickListener(this, target));
    target.switchSystemPush = Utils.findRequiredViewAsType(source, R.id.switch_system_push, "field 'switchSystemPush'", CompoundButton.class);
    target.switchTeamPush = Utils.findRequiredViewAsType(source, R.id.switch_team_push, "field 'switchTeamPush'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    PushMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later unbind call fails the check above.
    this.target = null;

    target.switchSystemPush = null;
    target.switchTeamPush = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
