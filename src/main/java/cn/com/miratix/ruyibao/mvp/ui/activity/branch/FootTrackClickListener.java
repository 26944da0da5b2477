/*
 * Opens FootTrackActivity through ArmsUtils.startActivity when the bound view in
 * BranchColumnActivity is clicked. No extras are passed, so the footprint screen starts on its
 * first tab.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

class FootTrackClickListener implements View.OnClickListener {
    final BranchColumnActivity activity;

    FootTrackClickListener(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public void onClick(View view) {
        ArmsUtils.startActivity(FootTrackActivity.class);
    }
}
