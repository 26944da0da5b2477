/*
 * Runs the home screen: it inflates the layout, adds robot-service and message icons to the
 * toolbar row, and sets up three lists, a picture banner, a text banner and pull-to-refresh. It
 * then asks the presenter for data. The presenter answers through showTopBanner and showShuffText,
 * which rebuild the banner lists in place. Toolbar clicks and item clicks first check the stored
 * access token and send users without one to login; otherwise the view id or position picks a
 * screen or web page. EventBus subscriptions update the message badge, the app icon badge and,
 * after login or logout, the data and welcome title, while lifecycle callbacks start and stop
 * banner playback.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.app.utils.UrlUtils;
import cn.com.miratix.ruyibao.app.utils.WebUrls;
import cn.com.miratix.ruyibao.contract.HomeFragmentView;
import cn.com.miratix.ruyibao.di.component.DaggerHomeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.NoticeCenterActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TextBannerAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextBanner;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.AnimUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BadgeUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeFragmentView, OnRefreshListener {
    @BindView(R.id.bannerView)
    Banner mBannerView;
    @BindView(R.id.mRecycleView)
    RecyclerView molumnRecycleView;
    @BindView(R.id.carefullySelectListView)
    RecyclerView mCarefullySelectListView;
    @BindView(R.id.newsListView)
    RecyclerView mNewsListView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.relative_txt_banner)
    RelativeLayout mRelativeTxtBanner;
    @BindView(R.id.tv_banner)
    TextBanner mTvBanner;
    @BindView(R.id.linear_company_info)
    LinearLayout mLinearCompanyInfo;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_left_back)
    ImageView mImgLeftBack;
    @BindView(R.id.ll_include_view)
    LinearLayout mLLincludeView;
    @BindView(R.id.tv_hint_use)
    TextView mTvHintUse;
    @BindView(R.id.tv_look_company_info)
    TextView tvLookCompanyInfo;
    @BindView(R.id.img_more_news)
    ImageView mImgMoreNews;
    @BindView(R.id.img_more)
    ImageView img_more;

    QBadgeView msgBadge;
    private ImageView msgIcon;
    private ImageView robotIcon;
    /**
     * Used only by the banner's image loader in initBanner to fetch each picture.
     */
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    RecyclerView.Adapter columnAdapter;
    RecyclerView.Adapter carefullyAdapter;
    RecyclerView.Adapter newsAdapter;
    /**
     * Picture URLs handed to mBannerView; showTopBanner rebuilds it in the same order as
     * topBanners.
     */
    private List<String> bannerImages;

    @Inject
    Gson gson;
    /**
     * Injected, then replaced on each showTopBanner call by the presenter's list; banner click
     * positions index into it.
     */
    @Inject
    List<TopBannerResponse> topBanners;
    private List<String> textBannerTitles;
    /**
     * Injected, but initData swaps in a fresh list before the adapter gets it; from then on
     * showShuffText only clears and refills that one object.
     */
    @Inject
    List<ShuffTextResponse.ShuffContent> textBannerItems;
    private TextBannerAdapter textBannerAdapter;
    /**
     * Holds the dialog from the latest showLoading call; hideLoading dismisses only that instance.
     */
    private LoadingDialog loadingDialog;

    /**
     * Binds the shared badge to the given row, shifts it by 14 and 10 from its gravity corner and
     * shows count on it.
     */
    private void showMsgBadge(LinearLayout view, int count) {
        msgBadge.bindTarget(view).setGravityOffset(14, 10, false).setBadgeNumber(count);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu is not called, and the main menu would not be
        // inflated.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Configures banner style 1, the default page transition and 2000 ms between pages. Its loader
     * treats each path as a URL and draws it with 6 dp rounded corners, showing default_banner
     * while loading, on error and as fallback.
     */
    private void initBanner(Banner banner, boolean autoPlay) {
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(autoPlay);
        banner.setDelayTime(2000);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {

                imageLoader.loadImage(context, ImageConfigImpl.builder().url(String.valueOf(path)).imageRadius(ArmsUtils.dip2px(mContext, 6)).placeholder(R.drawable.default_banner).errorPic(R.drawable.default_banner).fallback(R.drawable.default_banner).cacheStrategy(2).imageView(imageView).build());
            }
        });

    }

    /**
     * Pads the icon 5 dp on the left and right, converted to px through mContext, so the two icons
     * placed side by side in the toolbar row keep a gap.
     */
    public ImageView createIconView(int drawableId) {
        ImageView iconView = new ImageView(getActivity());
        iconView.setImageResource(drawableId);
        iconView.setPadding(ArmsUtils.dip2px(mContext, 5), 0, ArmsUtils.dip2px(mContext, 5), 0);
        return iconView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and the @Inject fields from the app component with this fragment as the
        // view; initData depends on both.
        DaggerHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestHomeData();
        bannerImages = new ArrayList<>();
        textBannerTitles = new ArrayList<>();
        // The adapter built below and showShuffText must share this exact list object.
        textBannerItems = new ArrayList<>();
        mImgLeftBack.setImageResource(R.drawable.ic_home_qrcode);

        msgIcon = createIconView(R.drawable.ic_home_msg);
        robotIcon = createIconView(R.drawable.ic_robot_service);
        // The robot icon goes first, so it sits left of the message icon; onMsgCount re-adds them
        // in the same order.
        mLLincludeView.addView(robotIcon);
        mLLincludeView.addView(msgIcon);

        msgIcon.setOnClickListener(v -> {
            //消息中心
            ArmsUtils.startActivity(NoticeCenterActivity.class);
        });

        robotIcon.setOnClickListener(onClickEvent -> {
            //智能客服
            UIUtils.webJump(getActivity(), UrlUtils.getWebRootUrl() + WebUrls.ROBOT_SCHEDULE_SERVICE, true, "home");
        });

        setupColumnList();
        setupCarefullySelectList();
        setupNewsList();
        //配置下拉刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        // onRefresh on this fragment reloads the data; with load-more off, only the pull-down
        // gesture triggers a request.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Autoplay starts on; onStart, onStop and onHiddenChanged later pause or resume it.
        initBanner(mBannerView, true);
        // The position indexes topBanners, which showTopBanner keeps in step with bannerImages. So
        // the clicked picture and its banner share an index.
        mBannerView.setOnBannerListener(new BannerClickListener(this));

        textBannerAdapter = new TextBannerAdapter(mContext, 0, textBannerItems);
        mTvBanner.setAdapter(textBannerAdapter);
        // The clicked index indexes the same list the adapter was given, so it stays valid only
        // while showShuffText edits that list in place.
        textBannerAdapter.setOnItemClickListener(new HomeShuffleClickListener(this));
        mPresenter.refreshCulomn(0, 0, 0, 0);

    }

    /**
     * Opens ShowWebActivity like openWebPage, but adds one int extra whose key is the caller's
     * carouselId string and whose value is id.
     */
    void openWebPageWithParam(String url, String carouselId, int id) {
        Intent webIntent = new Intent(mContext, ShowWebActivity.class);
        webIntent.putExtra("loadurl", url);
        webIntent.putExtra(carouselId, id);
        webIntent.putExtra("identification", "home");
        startActivity(webIntent);

    }

    /**
     * 首页模块跳转网页
     *
     * @param url
     */
    final void openWebPage(String url) {
        // Callers pass relative paths such as /diagnosis; ShowWebActivity receives them under
        // loadurl, tagged with identification home.
        Intent webIntent = new Intent(mContext, ShowWebActivity.class);
        webIntent.putExtra("loadurl", url);
        webIntent.putExtra("identification", "home");
        startActivity(webIntent);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 精心优选子列表
     */
    private void setupCarefullySelectList() {
        // Nested scrolling off lets this list scroll together with the outer refresh layout
        // instead of on its own; the grid shows two items per row.
        mCarefullySelectListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(mCarefullySelectListView, new GridLayoutManager(mContext, 2));
        mCarefullySelectListView.setAdapter(carefullyAdapter);
    }

    /**
     * 最新动态子列表
     */
    private void setupNewsList() {
        // Same nested-scroll setting as the other lists, with a single vertical column.
        mNewsListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(mNewsListView, new LinearLayoutManager(mContext));
        mNewsListView.setAdapter(newsAdapter);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void setupColumnList() {
        molumnRecycleView.setNestedScrollingEnabled(false);
        // Five items per row.
        ArmsUtils.configRecyclerView(molumnRecycleView, new GridLayoutManager(mContext, 5));
        molumnRecycleView.setAdapter(columnAdapter);
    }

    /**
     * Shared by initData, pull-to-refresh and the login/logout event, so all three reload the same
     * two requests.
     */
    private void requestHomeData() {
        mPresenter.requestData();
        mPresenter.getHomeMarkMsgStr();
    }

    private void openShareQr(){
        // Opens the QR share screen only when the presenter's auth check passes; otherwise this
        // method does nothing further.
        if (mPresenter.checkAuthStatus())
            startActivity(new Intent(mContext, ShareQrActivity.class));
    }

    @OnClick({R.id.img_left_back, R.id.tv_look_company_info, R.id.img_more_news, R.id.img_more})
    public void OnClick(View view) {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            //未登录，进入登录页面
            ArmsUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            if (view.getId() == R.id.img_left_back) {
                //二维码分享
                reportClickEvent("二维码分享", 0);
                openShareQr();
            } else if (view.getId() == R.id.tv_look_company_info) {
                reportClickEvent("查看公司介绍", 0);
                Intent intent = new Intent(mContext, HelperInfoActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "file:///android_asset/aboutours.html");
                launchActivity(intent);
            } else if (view.getId() == R.id.img_more_news) {
                //最新动态
                reportClickEvent("最新动态", 0);
                ArmsUtils.startActivity(DongDongStudyActivity.class);
            } else if (view.getId() == R.id.img_more) {
                //精心优选
                reportClickEvent("精心优选", 0);
                // Posts a NativeJump named products under the nativeJump tag, for whichever
                // subscriber listens on that tag.
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
            }
        }

    }

    /**
     * @param position 位置
     * @param view     点击的控件
     */
    @Override
    public void onItemClick(int position, View view) {
        // Positions 0, 1, 8 and 9 set targetClass and fall through to the shared start below.
        // Positions 2 to 7 open their own screen and return. Any other position returns without
        // doing anything.
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            //未登录，进入登录页面
            ArmsUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            Class<? extends Activity> targetClass;
            if (position == 0) {
                targetClass = PlayerAppActivity.class;
            } else if (position == 1) {
                //未认证权限
                if ("06".equals(StatusUtils.getAuthStatus(mContext))) {
                    mPresenter.noAuthDialog();
                    return;
                }
                //分支优化
                targetClass = BranchColumnActivity.class;
            } else if (position == 2) {
                //微店简介
                if(mPresenter.checkAuthStatus()) {
                    Intent intent = new Intent(mContext, SmallShopActivity.class);
                    intent.putExtra("identification", "microShop");
                    startActivity(intent);
                }
                return;
            } else if (position == 3) {
                openShareQr();
                return;
            } else if (position == 4) {
                //政策解读
                openWebPage("/home/PolicyManager");
                return;
            } else if (position == 5) {
                // Any stored openAiFlag other than 1 blocks the diagnosis page. The tapped view is
                // then disabled for 1000 ms and the hint text flashes.
                int openAiFlag = DataHelper.getIntegerSF(mContext, "openAiFlag");
                if (openAiFlag != 1) {
                    // 防止快速点击
                    UIUtils.disabledView(view, 1000);
                    AnimUtils.flashHint(mTvHintUse);
                } else {
                    openWebPage("/diagnosis");
                }
                return;
            } else if (position == 6) {
                //合作产品
                openWebPage("/manage/prospectus/productList");
                return;
            } else if (position == 7) {
                //产品对比
                Intent intent = new Intent(mContext, CompareProActivity.class);
                intent.putExtra("identification", "home");
                intent.putExtra("point", 2);
                // SINGLE_TOP with CLEAR_TOP reuses a CompareProActivity already on the back stack
                // and drops the activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchActivity(intent);
                return;
            } else if (position == 8) {
                // 海报营销
                targetClass = PostersActivity.class;

            } else if (position == 9) {
                targetClass = DongDongStudyActivity.class;
            } else {
                return;
            }
            ArmsUtils.startActivity(targetClass);
        }
    }

    public void reportClickEvent(String labelId, int targetId) {
        // Each report carries 4, this class's simple name and the page label 首页, plus the caller's
        // label and target id.
        mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(), "首页", labelId, targetId);
    }

    @Override
    public void showTopBanner(List<TopBannerResponse> responses) {
        this.topBanners = responses;
        bannerImages.clear();
        if (!ArmsUtils.isEmpty(topBanners)) {
            for (int index = 0; index < topBanners.size(); ++index) {
                bannerImages.add(responses.get(index).getImg());
            }
            mBannerView.setImages(bannerImages);
            mBannerView.start();
        }
    }

    @Override
    public void showShuffText(List<ShuffTextResponse.ShuffContent> shuffContents) {
        // Clears and refills the textBannerItems object the adapter was built with, rather than
        // assigning a new list. The adapter sees the emptied list first. A non-empty reply then
        // refills it and shows the text banner row, while an empty one hides that row.
        textBannerItems.clear();
        textBannerTitles.clear();
        textBannerAdapter.setData(textBannerItems);
        if (ArmsUtils.isNotEmpty(shuffContents)) {
            mRelativeTxtBanner.setVisibility(View.VISIBLE);
            textBannerItems.addAll(shuffContents);
            textBannerAdapter.setData(textBannerItems);
        } else {
            mRelativeTxtBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs straight after the requests are issued, not from a reply callback, so
        // the header closes at once.
        requestHomeData();
        refreshLayout.finishRefresh();
    }

    @Subscriber(tag = "msgcount")
    public void onMsgCount(NotifyCationResponse notifyCationResponse) {
        //消息数量
        if (notifyCationResponse != null && notifyCationResponse.getType() == 0) {
            mLLincludeView.removeAllViews();
            mLLincludeView.addView(robotIcon);
            mLLincludeView.addView(msgIcon);
            mLLincludeView.setPadding(0, 0, ArmsUtils.dip2px(mContext, 10), 0);
            showMsgBadge(mLLincludeView, notifyCationResponse.getMsgCount());
        }
    }

    @Subscriber(tag = "notReadMsgCount")
    public void onNotReadMsgCount(NotifyCationResponse notifyCationResponse) {
        // The argument is unused. The app icon badge is set to the sum of the stored msgcount and
        // branchTipNo values, so 3 and 2 give 5.
        BadgeUtils.setAppBadgeCount(DataHelper.getIntegerSF(mContext, "msgcount") + DataHelper.getIntegerSF(mContext, "branchTipNo"));
    }

    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump jump) {
        // The subscription tag is loginOut, but only the exact names loginIn and loginout trigger
        // a reload; letter case must match as written.
        if ("loginIn".equals(jump.getName()) || "loginout".equals(jump.getName())) {
            requestHomeData();
            updateWelcomeTitle();
        }
    }

    public void updateWelcomeTitle() {
        // A stored registerDuration of 0 is shown as day 1, so the title never reads day 0; any
        // other value, such as 12, is shown as it is.
        if (DataHelper.getIntegerSF(mContext, "registerDuration") == 0) {
            mToolbarTitle.setText("陪伴您的第1天");
        } else {
            mToolbarTitle.setText("陪伴您的第" + DataHelper.getIntegerSF(mContext, "registerDuration") + "天");
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true makes the base fragment register this instance, so the @Subscriber
        // methods receive events.
        return true;
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Gives the presenter the fragment manager that hosts this fragment.
        return getFragmentManager();
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public void onDestroy() {
        // Releases the view holders of all three lists before the base class tears down.
        DefaultAdapter.releaseAllHolder(molumnRecycleView);
        DefaultAdapter.releaseAllHolder(mCarefullySelectListView);
        DefaultAdapter.releaseAllHolder(mNewsListView);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding a fragment through its manager does not call onStop, so both banners are paused
        // and resumed here as well.
        if (hidden) {
            //停止轮播
            mBannerView.stopAutoPlay();
            mTvBanner.stopAutoPlay();
        } else {
            //开始轮播
            mBannerView.startAutoPlay();
            mTvBanner.startAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tips and message count are fetched only when an access token is stored. The service
        // phone, banner start and title update run on every resume.
        if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            mPresenter.getTips();

            mPresenter.notifyMsgCount();
        }
        mPresenter.getCompanyServicePhone();//获取公司服务电话
        mBannerView.start();
        updateWelcomeTitle();
        if (StatusUtils.compareAuthType(mContext, "05", "10")) {
            //认证类型为05、10时隐藏二维码
            mImgLeftBack.setVisibility(View.INVISIBLE);
        } else {
            mImgLeftBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始播放文字轮播
     */
    @Override
    public void onStart() {
        super.onStart();
        // The picture banner is paused here; onResume, which follows onStart, calls
        // mBannerView.start() again.
        mBannerView.stopAutoPlay();
        mTvBanner.startAutoPlay();
    }

    /**
     * 停止播放轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        mBannerView.stopAutoPlay();
        mTvBanner.stopAutoPlay();
    }
}
