/*
 * Runs a dynamics page with a horizontal auto-scrolling poster strip, a short top list and a paged
 * list below it, plus shortcut buttons that open other screens. The presenter's answers come back
 * through showPosters and showDynamicList, which refill lists that initData creates and binds to
 * their adapters, so initData must run before either. Paging state is shared: onRefresh and
 * onLoadMore set pageNo and read noMoreData, while showDynamicList uses pageNo to choose between
 * reset and append and sets noMoreData. Posters load through checkNetworkAndLoadPosters when the
 * fragment is shown with posterLoaded false, or from the no-network retry, and login events clear
 * that flag.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.di.component.DaggerDynamicComponent;
import cn.com.miratix.ruyibao.di.component.DynamicComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PageDynamicAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PictureBannerAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AutoPollRecycleView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.NoNetFrameLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.AnimUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 动态页面
 */

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.allstudyRecycleView)
    RecyclerView allstudyRecycleView;

    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.img_more_study)
    ImageView img_more_study;

    @BindView(R.id.img_more_2)
    ImageView img_more_2;
    @BindView(R.id.searchView)
    TextView searchView;

    @BindView(R.id.tv_ai_evaluate)
    TextView tv_ai_evaluate;

    @BindView(R.id.tv_custom_store)
    TextView tv_custom_store;

    @BindView(R.id.tv_produce_compare)
    TextView tv_produce_compare;

    @BindView(R.id.tv_my_plan_book)
    TextView tv_my_plan_book;

    @BindView(R.id.ddListView)
    RecyclerView ddListView;

    @BindView(R.id.postListView)
    AutoPollRecycleView postListView;

    @BindView(R.id.tv_hint_use)
    TextView mTvHintUse;

    @BindView(R.id.tv_order_manager)
    TextView mTvOrderManager;

    @BindView(R.id.noNetFramelayout)
    NoNetFrameLayout noNetFramelayout;

    @BindView(R.id.view_not_read)
    View mViewNotRead;

    private PictureBannerAdapter pictureAdapter;
    private PageDynamicAdapter topListAdapter;
    private PageDynamicAdapter dynamicListAdapter;

    /**
     * These list instances are handed to the adapters in initData and afterwards are only cleared
     * and refilled, never reassigned, so the adapters always read the same lists.
     */
    List<HomeResponse.PageDynamicListBean> dynamicList;
    List<HomeResponse.PageDynamicListBean> topList;
    /**
     * pictureList holds the server picture entries shown in the strip, and postersList mirrors it
     * index by index as PostersInfo objects for the poster viewer.
     */
    ArrayList<PictureResponse> pictureList;
    ArrayList<PostersInfo> postersList;

    /**
     * Set once a poster request is sent, so showing the fragment again does not reload; cleared by
     * login events to force a reload on the next show.
     */
    private boolean posterLoaded;
    private boolean hidden;
    /**
     * The page last requested; 1 means a refresh that resets both lists, and higher values append.
     * It is advanced before the response arrives.
     */
    private int pageNo = 1;
    /**
     * True once a page came back empty or short, which makes onLoadMore stop requesting.
     */
    private boolean noMoreData;
    /**
     * Each showLoading creates a new dialog, so hideLoading dismisses only the one from the latest
     * call.
     */
    private LoadingDialog loadingDialog;

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view, then
     * injects this fragment's members.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DynamicComponent.Builder builder = DaggerDynamicComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchView.setHint("搜索");
        // The header is built with the last-refresh time hidden.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        // This fragment receives both onRefresh and onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);//刷新监听

        topList = new ArrayList<>();
        dynamicList = new ArrayList<>();
        pictureList = new ArrayList<>();
        postersList = new ArrayList<>();

        topListAdapter = new PageDynamicAdapter(topList);
        pictureAdapter = new PictureBannerAdapter(mContext, pictureList);
        dynamicListAdapter = new PageDynamicAdapter(dynamicList);


        // topList feeds ddListView, pictureList feeds the horizontal postListView, and dynamicList
        // feeds allstudyRecycleView.
        setupDdList(topListAdapter);
        setupPosterList(pictureAdapter);
        setupAllStudyList(dynamicListAdapter);


        // Only items with moduleId 3 and a dynamicId other than -1 react to a click; for example
        // id 57 builds "/detail?id=57&moduleId=3", opened in ShowWebActivity with point 0. Any
        // other item ignores the click.
        topListAdapter.setOnItemClickListener((view, position) -> {
            String link;
            HomeResponse.PageDynamicListBean bean = topList.get(position);
            if (bean != null) {
                StringBuilder builder = new StringBuilder();
                if (bean.getModuleId() == 3 && bean.getDynamicId() != -1) {
                    builder.append("/detail?id=").append(bean.getDynamicId())
                            .append("&moduleId=")
                            .append(String.valueOf(bean.getModuleId()));
                    link = builder.toString();
                    launchWebPage(ShowWebActivity.class, link, 0);
                }
            }
        });

        // Opens the poster viewer with the whole postersList and the tapped index; this works
        // because postersList is built in the same order as pictureList.
        pictureAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getContext(), PostersActivity.class);
            intent.putParcelableArrayListExtra("postersInfo", postersList);
            intent.putExtra("item", position);
            startActivity(intent);
        });

        // Same rule and link as the top list, but the page opens in DongDongStudyActivity;
        // position indexes dynamicList, which on page 1 starts from the third item received.
        dynamicListAdapter.setOnItemClickListener((view, position) -> {
            String link;
            HomeResponse.PageDynamicListBean bean = dynamicList.get(position);
            if (bean != null) {
                if (bean.getModuleId() == 3 && bean.getDynamicId() != -1) {
                    link = "/detail?id=" + bean.getDynamicId() + "&moduleId=" + bean.getModuleId();
                    launchWebPage(DongDongStudyActivity.class, link, 0);
                }
            }
        });

        // No data request is made in initData itself; loading starts in
        // checkNetworkAndLoadPosters, and this retry lets the no-network view call it again.
        noNetFramelayout.setRefreshListener(() -> checkNetworkAndLoadPosters());


    }


    @Override
    public FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }


    /**
     * Vertical list of every dynamic after the first two, with nested scrolling turned off like
     * the other two lists.
     */
    private void setupAllStudyList(PageDynamicAdapter adapter) {
        allstudyRecycleView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        ArmsUtils.configRecyclerView(allstudyRecycleView, new LinearLayoutManager(mContext));
        allstudyRecycleView.setAdapter(adapter);
    }


    private void setupDdList(PageDynamicAdapter adapter) {
        ddListView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        ArmsUtils.configRecyclerView(ddListView, new LinearLayoutManager(mContext));
        ddListView.setAdapter(adapter);
    }


    private void setupPosterList(PictureBannerAdapter adapter) {
        postListView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        // Declares that adapter changes do not alter the strip's own size, so RecyclerView can
        // skip relayout of the strip when items change.
        postListView.setHasFixedSize(true);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        ArmsUtils.configRecyclerView(postListView, layoutManager);
        postListView.setAdapter(adapter);


    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Both lists are cleared before anything else, so a null response leaves an empty strip rather
     * than stale posters.
     */
    @Override
    public void showPosters(PostResponse response) {
        pictureList.clear();
        postersList.clear();
        if(response == null){
            pictureAdapter.notifyDataSetChanged();
            return;
        }
        if (response.getContent() != null && response.getContent().size() > 0) {
            pictureList.addAll(response.getContent());
        }
        pictureAdapter.notifyDataSetChanged();

        // Auto-scroll starts here only past four pictures: 5 pictures start it, 4 do not.
        // onHiddenChanged starts it on every show regardless of the count.
        if (pictureList.size() > 4) {
            postListView.start();
        }

        // Builds one PostersInfo per picture in the same order, copying thumbnail, id, url and
        // file name, so a strip click index points at the matching poster.
        for (int i = 0; i < pictureList.size(); i++) {
            PostersInfo postersInfo = new PostersInfo();
            postersInfo.setThumbnailUrl(pictureList.get(i).getThumbnailUrl());
            postersInfo.setId(pictureList.get(i).getId());
            postersInfo.setUrl(pictureList.get(i).getUrl());
            postersInfo.setFileName(pictureList.get(i).getFileName());
            postersList.add(postersInfo);
        }
    }

    /**
     * The branch depends on pageNo, the page last requested, not on anything in the response.
     */
    @Override
    public void showDynamicList(List<HomeResponse.PageDynamicListBean> data) {
        if (pageNo == 1) {
            dynamicList.clear();
            topList.clear();
            noMoreData = false;

            // 前两条放入顶部列表，其余放入动态列表
            if (ArmsUtils.isNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    if (i < 2) {
                        topList.add(data.get(i));
                    } else {
                        dynamicList.add(data.get(i));
                    }
                }
            } else {
                // An empty first page leaves both lists empty and stops further loading.
                noMoreData = true;
            }

        } else {
            if (ArmsUtils.isNotEmpty(data)) {
                dynamicList.addAll(data);
                // Later pages only append to dynamicList; a page of 10 or more keeps loading open,
                // while 7 items mark the end.
                if (data.size() >= 10) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                }
            } else {
                noMoreData = true;
            }
        }
        // Both adapters are refreshed on every call, since page 1 changes both lists.
        topListAdapter.notifyDataSetChanged();
        dynamicListAdapter.notifyDataSetChanged();
    }

    /**
     * Resets to page 1 and sends the request, then ends the refresh animation at once without
     * waiting for the response.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        mPresenterCall(pageNo);
        refreshlayout.finishRefresh();
    }

    /**
     * When the end was already reached no request is made and the layout is told there is no more
     * data; finishLoadMore runs in both cases so the footer stops.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (!noMoreData) {
            pageNo++;
            mPresenterCall(pageNo);
        } else {
            mRefreshLayout.setNoMoreData(true);
        }
        refreshlayout.finishLoadMore();
    }

    /**
     * The presenter's answer comes back through showDynamicList.
     */
    private void mPresenterCall(int page) {
        mPresenter.getBranchList(page);
    }

    /**
     * Most cases log a click event, then either set clazz for the plain start at the end or launch
     * their own intent. The cases that return skip that common start.
     */
    @OnClick({R.id.img_more_2, R.id.img_more_study, R.id.searchView, R.id.tv_ai_evaluate, R.id.tv_custom_store,
            R.id.tv_produce_compare, R.id.tv_my_plan_book, R.id.tv_order_manager})
    public void onClick(View v) {
        Class clazz = null;
        String loadurl = "";
        switch (v.getId()) {
            case R.id.img_more_2://热门海报
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "热门海报", 0);
                clazz = PostersActivity.class;
                break;
            case R.id.img_more_study://学堂
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "学堂", 0);
                // An empty url with point -1 sends neither point nor operationType.
                launchWebPage(DongDongStudyActivity.class, loadurl, -1);
                break;
            case R.id.searchView://动态搜索
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "动态搜索", 0);
                clazz = DynamicSearchActivity.class;
                break;
            case R.id.tv_ai_evaluate://AI评估
                // Reads the AI flag from shared preferences; only 1 opens the diagnosis page with
                // point 3. Any other value disables the button for 1000 ms and flashes the hint
                // text.
                int isOpenAi = DataHelper.getIntegerSF(mContext, "openAiFlag");
                if (isOpenAi == 1) {
                    mPresenter.buriedPoint(3, 3, -1, "");
                    launchWebPage(ShowWebActivity.class, "/diagnosis", 3);
                } else {
                    UIUtils.disabledView(v, 1000);
                    AnimUtils.flashHint(mTvHintUse);
                }
                break;
            case R.id.tv_custom_store://微店
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "微店", 0);
                // The shop opens only when checkAuthStatus returns true. Otherwise clazz is still
                // set, but the break falls through to the final check with no start, because the
                // intent is only built inside this branch.
                if (mPresenter.checkAuthStatus()) {
                    clazz = SmallShopActivity.class;
                    Intent intent1 = new Intent(mContext, clazz);
                    intent1.putExtra("identification", "microShop");
                    startActivity(intent1);
                    return;
                }
                break;
            case R.id.tv_produce_compare://产品对比
                // The button is disabled for 1500 ms against repeated taps. SINGLE_TOP with
                // CLEAR_TOP reuses an existing compare screen on the task stack and removes the
                // screens above it.
                UIUtils.disabledView(v, 1500);
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "产品比较", 0);
                clazz = CompareProActivity.class;
                Intent intent1 = new Intent(mContext, clazz);
                intent1.putExtra("identification", "home");
                intent1.putExtra("point", 2);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchActivity(intent1);
                return;
            case R.id.tv_my_plan_book://计划书
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "计划书", 0);
                loadurl = "/manage/prospectus/productList";
                launchWebPage(ShowWebActivity.class, loadurl, -1);
                break;
            case R.id.tv_order_manager://保单管家
                mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(), "动态", "保单管家", 0);
                loadurl = "/home/PolicyManager";
                launchWebPage(ShowWebActivity.class, loadurl, 4);
                break;
            default:
                break;
        }
        // Only the hot-poster button and the search box reach here with clazz set.
        if (clazz != null) {
            ArmsUtils.startActivity(clazz);
        }

    }


    /**
     * identification is always "dynamic". Point -1 adds neither point nor operationType, and any
     * other value adds both, with operationType fixed at 1.
     */
    private void launchWebPage(Class clazz, String loadurl, int point) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("loadurl", loadurl);
        intent.putExtra("identification", "dynamic");
        if (point != -1) {
            intent.putExtra("point", point);
            intent.putExtra("operationType", 1);
        }
        startActivity(intent);
    }

    /**
     * 设置自动轮播
     */
    private void setPosterAutoPlay(boolean play) {
        // postListView is set to null when the view binding is unbound, so calls after that do
        // nothing.
        if (postListView != null) {
            if (play) {
                postListView.start();
            } else {
                postListView.stop();
            }
        }
    }

    /**
     * Hiding stops the strip. Showing loads posters if none were requested since the last reset,
     * then always restarts auto-scroll. An IllegalArgumentException from these steps is swallowed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            this.hidden = hidden;
            if (hidden) {
                setPosterAutoPlay(false);
            } else {
                if (!posterLoaded) {
                    checkNetworkAndLoadPosters();
                }
                setPosterAutoPlay(true);
            }
        } catch (IllegalArgumentException ignored) {

        }

    }

    /**
     * Shows the unread dot when the tip count is above 0, and hides it for a zero count or a null
     * tip.
     */
    @Subscriber(tag = "ddStudyTipNo")
    public void onProduceTip(ObjTip tip) {
        if(tip != null){
            mViewNotRead.setVisibility(tip.getDingdongSchoolTip() > 0 ? View.VISIBLE : View.GONE);
        }else {
            mViewNotRead.setVisibility(View.GONE);
        }
    }

    /**
     * 检查网络状态并加载海报列表数据
     */
    final void checkNetworkAndLoadPosters() {
        // With a network it marks posters as loaded, asks for poster page 1 and starts an auto
        // refresh, which calls onRefresh and reloads page 1 of the list. Offline, posterLoaded
        // stays false so the next show tries again, and the 404 view is visible exactly while
        // offline.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(mContext);
        if (isNetworkAvailable) {
            posterLoaded = true;
            mPresenter.getPosterList(1);
            mRefreshLayout.autoRefresh();
        }
        noNetFramelayout.set404Visiable(!isNetworkAvailable);
    }

    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump jump) {
        // The names "loginIn" and "loginout" are matched exactly as written; either one makes the
        // next show of the fragment reload posters.
        if ("loginIn".equals(jump.getName()) || "loginout".equals(jump.getName())) {
            posterLoaded = false;
        }
    }

}
