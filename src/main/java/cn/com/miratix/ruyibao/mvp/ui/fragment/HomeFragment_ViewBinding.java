/*
 * Connects HomeFragment's annotated fields to views found by id in the given layout, and sends
 * clicks on four of them to its OnClick method. The constructor fills each field and fails if a
 * required view is missing or has the wrong type. It keeps each clickable view so unbind can
 * detach its listener. unbind may run only once after binding: it nulls the fragment's fields and
 * listeners, and a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextBanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to reject a repeated call.
   */
  private HomeFragment target;

  /**
   * This and the next three fields hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296556;

  private View view2131297416;

  private View view2131296559;

  private View view2131296557;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", Banner.class);
    target.molumnRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'molumnRecycleView'", RecyclerView.class);
    target.mCarefullySelectListView = Utils.findRequiredViewAsType(source, R.id.carefullySelectListView, "field 'mCarefullySelectListView'", RecyclerView.class);
    target.mNewsListView = Utils.findRequiredViewAsType(source, R.id.newsListView, "field 'mNewsListView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRelativeTxtBanner = Utils.findRequiredViewAsType(source, R.id.relative_txt_banner, "field 'mRelativeTxtBanner'", RelativeLayout.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBanner.class);
    target.mLinearCompanyInfo = Utils.findRequiredViewAsType(source, R.id.linear_company_info, "field 'mLinearCompanyInfo'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The plain View is kept for the listener and the stored reference, while castView gives the
    // typed value for the fragment's field.
    view = Utils.findRequiredView(source, R.id.img_left_back, "field 'mImgLeftBack' and method 'OnClick'");
    target.mImgLeftBack = Utils.castView(view, R.id.img_left_back, "field 'mImgLeftBack'", ImageView.class);
    view2131296556 = view;
    // The debouncing listener ignores a click that arrives before its reset runs on the main
    // thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same OnClick, which tells them apart by view id.
        target.OnClick(p0);
      }
    });
    target.mLLincludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'mLLincludeView'", LinearLayout.class);
    target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_company_info, "field 'tvLookCompanyInfo' and method 'OnClick'");
    target.tvLookCompanyInfo = Utils.castView(view, R.id.tv_look_company_info, "field 'tvLookCompanyInfo'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more_news, "field 'mImgMoreNews' and method 'OnClick'");
    target.mImgMoreNews = Utils.castView(view, R.id.img_more_news, "field 'mImgMoreNews'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'OnClick'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws instead of clearing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.molumnRecycleView = null;
    target.mCarefullySelectListView = null;
    target.mNewsListView = null;
    target.mSmartRefreshLayout = null;
    target.mRelativeTxtBanner = null;
    target.mTvBanner = null;
    target.mLinearCompanyInfo = null;
    target.mToolbarTitle = null;
    target.mImgLeftBack = null;
    target.mLLincludeView = null;
    target.mTvHintUse = null;
    target.tvLookCompanyInfo = null;
    target.mImgMoreNews = null;
    target.img_more = null;

    // The anonymous listeners capture the fragment, so removing them leaves these views with no
    // reference to it.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
