/*
 * Butter Knife binding for MainActivity: the constructor finds the four views by id in source and
 * writes them into the activity's fields, failing if one is missing or of the wrong type. unbind
 * sets those fields back to null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mMainFrame'", FrameLayout.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
    target.viewstatutsbar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatutsbar'");
    target.linear_dynamic_tip = Utils.findRequiredViewAsType(source, R.id.linear_dynamic_tip, "field 'linear_dynamic_tip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrame = null;
    target.mNavigation = null;
    target.viewstatutsbar = null;
    target.linear_dynamic_tip = null;
  }
}
