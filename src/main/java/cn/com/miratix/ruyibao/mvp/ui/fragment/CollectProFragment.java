/*
 * Lists the member's collected products and lets one be removed. Loads go through the injected
 * presenter on every resume and pull-down and come back through showProduceInfo, which replaces
 * produceList. The swipe menu, item and dialog listeners are each given this fragment and work
 * through its package-visible fields such as selectedPosition and commonDialog;
 * removeItemAndNotify then drops the stored row. showEmpty keeps the list and the empty view
 * mutually exclusive after every change.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.di.component.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ProduceListAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 - 产品: the collected products; a tap opens the middle page or the product detail
 * (CollectProItemClickListener), the swipe menu and its dialog cancel one
 * (CollectProSwipeMenuListener, CollectProDialogListener). Reloaded on every resume and on
 * pull-down.
 */
public class CollectProFragment extends BaseFragment<CollectPresenter> implements CollectView, OnRefreshLoadMoreListener {
    /**
     * Package-visible so the helper listeners can read rows; the adapter holds this same list
     * object, so it is only cleared, refilled or shrunk in place.
     */
    List<ProduceResponse.ContentResponse> produceList = new ArrayList<>();
    Gson jsonConverter = new Gson();
    /** The row, and its product, the swipe menu picked. */
    int selectedPosition;
    int id;
    String productId;
    int productType;
    CommonDialog commonDialog;
    private SwipeRecyclerView rvList;
    private LinearLayout linearNotResult;
    private SmartRefreshLayout mRefreshLayout;
    private ProduceListAdapter adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCollectComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        rvList = view.findViewById(R.id.rv_list);
        linearNotResult = view.findViewById(R.id.linear_not_result);
        mRefreshLayout = view.findViewById(R.id.refreshlayout);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        // The menu and its listener go in before the adapter.
        rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));
        rvList.setOnItemMenuClickListener(new CollectProSwipeMenuListener(this));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ProduceListAdapter(produceList, "collect");
        adapter.setOnItemClickListener(new CollectProItemClickListener(this));
        rvList.setAdapter(adapter);
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～"));
        // The dialog comes from the presenter and is created once here, then shown again for each
        // cancel.
        commonDialog = mPresenter.showHintDialog(mContext);
        commonDialog.setOnClickBottomListener(new CollectProDialogListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getCollectProducts();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCollectProducts();
        // finishRefresh runs at once, not after showProduceInfo arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled in initData, so this only marks the end if it is ever enabled.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showProduceInfo(ProduceResponse.ProduceResponseDto produceInfo) {
        produceList.clear();
        // Both a null response and a null content list leave the list empty, which showEmpty turns
        // into the empty view.
        if (produceInfo != null && produceInfo.getContent() != null) {
            produceList.addAll(produceInfo.getContent());
        }
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    @Override
    public void removeItemAndNotify() {
        // selectedPosition must still point at the row the menu picked; with rows [A, B, C] and
        // selectedPosition 1, B is removed and C moves to index 1.
        produceList.remove(selectedPosition);
        // Notifying the single removal, rather than the whole data set, lets the row animate out
        // while the others keep their views.
        adapter.notifyItemRemoved(selectedPosition);
        showEmpty();
    }

    private void showEmpty() {
        // Called after every change, so removing the last row swaps the list for the empty view
        // without a reload.
        rvList.setVisibility(produceList.isEmpty() ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(produceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCollectionList(List<FootTrackResponse> response) {
    }

    @Override
    public void showPosters(List<PostersInfo> info) {
    }
}
