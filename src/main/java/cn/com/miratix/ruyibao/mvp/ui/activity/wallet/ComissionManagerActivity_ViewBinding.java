/*
 * Binds the commission manager screen's views onto fields of the activity and wires one click
 * target. The constructor looks up each required view by id in the source view and assigns it to
 * the target. unbind later nulls those same fields and detaches the click listener, so both
 * methods must list the same fields, and unbind may run only once per binding.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ComissionManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the binding as already cleared.
   */
  private ComissionManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener set here, because nulling the activity field
   * does not detach it.
   */
  private View linearNextInterestsCombinedView;

  public ComissionManagerActivity_ViewBinding(final ComissionManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type; the quoted text
    // names the field in that message.
    target.tvKeyName1 = Utils.findRequiredViewAsType(source, R.id.tv_key_name1, "field 'tvKeyName1'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.rvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'rvPersonal'", RecyclerView.class);
    target.linearSubInterests = Utils.findRequiredViewAsType(source, R.id.linear_sub_interests, "field 'linearSubInterests'", LinearLayout.class);
    target.tvKeyName2 = Utils.findRequiredViewAsType(source, R.id.tv_key_name2, "field 'tvKeyName2'", TextView.class);
    target.tvKeyName3 = Utils.findRequiredViewAsType(source, R.id.tv_key_name3, "field 'tvKeyName3'", TextView.class);
    target.tvKeyName4 = Utils.findRequiredViewAsType(source, R.id.tv_key_name4, "field 'tvKeyName4'", TextView.class);
    target.tvKeyName5 = Utils.findRequiredViewAsType(source, R.id.tv_key_name5, "field 'tvKeyName5'", TextView.class);
    // This view is fetched untyped because it serves two roles: a field, cast to LinearLayout
    // below, and the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_next_interests_combined, "field 'mLinearNextInterestsCombined' and method 'onClick'");
    target.mLinearNextInterestsCombined = Utils.castView(view, R.id.linear_next_interests_combined, "field 'mLinearNextInterestsCombined'", LinearLayout.class);
    linearNextInterestsCombinedView = view;
    view.setOnClickListener(new ComissionManagerClickListener(this, target));
  }

  @Override
  public void unbind() {
    ComissionManagerActivity target = this.target;
    // A second call throws instead of passing silently, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyName1 = null;
    target.ivArrow = null;
    target.rvRank = null;
    target.rvPersonal = null;
    target.linearSubInterests = null;
    target.tvKeyName2 = null;
    target.tvKeyName3 = null;
    target.tvKeyName4 = null;
    target.tvKeyName5 = null;
    target.mLinearNextInterestsCombined = null;

    // Detaching the listener drops the references to this binding and the activity that it was
    // given in the constructor.
    linearNextInterestsCombinedView.setOnClickListener(null);
    linearNextInterestsCombinedView = null;
  }
}
