/*
 * Handles the two buttons of a CommonDialog shown over MainActivity. The negative button finishes
 * the activity, and the positive one starts its first-login permission check. Both then dismiss
 * the dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

class MainExitDialogListener implements CommonDialog.OnClickBottomListener {
    final MainActivity activity;
    final CommonDialog dialog;

    MainExitDialogListener(MainActivity mainActivity, CommonDialog commonDialog) {
        this.activity = mainActivity;
        this.dialog = commonDialog;
    }

    @Override
    public void onNegtiveClick() {
        this.activity.finish();
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        this.activity.checkPermissionsOnFirstLogin();
        this.dialog.dismiss();
    }
}
