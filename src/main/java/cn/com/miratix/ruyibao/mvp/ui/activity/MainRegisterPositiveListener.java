/*
 * Handles the positive button of a RegisterDialog: it opens ShowWebActivity with a page chosen
 * from the stored auth status, then dismisses the dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;

class MainRegisterPositiveListener implements RegisterDialog.OnPositiveListener {
    final MainActivity activity;

    MainRegisterPositiveListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(RegisterDialog dialog, View view) {
        Intent intent = new Intent(this.activity, ShowWebActivity.class);
        // Status "06" loads /len/Certification and "09" loads /myself/protocol/agentPro. Any other
        // status starts the activity with no loadurl extra at all.
        if ("06".equals(StatusUtils.getAuthStatus(this.activity))) {
            intent.putExtra("loadurl", "/len/Certification");
        } else if ("09".equals(StatusUtils.getAuthStatus(this.activity))) {
            intent.putExtra("loadurl", "/myself/protocol/agentPro");
        }

        intent.putExtra("identification", "home");
        this.activity.startActivity(intent);
        dialog.dismiss();
    }
}
