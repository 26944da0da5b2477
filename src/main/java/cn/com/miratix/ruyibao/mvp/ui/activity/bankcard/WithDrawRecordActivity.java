/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more.
 * pageIndex holds the page last requested, and recordTotal holds the total from the latest
 * response. onRefresh resets the page to 1, and onLoadMore advances it while fewer records are
 * held than that total. Responses arrive through showWithdrawRecord, which replaces or extends the
 * shared list and switches between the list and the empty-result view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.di.component.WithDrawRecordComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;
import cn.com.miratix.ruyibao.mvp.presenter.WithDrawRecordPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.WithDrawRecordAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity<WithDrawRecordPresenter> implements WithdrawRecordView,
        OnRefreshLoadMoreListener {
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    /**
     * This list object is shared with recordAdapter, and pages are appended to it.
     */
    private List<WithdrawRecordResponse.WithdrawRecordResponseDto> withdrawRecords;
    private WithDrawRecordAdapter recordAdapter;
    private View emptyView;

    /**
     * One-based page number; page 1 means the list is rebuilt from scratch.
     */
    private int pageIndex = 1;
    /**
     * Total record count from the latest response, used to decide whether another page exists.
     */
    private int recordTotal;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WithDrawRecordComponents.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_with_draw_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_withdrawal_record);

        // The header hides the last-refresh time, and the footer together with load-more drives
        // paging through onLoadMore.
        mRefreshlayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mRefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshlayout.setEnableLoadMore(true);
        mRefreshlayout.setOnRefreshLoadMoreListener(this);

        mPresenter.recordInfo(pageIndex);
        withdrawRecords = new ArrayList<>();
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new WithDrawRecordAdapter(withdrawRecords);
        rvRecord.setAdapter(recordAdapter);

        // The placeholder is added once; after that, only the visibility of its container changes.
        emptyView = createEmptyView(R.drawable.bg_not_result_nomoney, getString(R.string.not_withdrawal));
        mLinearNotResult.addView(emptyView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    public void showWithdrawRecord(WithdrawRecordResponse response) {
        // Only page 1 clears the list, so a refresh replaces the earlier rows while later pages
        // add to them.
        if (pageIndex == 1) {
            withdrawRecords.clear();
        }
        recordTotal = response.recordTotal;

        if (!ArmsUtils.isEmpty(response.content)) {
            rvRecord.setVisibility(View.VISIBLE);
            mLinearNotResult.setVisibility(View.GONE);
            withdrawRecords.addAll(response.content);
        }  else {
            // An empty page that follows earlier ones keeps the list visible; the empty view
            // appears only when no rows are held at all.
            if (!ArmsUtils.isEmpty(withdrawRecords)) {
                mLinearNotResult.setVisibility(View.GONE);
                rvRecord.setVisibility(View.VISIBLE);
            } else {
                rvRecord.setVisibility(View.GONE);
                mLinearNotResult.setVisibility(View.VISIBLE);
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.recordInfo(pageIndex);
        // The spinner is stopped straight away instead of waiting for the response.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page only while records are still missing
        if (withdrawRecords.size() < recordTotal) {
            // With 20 records held and a total of 25, page 2 is requested; once 25 are held, no
            // further request is sent.
            pageIndex++;
            mPresenter.recordInfo(pageIndex);
        }
        // Called on both paths, so the footer does not stay in its loading state when no page is
        // requested.
        refreshLayout.finishLoadMore();
    }
}
