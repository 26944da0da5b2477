/*
 * Hosts a bridged web page and turns the page's bridge calls into native actions. initData reads
 * the extras, may report a stat event, sets up the WebView and registers the handlers, and only
 * then loads the page, so the handlers exist before any page script can call them. An empty
 * loadurl closes the screen instead. Each handler hands its data to ShowWebActivityContext, which
 * posts one runnable per action onto the UI thread; those runnables work on this activity's
 * package-visible fields such as url, pendingUrl, webGson and isLandscape. Share results come back
 * through the "webshare" event to the callback of the page's last share call.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UrlUtils;
import cn.com.miratix.ruyibao.contract.ShowWebView;
import cn.com.miratix.ruyibao.di.component.DaggerShowWebComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * The app's web page. Extras: loadurl (a path after UrlUtils.getWebRootUrl(), or an absolute URL), identification
 * (handed to the page as "from"), title, point + operationType (a stat event), videoExpId, comColId, carouselId,
 * productInfoJson, posterInfoJson, recommendCode, posterListJson.
 * The page's calls reach the app through its BridgeWebView under the handler names of registerJsHandlers().
 */
public class ShowWebActivity extends BaseActivity<ShowWebPresenter> implements ShowWebView {

    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.rl_title)
    View rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;
    @BindView(R.id.web_view)
    BridgeWebView webView;

    /**
     * None of these three is assigned in this class; gson must be set before a share result
     * arrives, since onShareResult serializes with it.
     */
    public Gson gson;
    public ImageLoader imageLoader;
    public RxPermissions rxPermissions;

    /** Where back goes instead of the page history, as the page set it (WebGsonLoadRunnable, WebConfirmDialogRunnable). */
    String url;
    String form;
    /** The URL the open confirm dialog leads to (ShowWebGsonRunnable). */
    String pendingUrl;
    WebGson webGson;
    /**
     * Read in onResume to put landscape back when the screen returns.
     */
    boolean isLandscape;

    String from;
    String busiOrg;
    String productInfoJson;
    String posterInfoJson;
    String recommendCode;
    String posterListJson;
    /**
     * -1 means the extra was absent; these two ids also decide the stat event's target.
     */
    int videoExpId = -1;
    int comColId = -1;

    private String pageTitle;
    private ShowWebActivityContext jsContext;
    /** The page's callback of its last share call; the webshare result is handed to it. */
    private CallBackFunction shareCallback;
    private PopupWindow hintPopup;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShowWebComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        from = intent.getStringExtra("identification");
        pageTitle = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            setTitle(pageTitle);
            tvTitle.setText(pageTitle);
        }
        String org = StatusUtils.getBusiOrg(this);
        // An empty stored org is kept as null, so later checks only need to test for null.
        busiOrg = TextUtils.isEmpty(org) ? null : org;
        videoExpId = intent.getIntExtra("videoExpId", -1);
        comColId = intent.getIntExtra("comColId", -1);
        productInfoJson = intent.getStringExtra("productInfoJson");
        posterInfoJson = intent.getStringExtra("posterInfoJson");
        recommendCode = intent.getStringExtra("recommendCode");
        posterListJson = intent.getStringExtra("posterListJson");

        int point = intent.getIntExtra("point", -1);
        // A stat event is sent only when the opener passed point; -1 means none was passed.
        if (point != -1) {
            int carouselId = intent.getIntExtra("carouselId", -1);
            // The target id prefers videoExpId, then comColId, then carouselId raised to at least
            // 0: videoExpId -1 with comColId 7 gives 7, only carouselId 3 gives 3, and all three
            // at -1 give 0.
            int targetId = videoExpId != -1 ? videoExpId : comColId != -1 ? comColId : Math.max(carouselId, 0);
            mPresenter.starEvent(point, getLocalClassName(), pageTitle,
                    String.valueOf(intent.getIntExtra("operationType", 0)), targetId);
        }

        // The context must exist before registerJsHandlers, whose lambdas call it.
        jsContext = new ShowWebActivityContext(this);
        initWebView();
        registerJsHandlers();

        String loadurl = intent.getStringExtra("loadurl");
        // An empty or missing loadurl shows a toast and closes the screen without loading
        // anything.
        if (TextUtils.isEmpty(loadurl)) {
            ToastUtils.show(this, "页面地址为空");
            finish();
            return;
        }
        loadPage(loadurl);
    }

    /** An absolute URL loads as it is; a path gets the web root in front. */
    static String fullUrl(String loadurl) {
        // These schemes are loaded unchanged; everything else is treated as a path under the web
        // root.
        if (loadurl.startsWith("http://") || loadurl.startsWith("https://") || loadurl.startsWith("file://")
                || loadurl.startsWith("javascript:")) {
            return loadurl;
        }
        // A separating slash is added only when the path lacks one, so "a/b" and "/a/b" both
        // become the root followed by "/a/b".
        return UrlUtils.getWebRootUrl() + (loadurl.startsWith("/") ? "" : "/") + loadurl;
    }

    void loadPage(String loadurl) {
        webView.loadUrl(fullUrl(loadurl));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Fixed at 100 so the system font-size setting does not rescale the page.
        settings.setTextZoom(100);
        // Pages loaded from file URLs may not read other files or reach other origins through
        // script.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Compatibility mode lets a secure page load some insecure content instead of blocking all
        // of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Extends BridgeWebViewClient and calls super so the bridge keeps its own handling; the
        // progress bar is reset to 0 and shown at every new page.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                mTopProgress.setVisibility(View.VISIBLE);
                mTopProgress.setNormalProgress(0);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar animates to full over 300 ms and hides itself in the end
                // callback; below 100 it shows the raw value.
                if (newProgress >= 100) {
                    mTopProgress.setCurProgress(100, 300L, () -> mTopProgress.setVisibility(View.GONE));
                } else {
                    mTopProgress.setVisibility(View.VISIBLE);
                    mTopProgress.setNormalProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // the page's own title shows only when the opener gave none
                if (TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    /** The names the pages call, each handing its data to the action's runnable. */
    private void registerJsHandlers() {
        // Malformed or missing data parses to an empty object, so flag and title fall back to "".
        webView.registerHandler("setTitle", (data, function) -> {
            JSONObject json = parse(data);
            jsContext.setTitle(json.optString("flag", ""), json.optString("title", ""));
        });
        webView.registerHandler("setBackUrl", (data, function) -> jsContext.setWebGson(data));
        webView.registerHandler("backConfirm", (data, function) -> jsContext.backConfirm(data));
        webView.registerHandler("showConfirm", (data, function) -> jsContext.showConfirm(data));
        webView.registerHandler("reload", (data, function) -> jsContext.reload());
        webView.registerHandler("getWechatCode", (data, function) -> jsContext.getWechatCode());
        // Only the two share handlers keep their callback, and both write the same field, so a
        // second share call replaces the first one's callback and only the latest gets the result;
        // every other handler ignores its callback.
        webView.registerHandler("saveAndShare", (data, function) -> {
            shareCallback = function;
            jsContext.saveAndShare(data);
        });
        webView.registerHandler("callPhone", (data, function) -> jsContext.callPhone(data));
        webView.registerHandler("getDeviceInfo", (data, function) -> jsContext.getDeviceInfo());
        webView.registerHandler("sharePdf", (data, function) -> jsContext.sharePdf(data));
        webView.registerHandler("copy", (data, function) -> jsContext.copy(data));
        webView.registerHandler("setOrientation", (data, function) -> jsContext.setOrientation(data));
        webView.registerHandler("setStatusBarColor", (data, function) -> jsContext.setStatusBarColor(data));
        webView.registerHandler("shareSelect", (data, function) -> {
            shareCallback = function;
            jsContext.shareSelect(data);
        });
        webView.registerHandler("getNativeParams", (data, function) -> jsContext.getNativeParams());
        webView.registerHandler("aiBot", (data, function) -> jsContext.aiBot(data));
    }

    /**
     * new JSONObject throws on null or invalid text; every failure is turned into an empty object
     * instead of reaching the bridge.
     */
    private static JSONObject parse(String data) {
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    void setTitleVisible(boolean visible) {
        rlTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Confirm leads to targetUrl (or closes the page when there is none); cancel only closes the dialog. */
    void showConfirmDialog(String confirm, String cancel, String content, final String targetUrl) {
        final CommonDialog dialog = new CommonDialog(this);
        // Empty button texts fall back to 确定 and 取消.
        dialog.setTitle(content).setShowSubMsg(false)
                .setPositive(TextUtils.isEmpty(confirm) ? "确定" : confirm)
                .setNegtive(TextUtils.isEmpty(cancel) ? "取消" : cancel)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // Confirm clears pendingUrl before navigating, so the dialog's target is
                        // not reused.
                        pendingUrl = null;
                        if (TextUtils.isEmpty(targetUrl)) {
                            finish();
                        } else {
                            loadPage(targetUrl);
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void showShareDialog(String type, String title, String content, String shareUrl, String logo,
                                String imagePath, String[] arr) {
        // Only non-empty values become extras, so the share screen sees a missing extra rather
        // than an empty string; arr is added only when it has elements.
        Intent intent = new Intent(this, ShareDialogActivity.class);
        putIfPresent(intent, "type", type);
        putIfPresent(intent, "title", title);
        putIfPresent(intent, "content", content);
        putIfPresent(intent, "url", shareUrl);
        putIfPresent(intent, "logo", logo);
        putIfPresent(intent, "imagePath", imagePath);
        if (arr != null && arr.length > 0) {
            intent.putExtra("arr", arr);
        }
        startActivity(intent);
    }

    private static void putIfPresent(Intent intent, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(key, value);
        }
    }

    /** The robot hint under the title bar; it goes after a few seconds. */
    static void showHint(ShowWebActivity activity, View anchor, String message) {
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundResource(R.drawable.bg_web_hint);
        int padding = ArmsUtils.dip2px(activity, 8);
        text.setPadding(padding, padding, padding, padding);
        // Only one hint shows at a time: an earlier popup is dismissed before the new one is
        // stored in hintPopup, which onDestroy also dismisses.
        if (activity.hintPopup != null) {
            activity.hintPopup.dismiss();
        }
        final PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.hintPopup = popup;
        popup.setOutsideTouchable(true);
        // Placed at the top end corner of the window, 10 dp in from the edge and 56 dp down.
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.END, ArmsUtils.dip2px(activity, 10),
                ArmsUtils.dip2px(activity, 56));
        // The timer dismisses only this popup, and only if it is still showing, so a newer hint or
        // an earlier dismissal is left alone.
        anchor.postDelayed(() -> {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }, 3000);
    }

    /** The share picker's result (ShareCallback), handed back to the page that asked for the share. */
    @Subscriber(tag = "webshare")
    public void onShareResult(ShareEventBean bean) {
        // The callback is used once and cleared, so a later event with no pending share is
        // dropped.
        if (shareCallback != null) {
            shareCallback.onCallBack(gson.toJson(bean));
            shareCallback = null;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_close) {
            finish();
        }
    }

    /** A back URL the page set first, then the page history, then the screen closes. */
    @Override
    public void onBackPressed() {
        // The back URL is cleared before loading, so the next back press moves on to the WebView
        // history.
        if (!TextUtils.isEmpty(url)) {
            String target = url;
            url = null;
            loadPage(target);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the orientation the page asked for holds when the user comes back (e.g. from the share picker)
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, TextUtils.isEmpty(errorMsg) ? "操作失败" : errorMsg);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(this, toast);
    }

    /** The WeChat account is bound: the page reloads to show it. */
    @Override
    public void showBindResult(String name, String phone) {
        ToastUtils.show(this, "微信绑定成功");
        webView.reload();
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    protected void onDestroy() {
        // The hint popup is dismissed so its window does not outlive the activity.
        if (hintPopup != null) {
            hintPopup.dismiss();
            hintPopup = null;
        }
        if (webView != null) {
            // The WebView is detached from its parent before it stops loading and is destroyed,
            // and all of this runs before super.onDestroy.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * What the page can call: each call is posted to the UI thread as its runnable.
     */
    static class ShowWebActivityContext {
        /**
         * Every method only posts a runnable to this activity's UI thread; the runnables reach the
         * activity through this field.
         */
        final ShowWebActivity activity;

        ShowWebActivityContext(ShowWebActivity activity) {
            this.activity = activity;
        }

        void setTitle(String flag, String title) {
            activity.runOnUiThread(new WebTitleRunnable(this, flag, title));
        }

        void setWebGson(String json) {
            // Calls with empty data are dropped for setWebGson, backConfirm, showConfirm,
            // saveAndShare, sharePdf and shareSelect, while callPhone, setStatusBarColor and aiBot
            // pass their data on even when it is null.
            if (!TextUtils.isEmpty(json)) {
                activity.runOnUiThread(new WebGsonLoadRunnable(this, json));
            }
        }

        void backConfirm(String json) {
            if (!TextUtils.isEmpty(json)) {
                activity.runOnUiThread(new WebConfirmDialogRunnable(this, json));
            }
        }

        void showConfirm(String json) {
            if (!TextUtils.isEmpty(json)) {
                activity.runOnUiThread(new ShowWebGsonRunnable(this, json));
            }
        }

        void reload() {
            activity.runOnUiThread(new ReloadWebRunnable(this));
        }

        void getWechatCode() {
            activity.runOnUiThread(new WechatCodeRunnable(this));
        }

        void saveAndShare(String base64) {
            if (!TextUtils.isEmpty(base64)) {
                activity.runOnUiThread(new SaveAndShareRunnable(this, base64));
            }
        }

        void callPhone(String phone) {
            activity.runOnUiThread(new CallPhonePermissionRunnable(this, phone));
        }

        void getDeviceInfo() {
            activity.runOnUiThread(new DeviceInfoRunnable(this));
        }

        void sharePdf(String json) {
            if (!TextUtils.isEmpty(json)) {
                activity.runOnUiThread(new PdfShareRunnable(this, json));
            }
        }

        void copy(String text) {
            // A null text is passed on as "".
            activity.runOnUiThread(new ShowWebCopyRunnable(this, text == null ? "" : text));
        }

        void setOrientation(String value) {
            String orientation = value == null ? "" : value;
            // Two runnables get the same value, with null turned into "", and are queued in this
            // order.
            activity.runOnUiThread(new ShowWebFlagRunnable(this, orientation));
            activity.runOnUiThread(new ShowWebOrientationRunnable(this, orientation));
        }

        void setStatusBarColor(String color) {
            activity.runOnUiThread(new ShowWebStatusBarRunnable(this, color));
        }

        void shareSelect(String json) {
            if (!TextUtils.isEmpty(json)) {
                activity.runOnUiThread(new ShowWebShareSelectRunnable(this, json));
            }
        }

        void getNativeParams() {
            activity.runOnUiThread(new ShowWebNativeParamsRunnable(this));
        }

        void aiBot(String json) {
            activity.runOnUiThread(new AIBotRunnable(this, json));
        }
    }
}
