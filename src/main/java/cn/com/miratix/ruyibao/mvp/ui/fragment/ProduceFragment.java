/*
 * Shows insurance products as a paged list with category tabs, an age-range filter and a popup
 * filter window. Dagger fills the presenter-side adapters in setupFragmentComponent, and initData
 * then wires the recycler views, the popup and the pull-to-refresh layout. The first time the
 * fragment is shown, onHiddenChanged requests the first-level menus and the first page of
 * products. A tab click stores the category, resets the presenter's filter state and calls
 * autoRefresh, which runs onRefresh and reloads page 1 for that category. onLoadMore raises
 * pageNumber until the presenter reports no more data, while the age buttons keep at most one
 * range selected and store it in the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProductView;
import cn.com.miratix.ruyibao.di.component.DaggerProduceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryCarInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.jess.arms.widget.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 产品视图
 */
public class ProduceFragment extends BaseFragment<ProducesPresenter> implements ProductView,
        CustomPopupWindow.CustomPopupWindowListener, OnRefreshLoadMoreListener {

    /**
     * Injected in setupFragmentComponent and attached to mInsuranceListView in initData.
     */
    @Inject
    RecyclerView.Adapter insuranceAdapter;
    /**
     * Injected product list adapter, shown in mProRecycleView.
     */
    @Inject
    RecyclerView.Adapter proAdapter;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    /**
     * Attached in initPopupView to the popup's two-column second-level grid, and
     * popupCompanyAdapter below to the company grid.
     */
    @Inject
    RecyclerView.Adapter popupTypeAdapter;
    @Inject
    RecyclerView.Adapter popupCompanyAdapter;
    /**
     * Built once in initData with this fragment as its listener and shown by the iv_select click.
     */
    CustomPopupWindow popupWindow;
    @BindView(R.id.insuranceListView)
    RecyclerView mInsuranceListView;
    @BindView(R.id.iv_other_insurance)
    ImageView mIvOtherInsurance;
    @BindView(R.id.iv_title_right_click)
    ImageView mIvTitleRightClick;
    @BindView(R.id.iv_za_insurance)
    ImageView mIvzaInsurance;
    @BindView(R.id.linear_age_scope)
    LinearLayout mLLAgeScope;
    //车险
    @BindView(R.id.linear_car_insurance)
    LinearLayout mLLCarInsurance;
    @BindView(R.id.proRecycleView)
    RecyclerView mProRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * companyLayout, typeRecyclerView and tvInsuranceType come from the popup view in
     * initPopupView. They stay null until then, yet setRefreshState and onTabClick
     * dereference them.
     */
    private LinearLayout companyLayout;
    /**
     * Created empty in initData; the two car-insurance clicks read its first and second entries to
     * choose a channel code.
     */
    private List<QueryCarInsuranceResponse> carInsuranceList;
    private RecyclerView typeRecyclerView;
    /**
     * Holds the dialog from the latest showLoading call so hideLoading can dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set by loadInitialData so that onHiddenChanged requests the initial data only on the first
     * show.
     */
    private boolean menusRequested;

    @BindView(R.id.relative_select)
    RelativeLayout relativeSelect;
    /**
     * Label of the selected tab; null until the first tab click, in which case loadProduceList
     * uses the age-range query.
     */
    private String categoryName;
    /**
     * Sent to SearchActivity as the isShowDisCount extra.
     */
    private boolean showDiscount;
    @BindView(R.id.tv_ages_scope_1)
    TextView tvAgesScope1;
    @BindView(R.id.tv_ages_scope_2)
    TextView tvAgesScope2;
    @BindView(R.id.tv_ages_scope_3)
    TextView tvAgesScope3;

    @BindView(R.id.searchView)
    TextView tvSearchView;
    private TextView tvInsuranceType;
    /**
     * The three age buttons in the order of their ranges, filled in initData before
     * highlightAgeScope can run.
     */
    private List<TextView> ageScopeViews;
    /**
     * At most one of these three flags is true, because each age click toggles its own flag and
     * clears the other two.
     */
    private boolean ageScope1Selected;
    private boolean ageScope2Selected;
    private boolean ageScope3Selected;
    /**
     * One-based page index: reset to 1 on refresh and on any age click, and raised by onLoadMore.
     */
    private int pageNumber=1;

    /**
     * 切换年龄范围时高亮显示选中项
     *
     * @param viewId 选中项的ID，-1表示全部未选中
     */
    private void highlightAgeScope(int viewId) {
        // A button whose id equals viewId gets the highlight colors and every other button gets
        // the default colors, so an id that matches none, such as -1, resets all three.
        for (int i = 0; i < ageScopeViews.size(); i++) {
            if (viewId == ageScopeViews.get(i).getId()) {
                ageScopeViews.get(i).setTextColor(mContext.getResources().getColor(R.color.txt_color_2e50ff));
                ageScopeViews.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.txt_color_e9ebff));
            } else {
                ageScopeViews.get(i).setTextColor(mContext.getResources().getColor(R.color.txt_color_909398));
                ageScopeViews.get(i).setBackgroundColor(mContext.getResources().getColor(R.color.bg_color_f2f3f5));
            }
        }
    }

    // 首次加载标题分类数据
    private void loadInitialData() {
        // The flag is set before the requests so that a later show does not repeat them.
        menusRequested = true;
        mPresenter.requestOneLevMenus(); //请求一级菜单
        mPresenter.selectAgeProduce( pageNumber); //查询所有的年龄段产品
    }

    /**
     * 按当前选中的标题分类加载产品列表
     */
    private void loadProduceList() {
        // A null category, "全部" or any other label falls through to the age-range query; for
        // example, "推荐" with pageNumber 3 calls getRecommendProduce(3), while "车险" returns without
        // any request.
        if (categoryName != null) {
            if (categoryName.equals("新品")) {
                mPresenter.getNewsProduce(pageNumber); // 新品 list
                return;
            } else if (categoryName.equals("推荐")) {
                mPresenter.getRecommendProduce(pageNumber); // 推荐 list
                return;
            } else if ("车险".equals(categoryName)) {
                return;
            }
        }
        mPresenter.selectAgeProduce( pageNumber); //查询所有的年龄段产品
    }

    /**
     * Restores the default layout: the car-insurance section is hidden, the product list and
     * filter bar are shown, and second-level menus are requested with a null code.
     */
    private void showProductList() {
        // 默认显示产品列表
        mLLCarInsurance.setVisibility(View.GONE);
        mProRecycleView.setVisibility(View.VISIBLE);
        relativeSelect.setVisibility(View.VISIBLE);
        mPresenter.requestTwoLevMenus(null); //请求二级菜单
        mLLAgeScope.setVisibility(View.VISIBLE);
    }

    public static ProduceFragment newInstance() {
        return new ProduceFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked, so R.menu.produce would not be
        // inflated.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_produce, container, false);
    }

    @Override
    public void setItemEnabled(int position, boolean onlinePayEnable) {
        // Calls updatePopTwoLevData with 0 as its first argument, where setItemVisible uses 1 for
        // the same call.
        mPresenter.updatePopTwoLevData(0, position, onlinePayEnable);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        carInsuranceList = new ArrayList<>();
        // Both lists get vertical linear layouts before their adapters are set; the adapters come
        // from injection, so this must run after setupFragmentComponent.
        ArmsUtils.configRecyclerView(mInsuranceListView, new LinearLayoutManager(mContext));
        mInsuranceListView.setAdapter(insuranceAdapter);
        ArmsUtils.configRecyclerView(mProRecycleView, new LinearLayoutManager(getActivity()));
        mProRecycleView.setAdapter(proAdapter);

        // 初始化年龄范围选择器
        ageScopeViews = new ArrayList<>();
        ageScopeViews.add(tvAgesScope1);
        ageScopeViews.add(tvAgesScope2);
        ageScopeViews.add(tvAgesScope3);
        // 初始化popwindow
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(mContext).inflate(R.layout.popwindow_insurance_type, null))
                .isOutsideTouch(true).isWrap(false)
                .backgroundDrawable(new ColorDrawable(mContext.getColor(R.color.color_alpha_80)))
                .customListener(this)
                .animationStyle(R.anim.anim_pop_right_in)
                .build();
        // The header is built with last-refresh-time display turned off, and load-more is enabled
        // so that onLoadMore can page.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setEnableLastTime(false));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setEnableLoadMore(true);
        // This fragment receives both pull-down (onRefresh) and pull-up (onLoadMore) callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(this); //刷新监听
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the @Inject
        // fields that initData relies on.
        DaggerProduceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 触发加载数据
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The presenter's no-more flag decides: with pageNumber 2 and more data, the page becomes
        // 3 and loads; otherwise the page stays and the footer switches to its no-more state.
        if (!mPresenter.getNoMoreData()) {
            pageNumber++;
            loadProduceList();
        } else {
            refreshlayout.setNoMoreData(true);
        }
        // Closes the footer after a 500 ms delay, whether or not the request has finished.
        refreshlayout.finishLoadMore(500);
    }

    /**
     * 处理页签点击事件
     * @param menuCode 编码
     * @param category       菜单名称
     */
    @Override
    public void onTabClick(Integer menuCode,String category) {
        // Keeps the category for later loads and clears the second-level and company selections,
        // so filters from the previous tab do not carry over.
        categoryName = category;
        mPresenter.setOneLevMenuCode(menuCode);
        mPresenter.setSelectTwoLevMenuCode(null);
        mPresenter.setSelectCompanySupCode(null);
        mPresenter.setLeftItemText(category);
        // "新品" and "推荐" hide the filter bar and make the age row INVISIBLE, which keeps its space
        // in the layout, unlike GONE.
        if ("新品".equals(category)) {
            mLLCarInsurance.setVisibility(View.GONE);
            relativeSelect.setVisibility(View.GONE);
            mProRecycleView.setVisibility(View.VISIBLE);
            mLLAgeScope.setVisibility(View.INVISIBLE);
        } else if ("推荐".equals(category)) {
            relativeSelect.setVisibility(View.GONE);
            mLLCarInsurance.setVisibility(View.GONE);
            mProRecycleView.setVisibility(View.VISIBLE);
            mLLAgeScope.setVisibility(View.INVISIBLE);
        } else {
            // "全部" shows the age row; any other category first queries page 1 with null filters
            // and labels the popup header with the category name.
            if ("全部".equals(category)) {
                mLLAgeScope.setVisibility(View.VISIBLE);
            } else {
                mPresenter.queryProduceList(1, null, null);
                mLLAgeScope.setVisibility(View.INVISIBLE);
                tvInsuranceType.setText(category);
            }
            mLLCarInsurance.setVisibility(View.GONE);
            mProRecycleView.setVisibility(View.VISIBLE);
            relativeSelect.setVisibility(View.VISIBLE);
            mPresenter.requestTwoLevMenus(menuCode); //请求二级菜单
        }
        // Starts a refresh that calls onRefresh, so the list reloads from page 1 for the new
        // categoryName.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setRefreshState(boolean isShowTwo, boolean isShowCompany) {
        // isShowTwo shows or hides the second-level grid and its label together, and isShowCompany
        // does the same for the company section.
        if (isShowTwo) {
            typeRecyclerView.setVisibility(View.VISIBLE);
            tvInsuranceType.setVisibility(View.VISIBLE);
        } else {
            typeRecyclerView.setVisibility(View.GONE);
            tvInsuranceType.setVisibility(View.GONE);
        }
        if (isShowCompany) {
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            companyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setItemVisible(int position, boolean isShowItem) {
        mPresenter.updatePopTwoLevData(1, position, isShowItem);
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the presenter's no-more flag before reloading, so paging works again after the
        // end was reached.
        mPresenter.setnoMoreData(false);
        pageNumber = 1;
        loadProduceList();
        // The refresh header closes right away rather than waiting for the request.
        refreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        // Each call creates and shows a new dialog and stores it in the field.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public Gson getGson() {
        // Returns a new Gson instance on each call.
        return new Gson();
    }

    @Override
    public void initPopupView(View popView) {
        // This is the CustomPopupWindowListener callback. It fills the popup fields that
        // setRefreshState and onTabClick rely on.
        ConstraintLayout contextLayout = popView.findViewById(R.id.contentlayout);
        // Stores the popup's second-level grid, header label and company section in fields, which
        // setRefreshState and onTabClick then use.
        typeRecyclerView = popView.findViewById(R.id.mRecycleView);
        RecyclerView mCompanyView = popView.findViewById(R.id.companyListView);
        tvInsuranceType = popView.findViewById(R.id.tv_insurance);
        companyLayout = popView.findViewById(R.id.linear_company);
        TextView tvReset = popView.findViewById(R.id.tv_reset);
        TextView tvCompleted = popView.findViewById(R.id.tv_complete);
        // Both popup grids use two columns with 10 dp spacing converted to pixels for the current
        // screen.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mCompanyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        typeRecyclerView.addItemDecoration(new SpacesItemDecoration(2, ArmsUtils.dip2px(getActivity(), 10), false));
        mCompanyView.addItemDecoration(new SpacesItemDecoration(2, ArmsUtils.dip2px(getActivity(), 10), false));
        ((SimpleItemAnimator) typeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mCompanyView.getItemAnimator()).setSupportsChangeAnimations(false);
        typeRecyclerView.setAdapter(popupTypeAdapter);
        mCompanyView.setAdapter(popupCompanyAdapter);
        // Taps on the content area, Reset and Done go to separate listener classes that hold this
        // fragment.
        contextLayout.setOnClickListener(new ProduceDialogDismissListener(this));
        tvReset.setOnClickListener(new PopupResetClickListener(this));
        tvCompleted.setOnClickListener(new PopupCompleteClickListener(this));
    }

    @OnClick({R.id.iv_other_insurance, R.id.iv_select, R.id.iv_za_insurance, R.id.tv_ages_scope_1, R.id.tv_ages_scope_2, R.id.tv_ages_scope_3, R.id.searchView, R.id.iv_title_right_click})
    public void onClick(View view) {
        // Clicks come through the view binding's debounced listeners, with one case per clickable
        // id.
        switch (view.getId()) {
            case R.id.iv_other_insurance:
                // Requests the login URL for the first of the first two entries whose channel code
                // is "YB"; if neither matches, nothing is sent.
                if (ArmsUtils.isNotEmpty(carInsuranceList) && carInsuranceList.size() > 0) {
                    if ("YB".equals(carInsuranceList.get(0).getChannelCode())) {
                        mPresenter.getCarInsuranceLoginUrl(carInsuranceList.get(0).getChannelCode());
                    } else if ("YB".equals(carInsuranceList.get(1).getChannelCode())) {
                        mPresenter.getCarInsuranceLoginUrl(carInsuranceList.get(1).getChannelCode());
                    }
                }
                break;
            case R.id.iv_select:
                // Shows the popup, then asks the presenter to update the popup's data.
                popupWindow.show();
                mPresenter.notifyPopWindow();
                break;
            case R.id.iv_za_insurance:
                if (ArmsUtils.isNotEmpty(carInsuranceList)) {
                    // Uses the first entry's channel code, whatever its value.
                    mPresenter.getCarInsuranceLoginUrl(carInsuranceList.get(0).getChannelCode());
                }
                break;
            case R.id.searchView:
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("isShowDisCount", showDiscount);
                startActivity(intent);
                break;
            //年龄段筛选逻辑 0--17，18--65，66--100
            case R.id.tv_ages_scope_1:
                // Each age click resets paging to page 1 and clears the footer's no-more state; no
                // load starts here, so the new range applies to the next load.
                pageNumber = 1;
                mRefreshLayout.setNoMoreData(false);
                // A second tap on the selected button clears the range with empty strings; for
                // example, tapping 18–65 while 0–17 is active sets 18–65, highlights that button
                // and leaves only ageScope2Selected true.
                if (ageScope1Selected) {
                    mPresenter.setAgeScope("", "");
                    highlightAgeScope(-1); //-1表示全部未选中
                } else {
                    mPresenter.setAgeScope("0", "17");
                    highlightAgeScope(tvAgesScope1.getId());
                }
                ageScope1Selected = !ageScope1Selected;
                ageScope2Selected = false;
                ageScope3Selected = false;
                break;
            case R.id.tv_ages_scope_2:
                pageNumber = 1;
                mRefreshLayout.setNoMoreData(false);
                if (ageScope2Selected) {
                    mPresenter.setAgeScope("", "");
                    highlightAgeScope(-1);
                } else {
                    highlightAgeScope(tvAgesScope2.getId());
                    mPresenter.setAgeScope("18", "65");
                }
                ageScope2Selected = !ageScope2Selected;
                ageScope1Selected = false;
                ageScope3Selected = false;
                break;
            case R.id.tv_ages_scope_3:
                pageNumber = 1;
                mRefreshLayout.setNoMoreData(false);
                if (ageScope3Selected) {
                    mPresenter.setAgeScope("", "");
                    highlightAgeScope(-1);
                } else {
                    highlightAgeScope(tvAgesScope3.getId());
                    mPresenter.setAgeScope("66", "100");
                }
                ageScope3Selected = !ageScope3Selected;
                ageScope2Selected = false;
                ageScope1Selected = false;
                break;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.produce, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires on show and hide transactions; only the first show, while menusRequested is false,
        // loads the menus and products.
        if (!hidden && !menusRequested) {
            loadInitialData(); // 首次加载
        }
    }

    /**
     * Runs on the EventBus "loginOut" tag: it resets the presenter's first-level state to code -1
     * and the default layout, and reloads initial data only when the event name is "loginIn".
     */
    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump nativeJump) {
        mPresenter.resetUpdateOneLev();
        mPresenter.setOneLevMenuCode(-1);
        showProductList();
        if ("loginIn".equals(nativeJump.getName())) {
            loadInitialData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
