/*
 * One pager page. It reads its level id from the arguments, asks BranchColumnPresenter for that
 * level's columns, and shows them in a RecyclerView through BranchColumnsAdapter, or shows an
 * empty state when there are none. BranchColumnActivity calls refreshData to reload the shown page
 * after unread marks change. The other BranchView callbacks do nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of one first level (argument "oneLevId"); the list ends with a footer row.
 */
public class BranchColumnsFragment extends BaseFragment<BranchColumnPresenter> implements BranchView {
    /** The adapter's list: the columns and, last, a placeholder for the footer row. */
    List<BranchColumnsResponse> columnList = new ArrayList<>();
    /**
     * Built in initData over columnList, which it shares with this fragment.
     */
    private BranchColumnsAdapter adapter;
    private RecyclerView rvColumns;
    private LinearLayout linearNotResult;
    /**
     * The level's id; 0 when the fragment has no arguments.
     */
    private int oneLevId;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        BranchComponents.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_branch_columns, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        oneLevId = getArguments() == null ? 0 : getArguments().getInt("oneLevId");
        // getView() returns the view that initView inflated, and both lookups depend on it already
        // being set.
        rvColumns = getView().findViewById(R.id.rv_columns);
        linearNotResult = getView().findViewById(R.id.linear_not_result);
        adapter = new BranchColumnsAdapter(columnList);
        // The item click listener is built with this fragment.
        adapter.setOnItemClickListener(new BranchColumnsItemClickListener(this));
        rvColumns.setLayoutManager(new LinearLayoutManager(mContext));
        rvColumns.setAdapter(adapter);
        mPresenter.getBranchColumns(oneLevId);
    }

    /** Reloads the columns (after the unread marks were cleared). */
    public void refreshData() {
        // mPresenter is null before injection, and the call is then skipped. A reload requested
        // that early is lost, not retried.
        if (mPresenter != null) {
            mPresenter.getBranchColumns(oneLevId);
        }
    }

    @Override
    public void showBranchColumns(List<BranchColumnsResponse> items) {
        // The list is refilled in place, because the adapter holds this same list object.
        columnList.clear();
        linearNotResult.removeAllViews();
        if (items != null && !items.isEmpty()) {
            columnList.addAll(items);
            // The placeholder is added only after real columns. For example, 3 columns give 4
            // rows, the last being an empty BranchColumnsResponse; an empty list gets no
            // placeholder.
            columnList.add(new BranchColumnsResponse());
            rvColumns.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
        } else {
            // A null list and an empty list both lead to the empty state.
            rvColumns.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "暂无专栏内容～"));
        }
        // notifyDataSetChanged redraws every row, including when the list has dropped to zero.
        adapter.notifyDataSetChanged();
    }

    /**
     * Levels and footprints are not shown on this page, so these callbacks are left empty.
     */
    @Override
    public void showBranchOneLevs(List<BranchOneLev> items) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> items) {

    }

    @Override
    public void appendFootTrack(List<FootTrackResponse> items) {

    }
}
