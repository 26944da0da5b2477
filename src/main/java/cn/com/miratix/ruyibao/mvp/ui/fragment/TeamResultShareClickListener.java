package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;

import com.jess.arms.utils.ArmsUtils;

/**
 * Passes ShareQrActivity's class to ArmsUtils.startActivity on each click. This is a plain OnClickListener, so
 * repeated clicks are not debounced.
 */
class TeamResultShareClickListener implements View.OnClickListener {
  final TeamResultFragment fragment;

  TeamResultShareClickListener(TeamResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ArmsUtils.startActivity(ShareQrActivity.class);
  }
}
