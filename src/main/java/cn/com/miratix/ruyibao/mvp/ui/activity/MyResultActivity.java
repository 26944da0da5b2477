/*
 * Shows one set of results, picked by the "type" extra, for the month or year cycle the user taps;
 * for type 2 it can also open the members' results for that same cycle. initData reads the type,
 * finds the views and then selects the month cycle, which asks the presenter for data; the
 * presenter answers through showMyResult. The cycle field is shared by the tab taps, the reload
 * and the member-results launch, so each of them uses whichever cycle was tapped last.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamView;
import cn.com.miratix.ruyibao.di.component.DaggerTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.TeamPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的业绩 (extra "type" 1) or 团队业绩 ("type" 2): premium and policy count of this month or
 * this year; the team's results lead on to its members' results (TeamResultActivity).
 */
public class MyResultActivity extends BaseActivity<TeamPresenter> implements TeamView {
    /**
     * Cycle codes sent to the presenter and passed to TeamResultActivity as its "cycle" extra.
     */
    public static final String CYCLE_MONTH = "1";
    public static final String CYCLE_YEAR = "2";

    private int type;
    /**
     * Starts at month, and selectCycle at the end of initData sets it again before the first load.
     */
    private String cycle = CYCLE_MONTH;
    private TextView tvMonth;
    private TextView tvYear;
    private TextView tvPremium;
    private TextView tvPolicyCount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeamComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 1, and any value but 2 is treated as personal results by both
        // getTeamName and the member-results visibility.
        type = getIntent().getIntExtra("type", 1);
        // Must come after type is read, because getTeamName picks the title from it.
        setTitle(getTeamName());
        tvMonth = findViewById(R.id.tv_cycle_month);
        tvYear = findViewById(R.id.tv_cycle_year);
        tvPremium = findViewById(R.id.tv_premium);
        tvPolicyCount = findViewById(R.id.tv_policy_count);
        View memberResults = findViewById(R.id.tv_member_results);
        memberResults.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        memberResults.setOnClickListener(v -> {
            Intent intent = new Intent(this, TeamResultActivity.class);
            // The cycle is read at tap time, so tapping the year tab and then member results
            // passes "2".
            intent.putExtra("cycle", cycle);
            launchActivity(intent);
        });
        tvMonth.setOnClickListener(v -> selectCycle(CYCLE_MONTH));
        tvYear.setOnClickListener(v -> selectCycle(CYCLE_YEAR));
        // Last step, because selectCycle colours both tab views and starts the first load, so the
        // views must already be found.
        selectCycle(CYCLE_MONTH);
    }

    private void selectCycle(String cycle) {
        // Stored before refreshTeam runs so the request carries the new cycle.
        this.cycle = cycle;
        // The selected tab turns blue and the other grey, so exactly one tab is highlighted for
        // "1" or "2".
        tvMonth.setTextColor(ContextCompat.getColor(this, CYCLE_MONTH.equals(cycle) ? R.color.txt_color_2e50ff : R.color.team_text_grey));
        tvYear.setTextColor(ContextCompat.getColor(this, CYCLE_YEAR.equals(cycle) ? R.color.txt_color_2e50ff : R.color.team_text_grey));
        refreshTeam();
    }

    @Override
    public void showMyResult(MyResultResponse myresultResponse) {
        // A null premium shows "0.00"; any other value is shown exactly as the server sent it.
        tvPremium.setText(myresultResponse.getPremium() == null ? "0.00" : myresultResponse.getPremium());
        // String.valueOf stops setText from reading the int count as a string resource id.
        tvPolicyCount.setText(String.valueOf(myresultResponse.getPolicyCount()));
    }

    @Override
    public void showMyTeam(MyTeamResponse myTeamResponse) {
    }

    @Override
    public String getTeamName() {
        return type == 2 ? "团队业绩" : "我的业绩";
    }

    @Override
    public void refreshTeam() {
        // Runs on every tab tap, even when the tab tapped is already selected, so each tap
        // reloads.
        mPresenter.getMyResult(type, cycle);
    }
}
