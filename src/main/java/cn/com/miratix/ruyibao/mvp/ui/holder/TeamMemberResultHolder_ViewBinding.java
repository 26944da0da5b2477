/*
 * ButterKnife binding for TeamMemberResultHolder: the constructor looks up each required view in
 * the row and assigns it to the holder field of the same name, and unbind sets those fields back
 * to null. Each lookup fails with an error that names the field if the id is missing or the view
 * has the wrong type.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TeamMemberResultHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private TeamMemberResultHolder target;

  public TeamMemberResultHolder_ViewBinding(TeamMemberResultHolder target, View source) {
    this.target = target;

    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
    target.tvTotalInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_insurance_price, "field 'tvTotalInsurancePrice'", TextView.class);
    target.tv_total_txt_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_2, "field 'tv_total_txt_2'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberResultHolder target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so they are unusable
    // until a new binding is made.
    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tvPhone = null;
    target.tvAuthType = null;
    target.tvContacts = null;
    target.tvDirectlyUnder = null;
    target.tvTotalInsurancePrice = null;
    target.tv_total_txt_2 = null;
  }
}
