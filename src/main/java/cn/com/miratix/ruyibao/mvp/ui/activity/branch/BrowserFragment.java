/*
 * Shows one tab of the footprint screen: tabId 0 lists recently browsed columns, and tabId 1 lists
 * saved ones with a swipe menu. initData reads tabId, wires the refresh layout and recycler, and
 * asks BranchColumnPresenter for the matching list. Results return through showFootTrack or
 * appendFootTrack, which refill the shared footTracks list and switch between the list and an
 * empty-state view. That list backs the adapter and both click listeners, so it is cleared and
 * refilled in place rather than replaced. The branch level and column callbacks are empty here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览 / 我的收藏
 */
public class BrowserFragment extends BaseFragment<BranchColumnPresenter> implements BranchView, OnRefreshLoadMoreListener {

    private int tabId;//0：最近浏览 1：我的收藏
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Package-private so BrowserItemClickListener and BrowserMenuClickListener can read entries by
     * position. Because it is the adapter's own list, its contents change in place.
     */
    List<FootTrackResponse> footTracks;
    private FootTrackAdapter adapter;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    /**
     * Both empty-state views are built once in initData and moved in and out of linearNotResult. A
     * View can have only one parent, which is why removeAllViews runs before any addView.
     */
    private View browserEmptyView;
    private View collectionEmptyView;
    private LoadingDialog loadingDialog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        BranchComponents.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // FootTrackActivity supplies this bundle for each page. If tabId is missing, the fragment
        // falls back to 0, the browsing list.
        tabId = getArguments().getInt("tabId", 0);
        footTracks = new ArrayList<>();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvList.setBackgroundColor(mContext.getColor(R.color.white));
        if (tabId == 0) {
            mPresenter.getBrowserList();
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            mPresenter.getCollection();
            //1.设置菜单创建器。
            rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            //滑动菜单项点击事件
            rvList.setOnItemMenuClickListener(new BrowserMenuClickListener(this));
        }
        // The adapter holds footTracks itself, so later clear/addAll calls followed by
        // notifyDataSetChanged are what update the rows.
        adapter = new FootTrackAdapter(footTracks);
        // Item taps use the same listener on both tabs; only tab 1 also gets the swipe menu and
        // its menu listener.
        rvList.setOnItemClickListener(new BrowserItemClickListener(this));
        rvList.setAdapter(adapter);
        browserEmptyView = createEmptyView(R.drawable.bg_not_result_browser, "这里还没有留下您的脚印哦～");
        collectionEmptyView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
        // fragment_browser starts the empty-view holder hidden; this screen only fills or empties it.
        linearNotResult.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading() {
        // A new dialog is created on every call, and hideLoading() dismisses only the most recent one.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // loadingDialog stays null until showLoading has run, so a hide before any show does
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mContext, message);
        // On the collection tab, every message is followed by a fresh collection request, so the
        // list is reloaded after any presenter message.
        if (tabId == 1) {
            mPresenter.getCollection();
        }

    }



    @Override
    public void showBranchOneLevs(List<BranchOneLev> response) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showBranchColumns(List<BranchColumnsResponse> data) {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> response) {
        // Clears the old empty view and old entries before checking the new data. A null or empty
        // response hides the list and shows collectionEmptyView.
        linearNotResult.removeAllViews();
        footTracks.clear();
        if (response != null && response.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            footTracks.addAll(response);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(collectionEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendFootTrack(List<FootTrackResponse> response) {
        // Follows the same steps as showFootTrack, except that a null or empty result shows
        // browserEmptyView.
        linearNotResult.removeAllViews();
        footTracks.clear();
        if (response != null && response.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            footTracks.addAll(response);
        }else{
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(browserEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Paging is not used: a load-more gesture marks that there is no more data and ends
        // immediately, so rows come only from the initial and refresh requests.
        refreshlayout.setNoMoreData(true);
        refreshlayout.finishLoadMore();
    }

    /**
     * Pull-to-refresh requests the list for this tab. refreshlayout.finishRefresh() runs right after the
     * request call, not when the data arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (tabId == 0) {
            mPresenter.getBrowserList();
        } else {
            mPresenter.getCollection();
        }
        refreshlayout.finishRefresh();
    }
}
