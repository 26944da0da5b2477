/*
 * Disclosure screen that combines a local HTML page in a BridgeWebView with a list of cooperating
 * companies. initData adds the web view to fragmelayout and configures it, then sets up the
 * SwipeRecyclerView with a divider, a click listener and a CooperCompanyAdapter. Finally it asks
 * the presenter for company data, which comes back through showCompanies. shouldOverrideUrlLoading
 * sends addresses containing one fixed http host to the external browser and lets the web view
 * load everything else.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CooperationCompanyView;
import cn.com.miratix.ruyibao.di.component.DaggerCooperationCompanyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CooperationCompanyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CooperCompanyAdapter;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.decortion.DefaultItemDecoration;

import java.util.List;

/**
* 描述: 合作公司.
*/
public class CooperationCompanyActivity extends BaseActivity<CooperationCompanyPresenter> implements CooperationCompanyView {

    @BindView(R.id.fragmelayout)
    FrameLayout fragmelayout;

    BridgeWebView webView;

    BridgeWebViewClient webViewClient;

    @BindView(R.id.rv_company)SwipeRecyclerView rv_company;
    CooperCompanyAdapter adapter ;

    /**
     * Backing list for the adapter; showCompanies adds to it and passes the same list each time.
     */
    List<CooperCompanyResponse> companies;




    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("信息披露");

        // The web view is added to its container before initWebView configures and loads it.
        fragmelayout.addView(webView);

        initWebView();

        rv_company.setLayoutManager(new LinearLayoutManager(this));
        rv_company.addItemDecoration(new DefaultItemDecoration(this.getColor(R.color.bg_color_f2f3f5), ArmsUtils.getScreenWidth(this), 1));
        rv_company.setOnItemClickListener(new CompanyItemClickListener(this));

        adapter = new CooperCompanyAdapter(this);
        rv_company.setAdapter(adapter);

        // Requested last, after the adapter is attached, so showCompanies has an adapter to
        // update.
        mPresenter.getCooperationCompanyData();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCooperationCompanyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cooperation_company;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCompanies(List<CooperCompanyResponse> response) {
        // Results are appended only when ArmsUtils.isEmpty(response) is false, so repeated calls add to the
        // list rather than replace it.
        if(!ArmsUtils.isEmpty(response)) companies.addAll(response);
        // The adapter gets the whole list and every row is redrawn; with empty input the current
        // rows are still refreshed.
        adapter.setData(companies);
        adapter.notifyDataSetChanged();
    }


    private void initWebView() {
        // The client is set before loading so that the first page load already goes through it.
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);//设置为使用webview推荐的窗口
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true); //允许跨域访问文件数据
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // Unlike CompareProActivity, this view always allows mixed content, so http resources load
        // inside the page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        try {
            // The page comes from the app's assets folder; any exception from loadUrl is printed
            // and ignored.
            webView.loadUrl("file:///android_asset/companyinfo.html");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The contains test already covers the exact match, so any URL containing the host string
        // opens externally, and returning true stops the web view loading it. For example, the
        // host followed by a path matches, while an https address does not.
        if (url.equals("http://icid.iachina.cn") || url.contains("http://icid.iachina.cn")) {
            DeviceUtils.openBrowser(this, url);
            return true;
        }
        return false;
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity, so callers get a context that
        // outlives this screen.
        return this.getApplicationContext();
    }

    @Override
    public BridgeWebView getWebView() {
        return webView;
    }
}
