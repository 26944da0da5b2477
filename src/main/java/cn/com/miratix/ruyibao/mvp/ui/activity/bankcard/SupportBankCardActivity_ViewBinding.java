/*
 * Binds the supported-bank RecyclerView into SupportBankCardActivity.bankcardListView and clears
 * that field on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SupportBankCardActivity_ViewBinding implements Unbinder {
  private SupportBankCardActivity target;

  public SupportBankCardActivity_ViewBinding(SupportBankCardActivity target, View source) {
    this.target = target;

    // The layout must contain bankcardListView as a RecyclerView, or the constructor throws.
    target.bankcardListView = Utils.findRequiredViewAsType(source, R.id.bankcardListView, "field 'bankcardListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupportBankCardActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcardListView = null;
  }
}
