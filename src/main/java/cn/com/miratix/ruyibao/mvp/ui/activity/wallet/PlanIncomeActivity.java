/*
 * Shows the plan income list for a period passed in by intent extras. initData sets up the
 * RecyclerView over incomeList and asks the presenter for data by year and month, and the
 * presenter answers through showPlanIncomeList. The adapter and the activity share the same
 * incomeList instance, so the list is refilled in place and then notified rather than replaced.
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
import cn.com.miratix.ruyibao.di.component.DaggerPlanIncomeComponent;
import cn.com.miratix.ruyibao.di.component.PlanIncomeComponent;
import cn.com.miratix.ruyibao.contract.PlanIncomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PlanIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.PlanIncomeAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanIncomeActivity extends BaseActivity<PlanIncomePresenter> implements PlanIncomeView {

    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @BindView(R.id.rc_plan)
    RecyclerView rvlan;
    @BindView(R.id.tv_statistics_scope)
    TextView tvStatisticsScope;
    private PlanIncomeAdapter adapter;
    private List<NoLifeResponse> incomeList;
    private String month,year;

    @Override
    public void showMessage(String message) {
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("方案计划");
        // score is only shown as the statistics scope text. year and month are the query for the
        // request below.
        String score = getIntent().getStringExtra("score");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        tvStatisticsScope.setText("统计范围：" + score);
        rvlan.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this very list, so later updates must mutate it instead of assigning a
        // new one.
        incomeList=new ArrayList<>();
        adapter = new PlanIncomeAdapter(incomeList);
        rvlan.setAdapter(adapter);
        mPresenter.getPlanIncomeData(year,month);
        //空数据时显示的提示
        View view = createEmptyView(R.drawable.bg_not_result_search, "空空如也~");
        linear_not_result.addView(view);
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        //注入依赖
        PlanIncomeComponent.Builder builder = DaggerPlanIncomeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_plan_income;
    }

    @Override
    public void showPlanIncomeList(List<NoLifeResponse> infoList) {
        // Null or empty input leaves the list cleared and shows the empty-state view in place of
        // the RecyclerView.
        incomeList.clear();
        if (!ArmsUtils.isEmpty(infoList)) {
            incomeList.addAll(infoList);
            linear_not_result.setVisibility(View.GONE);
            rvlan.setVisibility(View.VISIBLE);
        } else {
            linear_not_result.setVisibility(View.VISIBLE);
            rvlan.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
