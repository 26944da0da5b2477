/*
 * Confirm-button handler for the unbind dialog on the third-party authorization screen. It asks
 * the presenter to unbind, logs a star event, then closes the dialog it was built with.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

class ThreeAuthUnbindDialogListener implements CustomDialog.OnCertainButtonClickListener {
    final int position;
    final ThreeAuthorizationActivity availableActivity;
    final CustomDialog dialog;

    ThreeAuthUnbindDialogListener(final ThreeAuthorizationActivity availableActivity,
                                  final int position,
                                  final CustomDialog dialog) {
        this.availableActivity = availableActivity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onCertainButtonClick() {
        // Sends the int fixed at construction, so a dialog built for one entry always unbinds that
        // value.
        availableActivity.mPresenter.unBindThreeAuthWx(this.position);
        availableActivity.mPresenter.starEvent(4, availableActivity.getLocalClassName(), "三方授权管理", "解绑", 0);
        // Dismissed last, so the dialog stays open until both presenter calls return.
        this.dialog.dismiss();
    }
}
