/*
 * Opens RoBotActivity from the web activity, reached through the AIBotRunnable that attached this
 * listener to the right-hand icon.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import com.jess.arms.utils.ArmsUtils;

class RobotClickListener implements View.OnClickListener {
    final AIBotRunnable availableHolder;

    RobotClickListener(final AIBotRunnable availableHolder) {
        this.availableHolder = availableHolder;
    }

    @Override
    public void onClick(View v) {
        ArmsUtils.startActivity(availableHolder.host.activity, RoBotActivity.class);
    }
}
