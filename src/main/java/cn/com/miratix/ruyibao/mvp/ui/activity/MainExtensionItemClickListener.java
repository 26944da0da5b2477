/*
 * Handles a click on a dialog built from a VersionResponse.Extension. It records the tab event,
 * then opens the extension's market URL in ShowWebActivity. It opens LoginActivity instead when
 * that page needs a login and none is stored. The dialog is closed afterwards.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.integration.OnDialogItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

class MainExtensionItemClickListener implements OnDialogItemClickListener {
    final MainActivity activity;
    final VersionResponse.Extension extension;

    MainExtensionItemClickListener(MainActivity mainActivity, VersionResponse.Extension extension) {
        this.activity = mainActivity;
        this.extension = extension;
    }

    @Override
    public void onItemClick(Dialog dialog, View view) {
        this.activity.recordTabEvent("活动弹窗", 0);
        // The web page opens unless getMarketLogin() is 1 and the stored accessToken is empty. For
        // example, a marketLogin of 0 opens the page even with no token, while 1 with no token
        // goes to login.
        if (this.extension.getMarketLogin() != 1 || !ArmsUtils.isEmpty(DataHelper.getStringSF(activity, "accessToken"))) {
            Intent intent = new Intent(this.activity, ShowWebActivity.class);
            intent.putExtra("loadurl", this.extension.getMarketUrl());
            intent.putExtra("identification", "home");
            this.activity.startActivity(intent);
        } else {
            this.activity.launchActivity(LoginActivity.class);
        }

        // The dialog is dismissed on both paths, after the new screen has been started.
        dialog.dismiss();
    }
}
