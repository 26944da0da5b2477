/*
 * Screen showing one of two lists of study records, chosen by the tabId extra: records loaded
 * through getBrowserList or through getCollection, both through the injected
 * DongDongStudyPresenter. The presenter answers through the DongDongStudyView callbacks, and
 * onBrowserList or onCollectionList refills the shared footTracks list that the adapter,
 * StudyItemClickListener and SwipeMenuClickListener all read. When a list comes back empty, the
 * matching prebuilt empty view is shown in linear_not_result instead of the list. Pull-to-refresh
 * and load-more are enabled but end at once without loading data.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.DongDongStudyView;
import cn.com.miratix.ruyibao.di.component.DaggerStudyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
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
 * @description: 学习记录 / 课程收藏列表
 */
public class StudyListActivity extends BaseActivity<DongDongStudyPresenter> implements DongDongStudyView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;

    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * Package-visible so the item and swipe-menu listeners can look up the tapped record by
     * position; the same instance is kept and refilled in place because the adapter holds it.
     */
    List<FootTrackResponse> footTracks;

    private View browseEmptyView;
    private View collectionEmptyView;

    private FootTrackAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * 1 selects the first list; any other value, including the default 0, selects the collection
     * list, while the swipe menu is added only for exactly 2.
     */
    private int tabId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent extra must be read before anything below branches on tabId.
        tabId = getIntent().getIntExtra("tabId", 0);
        footTracks = new ArrayList<>();
        // Example: tabId 1 requests the first list with title "学习记录"; tabId 0 or 2 requests
        // collections with title "课程收藏", but only 2 also gets swipe-to-delete.
        if (tabId == 1) {
            mPresenter.getBrowserList();
            setTitle("学习记录");
        } else {
            setTitle("课程收藏");
            mPresenter.getCollection();
        }

        // Refresh and load-more are switched on here, but the handlers at the end of the class
        // only close their indicators.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        if (tabId == 2) {//收藏才有滑动删除
            rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator());
            rvList.setOnItemMenuClickListener(new SwipeMenuClickListener(this));
        }
        // The adapter wraps footTracks itself, so later clear and addAll calls on that list show
        // up after notifyDataSetChanged.
        adapter = new FootTrackAdapter(footTracks);
        rvList.setOnItemClickListener(new StudyItemClickListener(this));
        rvList.setAdapter(adapter);
        // Both empty views are built once and reused; each callback removes the old one before
        // adding one back.
        browseEmptyView = createEmptyView(R.drawable.bg_not_result_browser,"这里还没有留下您的脚印哦～");
        collectionEmptyView = createEmptyView(R.drawable.bg_not_result_collection,"您还没有收藏哦～");
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent.builder().appComponent(appComponent)
                .view(this).build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and only the latest is kept for hideLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards the case where hideLoading runs before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(this, msg);
        // On the collection tab every message shown also triggers a fresh collection load.
        if (tabId == 2) {
            mPresenter.getCollection();
        }
    }

    @Override
    public void onLevMenus(List<LevMenusResponse> levMenusResponses) {

    }

    @Override
    public void onNoReadCleaned() {

    }

    @Override
    public void onStudyData(StudyResponse studyResponse) {
    }

    @Override
    public void onQuestionList(List<QuestionResponseDto> list) {
    }

    /**
     * Written by SwipeMenuClickListener with the row whose swipe menu was tapped; -1 until then.
     */
    int swipePosition = -1;

    @Override
    public void onBrowserList(List<FootTrackResponse> list) {
        // Clears any empty view from a previous load, so it is not added a second time.
        linearNotResult.removeAllViews();
        footTracks.clear();
        // A null list is handled like an empty one: the list is hidden and the empty view shown.
        if (list != null && list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            footTracks.addAll(list);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(browseEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectionList(List<FootTrackResponse> footTracks) {
        // Same steps as onBrowserList, but with the collection empty view; the parameter shadows
        // the field, hence this.footTracks.
        linearNotResult.removeAllViews();
        this.footTracks.clear();
        if (footTracks != null && footTracks.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            this.footTracks.addAll(footTracks);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(collectionEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more animation at once; no further page is requested.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh animation at once; the list is not reloaded.
        refreshLayout.finishRefresh();
    }
}
