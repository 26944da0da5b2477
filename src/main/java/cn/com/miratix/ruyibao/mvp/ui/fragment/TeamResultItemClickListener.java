/*
 * Item-click callback for TeamResultFragment's DefaultAdapter. It keeps a fragment reference
 * passed in at construction, and its onItemClick body is empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class TeamResultItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final TeamResultFragment fragment;

  TeamResultItemClickListener(TeamResultFragment fragment) {
    this.fragment = fragment;
  }

  // Item clicks are ignored.
  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
  }
}
