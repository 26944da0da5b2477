/*
 * Hosts a bridge-enabled WebView that loads the robot page from the web root plus a fixed path,
 * with a top progress bar, a bad-network text that retries, and a share icon the page can reveal.
 * Two bridge handlers are registered before the load so the page can call them, and setFlag goes
 * through RoBotActivityContext onto the UI thread to decide what back does. The WebViewClient
 * shows the bar when a page starts and swaps the web view for the error text when the main frame
 * fails; RobotChromeClient drives the bar and turns JS confirm into a dialog. onDestroy detaches
 * and destroys the web view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UrlUtils;
import cn.com.miratix.ruyibao.app.utils.WebUrls;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * The AI robot's chat page (opened by the robot icon of a web page). Its page shows the share icon through the
 * bridge handler "nativeShareOne" (RoBotBridgeHandler) and sets the back flag through "setFlag".
 */
public class RoBotActivity extends BaseActivity<IPresenter> {

    /**
     * Package-private so the helper classes that are given this activity can reach these views.
     */
    ImageView right_iv;
    BridgeWebView webView;
    HProgressBarLoading mTopProgress;
    TextView mTvCenterBadnet;
    /** Set by the page (SetFlagRunnable): true lets back go back in the page history, false closes the page. */
    boolean flag = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_robot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        right_iv = findViewById(R.id.right_iv);
        webView = findViewById(R.id.web_view);
        mTopProgress = findViewById(R.id.top_progress);
        mTvCenterBadnet = findViewById(R.id.tv_center_badnet);
        // The back icon follows the same rule as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        mTvCenterBadnet.setOnClickListener(new RoBotRetryClickListener(this));
        initWebView();
        final RoBotActivityContext context = new RoBotActivityContext(this);
        // Registered before loadUrl so the handlers already exist when the page first calls them.
        webView.registerHandler("nativeShareOne", new RoBotBridgeHandler(this));
        // The page's data goes through RoBotActivityContext, which posts the change to the UI
        // thread.
        webView.registerHandler("setFlag", (data, function) -> context.setFlag(data));
        webView.loadUrl(UrlUtils.getWebRootUrl() + WebUrls.ROBOT_SCHEDULE_SERVICE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The bridge and the robot page both need JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A fixed 100 keeps the page's text size from following the system font scale.
        settings.setTextZoom(100);
        // Each override calls super first so the bridge client's own handling in these callbacks
        // still runs.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setProgressVisible(true);
                // Reset to 0 so each new page's progress starts from the beginning.
                mTopProgress.setNormalProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runOnUiThread(new RoBotSetDeviceRunnable(RoBotActivity.this));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure swaps in the error text; a failing image or script
                // leaves the page visible.
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.INVISIBLE);
                    mTvCenterBadnet.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new RobotChromeClient(this));
    }

    void setProgressVisible(boolean visible) {
        mTopProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // With flag false, back always closes the screen, even when the page has history.
        if (flag && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The null check lets onDestroy run safely more than once; the view is detached,
            // stopped and destroyed, then the field is cleared.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /** What the robot page can call: each call is posted to the UI thread as its runnable. */
    static class RoBotActivityContext {
        final RoBotActivity robotActivity;

        RoBotActivityContext(RoBotActivity robotActivity) {
            this.robotActivity = robotActivity;
        }

        void setFlag(String text) {
            // Posting keeps the flag change on the UI thread, where onBackPressed reads the flag.
            robotActivity.runOnUiThread(new SetFlagRunnable(this, text));
        }
    }

    /** The loading bar, and the page's JS confirm as a dialog. */
    static class RobotChromeClient extends WebChromeClient {
        final RoBotActivity activity;

        RobotChromeClient(RoBotActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // In the finish branch, Math.max never passes less than the bar already shows: at 65
            // it passes 80, and at 90 it passes 90.
            if (newProgress >= 100) {
                // up to 80, then RoBotProgressEndListener runs it to 100 and hides it
                activity.mTopProgress.setCurProgress(Math.max(activity.mTopProgress.getProgress(), 80), 200L,
                        new RoBotProgressEndListener(activity));
            } else {
                // Shown again on every step, because the end listener hides it after an earlier
                // page finishes.
                activity.setProgressVisible(true);
                activity.mTopProgress.setNormalProgress(newProgress);
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> result.confirm())
                    .setNegativeButton("取消", new JsCancelListener(this, result))
                    .setOnCancelListener(dialog -> result.cancel())
                    .show();
            // Returning true tells the WebView that the dialog owns the JsResult; each way out
            // (确定, 取消 or dismissing) confirms or cancels it, or the page's confirm call would keep
            // waiting.
            return true;
        }
    }
}
