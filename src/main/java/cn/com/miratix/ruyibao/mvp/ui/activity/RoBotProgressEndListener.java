/*
 * When the top progress bar of RoBotActivity reports its end, it is driven to 100 over 500 ms, and
 * a ProgressEndListener receives the next end event.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

class RoBotProgressEndListener implements HProgressBarLoading.OnEndListener {
    
    final RoBotActivity roBotActivity;
    
    RoBotProgressEndListener(RoBotActivity roBotActivity) {
        this.roBotActivity = roBotActivity;
    }
    
    @Override
    public void onEnd() {
        // 500L is the animation duration in milliseconds. The new listener is given this instance,
        // not the activity.
        roBotActivity.mTopProgress.setCurProgress(100, 500L, new ProgressEndListener(this));
    }
}
