/*
 * Closes BranchColumnActivity's tag popup when the bound view is clicked. tagPopup must already
 * exist, because it is used without a null check.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final BranchColumnActivity activity;

    DismissDialogClickListener(BranchColumnActivity brachColumnActivity) {
        activity = brachColumnActivity;
    }

    public void onClick(View view) {
        activity.tagPopup.dismiss();
    }
}
