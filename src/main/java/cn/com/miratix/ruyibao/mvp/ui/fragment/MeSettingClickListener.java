/*
 * Opens the settings screen from the Me fragment: each click first passes the view and 1500L to
 * UIUtils.disabledView, then starts MySettingActivity with the fragment's context.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;

class MeSettingClickListener implements View.OnClickListener {
  final MeFragment fragment;

  MeSettingClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    UIUtils.disabledView(view, 1500L);
    Intent intent = new Intent();
    intent.setClass(fragment.mContext, MySettingActivity.class);
    fragment.startActivity(intent);
  }
}
