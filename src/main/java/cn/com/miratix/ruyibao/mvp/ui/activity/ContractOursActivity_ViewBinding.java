/*
 * Binds ContractOursActivity's views. The constructor finds both rows in source, keeps the
 * feedback row and gives it a click listener. unbind clears the fields and the listener, and it
 * throws if it is called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ContractOursActivity_ViewBinding implements Unbinder {
  private ContractOursActivity target;

  private View sugessionView;

  public ContractOursActivity_ViewBinding(final ContractOursActivity target, View source) {
    this.target = target;

    View view;
    target.linearCallPhone = Utils.findRequiredViewAsType(source, R.id.linear_call_phone, "field 'linearCallPhone'", LinearLayout.class);
    // findRequiredView fails with the quoted description if the id is missing; the row is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.linear_sugession, "field 'linearSugession' and method 'onClick'");
    target.linearSugession = Utils.castView(view, R.id.linear_sugession, "field 'linearSugession'", LinearLayout.class);
    sugessionView = view;
    view.setOnClickListener(new ContractOursClickListener(this, target));
  }

  @Override
  public void unbind() {
    ContractOursActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCallPhone = null;
    target.linearSugession = null;

    sugessionView.setOnClickListener(null);
    sugessionView = null;
  }
}
