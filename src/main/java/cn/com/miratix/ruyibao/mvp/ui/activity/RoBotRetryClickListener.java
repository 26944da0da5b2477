/*
 * Retry handler for RoBotActivity's error state: it swaps the mTvCenterBadnet message for the
 * WebView and reloads the page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

class RoBotRetryClickListener implements View.OnClickListener {
    
    final RoBotActivity roBotActivity;
    
    RoBotRetryClickListener(RoBotActivity roBotActivity) {
        this.roBotActivity = roBotActivity;
    }
    
    @Override
    public void onClick(View view) {
        // INVISIBLE keeps the message's layout space, unlike GONE.
        roBotActivity.mTvCenterBadnet.setVisibility(View.INVISIBLE);
        roBotActivity.webView.setVisibility(View.VISIBLE);
        // reload runs after the WebView is made visible, so the reloaded page, or a fresh error,
        // is what the user sees.
        roBotActivity.webView.reload();
    }
}
