/*
 * Lists non-life income records for a period, passed in through the Intent's "score", "year" and
 * "month" extras. initData sets up the list and adapter, asks the presenter for data by year and
 * month, and first fills the empty-state container with the "nothing found" view. showNoLifeList
 * then shows either the records or that view, while showResultByCode swaps in the network-error
 * view for code "0500". The adapter wraps noLifeList directly, so changes to that list appear
 * after notifyDataSetChanged.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerNoLifeComponent;
import cn.com.miratix.ruyibao.di.component.NoLifeComponent;
import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.NoLifeAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoLifeIncomeActivity extends BaseActivity<NoLifePresenter> implements NoLifeView {

    @BindView(R.id.tv_statistics_scope)
    TextView tvStatisticsScope;
    @BindView(R.id.rc_nolife)
    RecyclerView rvNolife;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;

    /**
     * Shared with the adapter: it is cleared and refilled in place and never replaced, so the
     * adapter keeps seeing the current records.
     */
    private List<NoLifeResponse> noLifeList;
    private NoLifeAdapter adapter;
    private String year, month;
    /**
     * Created once in initData and reused, so each is removed from linear_not_result with
     * removeAllViews before being added back.
     */
    private View notResultSearchView, networkErrorView;





    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("非寿收入");
        // "score" is only shown as text; the query itself uses year and month.
        String tvDate = getIntent().getStringExtra("score");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        tvStatisticsScope.setText("统计范围：" + tvDate);
        rvNolife.setLayoutManager(new LinearLayoutManager(this));
        noLifeList = new ArrayList<>();
        adapter = new NoLifeAdapter(noLifeList);
        rvNolife.setAdapter(adapter);
        // The request is sent before the empty-state views exist. Until a result arrives, the
        // container shows the "nothing found" view.
        mPresenter.getNolifeData(year, month);
        notResultSearchView = createEmptyView(R.drawable.bg_not_result_search, "空空如也~");
        networkErrorView = createEmptyView(R.drawable.bg_not_result_browser, "网络出了点小问题~");
        linear_not_result.addView(notResultSearchView);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_life_income;
    }




    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showNoLifeList(List<NoLifeResponse> response) {
        // Clearing first keeps the container to at most one child, because the same empty-state
        // view object is added again below.
        linear_not_result.removeAllViews();
        noLifeList.clear();
        // A null or empty response hides the list and shows the "nothing found" view. Either way,
        // the adapter is notified afterwards.
        if (!ArmsUtils.isEmpty(response)) {
            noLifeList.addAll(response);
            linear_not_result.setVisibility(View.GONE);
            rvNolife.setVisibility(View.VISIBLE);
        } else {
            linear_not_result.addView(notResultSearchView);
            linear_not_result.setVisibility(View.VISIBLE);
            rvNolife.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDateSelected(Date date, View view) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        NoLifeComponent.Builder builder = DaggerNoLifeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    public void showResultByCode(String code){
        linear_not_result.removeAllViews();
        // Only "0500" adds the network-error view. Any other code leaves the container empty, and
        // neither branch changes the visibility of the container or the list.
        if("0500".equals(code)){
            linear_not_result.addView(networkErrorView);
        }
    }
}
