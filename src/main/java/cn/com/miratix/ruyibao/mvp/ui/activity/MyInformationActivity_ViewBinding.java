/*
 * Binds MyInformationActivity's views from a root and wires both clickable rows to their own
 * MyInformationClickListener, built with this binding and the activity. The row views are also
 * kept in private fields, so unbind can detach their listeners after clearing the activity's
 * fields. Every id is required, so a missing one throws during construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  private View viewUserPhoto;

  private View viewNickName;

  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    // findRequiredView throws if the id is missing. The quoted text names both the field and the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.ll_user_photo, "field 'llUserPhoto' and method 'onClick'");
    target.llUserPhoto = view;
    // Kept here because target.llUserPhoto is nulled in unbind before this listener is removed.
    viewUserPhoto = view;
    view.setOnClickListener(new MyInformationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'onClick'");
    target.llNickName = view;
    viewNickName = view;
    view.setOnClickListener(new MyInformationClickListener(this, target));
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Only one unbind is allowed, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.llUserPhoto = null;
    target.llNickName = null;
    target.tvNickName = null;
    target.tvPhone = null;

    // Removing the listeners stops a click that arrives after unbind from reaching the activity.
    viewUserPhoto.setOnClickListener(null);
    viewUserPhoto = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
  }
}
