/*
 * Click handler that closes PlayerAppActivity's tab popup. tabPopupWindow is not null-checked
 * here, so the popup must already exist.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final PlayerAppActivity activity;

    DismissPopupClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tabPopupWindow.dismiss();
    }
}
