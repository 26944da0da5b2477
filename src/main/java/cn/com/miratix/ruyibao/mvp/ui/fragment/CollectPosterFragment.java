/*
 * Shows the member's collected posters in a two-column grid backed by posterList, which the
 * presenter refills through showPosters. The presenter is injected by Dagger in
 * setupFragmentComponent, views are looked up in initView, and initData wires the refresh layout,
 * adapter and empty view, so all of these must run before the first load. Every load replaces the
 * whole list; when it ends empty, the grid is hidden and the empty view shown instead. The other
 * CollectView callbacks have no effect here.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.di.component.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PostersAdapter;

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
 * 收藏 - 海报: the collected posters (two columns); a tap opens the poster editor with the whole
 * list. Reloaded on every resume and on pull-down.
 */
public class CollectPosterFragment extends BaseFragment<CollectPresenter> implements CollectView, OnRefreshLoadMoreListener {
    /**
     * Handed to the adapter by reference and only cleared and refilled, never reassigned, so the
     * adapter always sees the current posters.
     */
    ArrayList<PostersInfo> posterList = new ArrayList<>();
    private SwipeRecyclerView rvList;
    private LinearLayout linearNotResult;
    private SmartRefreshLayout mRefreshLayout;
    private PostersAdapter adapter;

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
        // Load-more is switched off; the collection comes from one call that takes no page
        // argument.
        mRefreshLayout.setEnableLoadMore(false);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new PostersAdapter(posterList);
        adapter.setOnItemClickListener(new CollectPosterItemClickListener(this));
        rvList.setAdapter(adapter);
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only once in initData, means each return to this screen
        // fetches the collection again.
        mPresenter.getPosters();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getPosters();
        // The spinner is closed straight away rather than when showPosters arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only reached if load-more is turned back on; it then reports that no further data
        // exists.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showPosters(List<PostersInfo> info) {
        posterList.clear();
        // A null result is treated like an empty one: the list stays cleared and the empty view
        // shows.
        if (info != null) {
            posterList.addAll(info);
        }
        adapter.notifyDataSetChanged();
        rvList.setVisibility(posterList.isEmpty() ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(posterList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeItemAndNotify() {
    }

    @Override
    public void showCollectionList(List<FootTrackResponse> response) {
    }

    @Override
    public void showProduceInfo(ProduceResponse.ProduceResponseDto produceInfo) {
    }
}
