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

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists collected items. footTracks is created once in a(Bundle), handed to FootTrackAdapter, and
 * refilled in place, never reassigned.
 */
public class CollectArticleFragment extends com.jess.arms.base.e_2<CollectPresenter>
        implements CollectView, com.scwang.smartrefresh.layout.f.e_2 {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    List<FootTrackResponse> footTracks;
    private FootTrackAdapter adapter;
    private View notResultView;
    CommonDialog hintDialog;

    /**
     * Must index an existing entry of footTracks when removeItemAndNotify runs, or the removal
     * throws.
     */
    int removeIndex;// 要删除的index
    int itemIndex;

    @Override
    public void removeItemAndNotify() {
        // Removes before notifying so the adapter sees the shorter list; removing the last entry
        // switches to the empty view.
        footTracks.remove(removeIndex);
        adapter.notifyItemRemoved(removeIndex);
        if (com.jess.arms.utils.d_2.a(footTracks)) {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void a() {
        com.jess.arms.mvp.c_2.b(this);
    }

    @Override
    public void a(Intent intent) {
        com.jess.arms.mvp.c_2.a(this, intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The same instance goes to FootTrackAdapter below; later updates mutate it rather than
        // replace it.
        footTracks = new ArrayList<>();
        //初始化刷新view
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.c.d_2(getActivity()).b(false));
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.b.d_2(getActivity()));
        mRefreshLayout.d(true);
        mRefreshLayout.a(this);
        rvList.setBackgroundColor(c.getColor(R.color.white));
        rvList.setSwipeMenuCreator(d.getSwipeMenuCreator(c));
        rvList.setLayoutManager(new LinearLayoutManager(c));
        rvList.setOnItemMenuClickListener(new CollectMenuClickListener(this));
        adapter = new FootTrackAdapter(footTracks);
        adapter.setOnItemClickListener(new CollectItemClickListener(this));
        rvList.setAdapter(adapter);
        notResultView = a(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
        linearNotResult.addView(notResultView);
        hintDialog = d.showHintDialog(c);
        hintDialog.setOnClickBottomListener(new CollectDialogClickListener(this));
    }

    @Override
    public void onResume() {
        // The collection is requested again on every resume, not only on first display.
        super.onResume();
        //显示的收藏列表
        d.getCollection();
    }

    @Override
    public void b() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override
    public void c() {
        com.jess.arms.mvp.c_2.c(this);
    }

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        // build() needs both appComponent and view set, and inject must follow it to fill this
        // fragment's injected fields.
        CollectComponent.Builder components = DaggerCollectComponent.builder();
        components.appComponent(appComponent);
        components.view(this);
        components.build().inject(this);
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        mRefreshLayout.a(true);
        mRefreshLayout.b();

    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        d.getCollection();
        mRefreshLayout.a();
    }

    /**
     * 收藏列表
     */
    @Override
    public void showCollectionList(List<FootTrackResponse> response) {
        // Hidden first so that a non-empty response clears an earlier empty state.
        linearNotResult.setVisibility(View.GONE);
        footTracks.clear();
        // Null and empty responses both show the empty view; the list is cleared either way.
        if (null != response && response.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            footTracks.addAll(response);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
        // A full refresh, because the new contents can differ from the old in size and order.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProduceInfo(ProduceResponse.ProduceResponseDto produceInfo) {

    }
    @Override
    public void showPosters(List<PostersInfo> info) {
    }
}
