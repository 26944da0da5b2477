/*
 * Button handler for a JavaScript dialog: any click, whatever the button index, cancels the
 * pending JsResult, so the page script resumes as if the dialog were dismissed.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelListener implements DialogInterface.OnClickListener {
    final RoBotActivity.RobotChromeClient parent;

    final JsResult result;

    JsCancelListener(RoBotActivity.RobotChromeClient client, JsResult result) {
        this.parent = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
