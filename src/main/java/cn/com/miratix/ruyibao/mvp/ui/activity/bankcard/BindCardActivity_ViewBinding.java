/*
 * Looks up the bind-card screen's views in an inflated layout, stores them in BindCardActivity's
 * fields and gives the next-step view its click listener. unbind reverses this work. unbind can
 * succeed only once: it clears target, so a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.password.GridPasswordView;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View tvNextStepView;

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so every id here must exist in the layout with that
    // type.
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    // The next-step view is kept twice: as a typed field on the activity and as a plain View in
    // this binding. unbind can then still detach its listener after the activity field has been
    // nulled.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onClick'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    tvNextStepView = view;
    // The listener is built with this binding and the activity.
    view.setOnClickListener(new BindCardActivityClickListener(this, target));
    target.tvSupportBank = Utils.findRequiredViewAsType(source, R.id.tv_support_bank, "field 'tvSupportBank'", TextView.class);
    target.tvSettingPassword = Utils.findRequiredViewAsType(source, R.id.tv_setting_password, "field 'tvSettingPassword'", TextView.class);
    target.linearSetPassword = Utils.findRequiredViewAsType(source, R.id.linear_set_password, "field 'linearSetPassword'", LinearLayout.class);
    target.tvPasswordTip = Utils.findRequiredViewAsType(source, R.id.tv_password_tip, "field 'tvPasswordTip'", TextView.class);
    target.gridPassword = Utils.findRequiredViewAsType(source, R.id.grid_password, "field 'gridPassword'", GridPasswordView.class);
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tvPasswordError'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and then nulled, so a repeated unbind finds null and throws
    // instead of clearing the fields twice.
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCard = null;
    target.mTvNextStep = null;
    target.tvSupportBank = null;
    target.tvSettingPassword = null;
    target.linearSetPassword = null;
    target.tvPasswordTip = null;
    target.gridPassword = null;
    target.tvPasswordError = null;

    // Detaching the listener from the kept view removes the listener that was built with this
    // binding and the activity.
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
