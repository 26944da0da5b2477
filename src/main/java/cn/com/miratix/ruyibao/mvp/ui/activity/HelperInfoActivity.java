/*
 * Shows a web page under a title, both taken from the starting intent's "title" and "url" extras.
 * No dependency injection is set up.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Plain information page: shows the page at extra "url" (e.g. file:///android_asset/aboutours.html)
 * under the title in extra "title".
 */
public class HelperInfoActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_helper_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_helper_info);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
