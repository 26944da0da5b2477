/*
 * Finds MedalWallDetailActivity's nine bound views in source and assigns them to its fields. Click
 * listeners are installed on the back and share views. unbind nulls every field, removes both
 * listeners and throws if called a second time. Each required lookup fails if its id is missing
 * from source, so the layout must contain all nine views.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

public class MedalWallDetailActivity_ViewBinding implements Unbinder {
  private MedalWallDetailActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view2131296621;

  /**
   * The share view is kept for the same reason.
   */
  private View view2131297366;

  @UiThread
  public MedalWallDetailActivity_ViewBinding(final MedalWallDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    view2131296621 = view;
    // Taps on iv_left_back reach onClick only through MedalDetailBackClickListener.
    view.setOnClickListener(new MedalDetailBackClickListener(this, target));
    // Views without a click method are only looked up and assigned.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_go_share, "field 'tvGoShare' and method 'onClick'");
    target.tvGoShare = Utils.castView(view, R.id.tv_go_share, "field 'tvGoShare'", TextView.class);
    view2131297366 = view;
    // Taps on tv_go_share reach onClick only through MedalDetailShareClickListener.
    view.setOnClickListener(new MedalDetailShareClickListener(this, target));
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", ScrollFrameLayout.class);
  }

  @Override
  public void unbind() {
    MedalWallDetailActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references.
    target.ivLeftBack = null;
    target.viewpager = null;
    target.tvMedalName = null;
    target.tvMedalCount = null;
    target.progress = null;
    target.tvGoShare = null;
    target.tvGetTime = null;
    target.tvGet = null;
    target.fragmelayout = null;

    // Removing both listeners drops their reference to the activity.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;

    view2131297366.setOnClickListener(null);
    view2131297366 = null;

  }
}
