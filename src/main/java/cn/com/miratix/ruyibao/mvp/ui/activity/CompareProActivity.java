/*
 * Shows product comparison as a web page in a BridgeWebView that is created at runtime and placed
 * in frameLayout. initData styles the status bar, reads identification and an optional uuid from
 * the intent, and adds the uuid to the address as a query. initWebSettings then configures the
 * view, loads the page and registers the nativeJump and nativeShareOne JavaScript handlers.
 * handleNativeJump posts the requested destination on EventBus and then either closes every
 * activity except MainActivity or finishes just this one. onDestroy tears the web view down before
 * the base class runs.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CompareProView;
import cn.com.miratix.ruyibao.di.component.DaggerCompareProComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.presenter.CompareProPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.WebViewHelper;

import org.simple.eventbus.EventBus;

/**
* 描述: 产品对比.
*/
public class CompareProActivity extends BaseActivity<CompareProPresenter> implements CompareProView {


    @BindView(R.id.iv_loader)
    ImageView iv_loader;

    @BindView(R.id.linear_center_badnet)
    RelativeLayout mLinearCenterBadnet;

    @BindView(R.id.tv_center_badnet)
    TextView mTvCenterBadnet;

    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private BridgeWebView webView;

    Gson gson;
    private String identification;
    /**
     * Base page address; initData adds the uuid query before initWebSettings loads it, so the
     * value must be complete by then.
     */
    private String url = "https://webapp.example/product/index";

    private WebViewHelper webHelper;
    private String uuid;
    @BindView(R.id.ivNotNetLeftBack)
    ImageView ivNotNetLeftBack;



    @SuppressLint("JavascriptInterface")
    private void initWebSettings() {


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        //此处必须设置，否则页面显示大小不正确
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);//设置为使用webview推荐的窗口
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true); //允许跨域访问文件数据

        // Text zoom is fixed at 100 percent so the system font size setting does not rescale the
        // page.
        webView.getSettings().setTextZoom(100);

        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // loadUrl is wrapped so a thrown exception is only printed and the handler registration
        // below still runs.
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerJsHandlers();

    }

    private void registerJsHandlers() {
        webView.registerHandler("nativeJump", new CompareProBridgeHandler(this));
        //  分享监听
        webView.registerHandler("nativeShareOne", new CompareProShareHandler(this));
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // statusBarDarkFont is called twice; the later true replaces the earlier false before init
        // applies the settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false, 0f);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        identification = getIntent().getStringExtra("identification");
        // The uuid is added only when the intent carries it; for example, uuid 42 gives the base
        // address followed by ?uuid=42.
        if (getIntent().hasExtra("uuid")) {
            uuid = getIntent().getStringExtra("uuid");
            url = url + "?uuid=" + uuid;
        }
        // The web view is created in code, so webView stays null until this line and
        // initWebSettings must run after it.
        webView = new BridgeWebView(this);
        frameLayout.addView(webView);
        webHelper = new WebViewHelper(webView);
        initWebSettings();

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompareProComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_compare_pro;
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its container, then stopped and destroyed, and both references
        // are nulled so the destroyed view is not reused.
        frameLayout.removeAllViews();
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        frameLayout = null;
        super.onDestroy();
    }

    final void handleNativeJump(String data) {
        // A literal "null" string is not posted; any other value is posted as a NativeJump under
        // the nativeJump tag.
        if (!"null".equals(data)) {
            EventBus.getDefault().post(new NativeJump(data),"nativeJump");
        }
        /**
         *  跳转操作  @参数  data  tabName 要跳到客户端的位置名称 -> home , products ,dynamic,manage,member
         */
        if (data.equals("home") || data.equals("products") || data.equals("dynamic") || data.equals("manage") || data.equals("member")) {
            // A main tab name keeps only MainActivity open; any other value, including "null",
            // finishes only this screen.
            AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        } else {
            finish();
        }
    }


}
