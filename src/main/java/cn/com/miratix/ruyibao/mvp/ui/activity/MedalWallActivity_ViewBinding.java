/*
 * Finds MedalWallActivity's three bound views in source and assigns them to its fields. Taps on
 * ll_include_view are routed through a MedalWallClickListener. unbind clears those fields and
 * removes the listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MedalWallActivity_ViewBinding implements Unbinder {
  private MedalWallActivity target;

  /**
   * The clickable view is kept so that unbind can remove its listener.
   */
  private View view2131296811;

  @UiThread
  public MedalWallActivity_ViewBinding(final MedalWallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source, so each bound view must exist
    // in the layout.
    target.mRvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'mRvMedal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new MedalWallClickListener(this, target));
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MedalWallActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedal = null;
    target.llIncludeView = null;
    target.tvMedalCount = null;

    // Removing the listener drops its reference to the activity.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;

  }
}
