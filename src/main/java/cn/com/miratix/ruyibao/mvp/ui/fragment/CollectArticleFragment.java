/*
 * Shows the user's collected items in a swipeable, pull-to-refresh list backed by footTracks,
 * switching to an empty-state view when there is nothing to show. The presenter loads data on
 * every resume and refresh and answers through showCollectionList. Swipe-menu, item and dialog
 * clicks go to listener classes that hold this fragment. Deletion goes through removeItemAndNotify
 * using removeIndex.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.view.CollectView;
import cn.com.miratix.ruyibao.di.component.CollectComponent;
import cn.com.miratix.ruyibao.di.component.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleFragment extends BaseFragment<CollectPresenter>
        implements CollectView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * This is the same list instance the adapter wraps, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<FootTrackResponse> footTracks;
    private FootTrackAdapter adapter;
    private View notResultView;
    CommonDialog hintDialog;

    /**
     * Must hold a valid index into footTracks before removeItemAndNotify runs.
     */
    int removeIndex;// 要删除的index
    int itemIndex;

    @Override
    public void removeItemAndNotify() {
        footTracks.remove(removeIndex);
        // Notifying with the same index keeps the adapter's removal animation in step with the
        // list.
        adapter.notifyItemRemoved(removeIndex);
        if (ArmsUtils.isEmpty(footTracks)) {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the adapter below, which is built on this list.
        footTracks = new ArrayList<>();
        //初始化刷新view
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvList.setBackgroundColor(mContext.getColor(R.color.white));
        rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setOnItemMenuClickListener(new CollectMenuClickListener(this));
        adapter = new FootTrackAdapter(footTracks);
        adapter.setOnItemClickListener(new CollectItemClickListener(this));
        rvList.setAdapter(adapter);
        notResultView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
        linearNotResult.addView(notResultView);
        // The hint dialog is built once and reused; its bottom button clicks go to
        // CollectDialogClickListener.
        hintDialog = mPresenter.showHintDialog(mContext);
        hintDialog.setOnClickBottomListener(new CollectDialogClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        //显示的收藏列表
        mPresenter.getCollection();
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment.
        CollectComponent.Builder components = DaggerCollectComponent.builder();
        components.appComponent(appComponent);
        components.view(this);
        components.build().inject(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The list is not paged: a load-more gesture only marks no more data and ends the footer
        // animation.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCollection();
        // Ends the refresh animation right away, without waiting for the presenter's result.
        mRefreshLayout.finishRefresh();
    }

    /**
     * 收藏列表
     */
    @Override
    public void showCollectionList(List<FootTrackResponse> response) {
        // The empty view is hidden first and shown again only for a null or empty response, so
        // exactly one of the list and the empty view ends visible.
        linearNotResult.setVisibility(View.GONE);
        footTracks.clear();
        if (null != response && response.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            footTracks.addAll(response);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
        // A full refresh, since the whole content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProduceInfo(ProduceResponse.ProduceResponseDto produceInfo) {

    }
    @Override
    public void showPosters(List<PostersInfo> info) {
    }
}
