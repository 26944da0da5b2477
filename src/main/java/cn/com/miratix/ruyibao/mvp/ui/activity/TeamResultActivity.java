/*
 * Shows the team's total premium and a per-member list for one cycle, month or year. The list
 * itself lives in TeamResultFragment. selectCycle stores the cycle, recolours the two tabs and
 * calls refreshTeam. refreshTeam sends the same cycle to getMyResult and getMyTeam, whose answers
 * land in showMyResult (total) and showMyTeam (fragment). The tabs' clicks reach onClick through
 * the ButterKnife binding listeners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamView;
import cn.com.miratix.ruyibao.di.component.DaggerTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.TeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 成员业绩 (extra "cycle", from 团队业绩): the team's premium and each member's premium in this
 * month or this year (TeamResultFragment); 去出单 goes to the products tab.
 */
public class TeamResultActivity extends BaseActivity<TeamPresenter> implements TeamView {
    @BindView(R.id.tv_cycle_month)
    TextView tvCycleMonth;
    @BindView(R.id.tv_cycle_year)
    TextView tvCycleYear;
    @BindView(R.id.tv_team_premium)
    TextView tvTeamPremium;

    /**
     * Holds whatever selectCycle last stored, and refreshTeam sends it to both requests.
     */
    private String cycle;
    private TeamResultFragment resultFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeamComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_team_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getTeamName());
        // Without the "cycle" extra the screen opens on the month cycle.
        cycle = getIntent().hasExtra("cycle") ? getIntent().getStringExtra("cycle") : MyResultActivity.CYCLE_MONTH;
        findViewById(R.id.tv_go_products).setOnClickListener(new ProductsJumpClickListener(this));
        resultFragment = new TeamResultFragment();
        // commitNow adds the fragment at once, so it is already in place before selectCycle sends
        // the first requests whose answers call setMembers on it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_team_result, resultFragment).commitNow();
        selectCycle(cycle);
    }

    @OnClick({R.id.tv_cycle_month, R.id.tv_cycle_year})
    public void onClick(View view) {
        // Only the year tab maps to CYCLE_YEAR; any other view id passed in selects the month.
        selectCycle(view.getId() == R.id.tv_cycle_year ? MyResultActivity.CYCLE_YEAR : MyResultActivity.CYCLE_MONTH);
    }

    private void selectCycle(String cycle) {
        this.cycle = cycle;
        // Any cycle not equal to CYCLE_MONTH, including an unexpected extra, colours the year tab
        // as selected, while that string is still what gets sent.
        boolean month = MyResultActivity.CYCLE_MONTH.equals(cycle);
        tvCycleMonth.setTextColor(ContextCompat.getColor(this, month ? R.color.txt_color_2e50ff : R.color.team_text_grey));
        tvCycleYear.setTextColor(ContextCompat.getColor(this, month ? R.color.team_text_grey : R.color.txt_color_2e50ff));
        refreshTeam();
    }

    @Override
    public void showMyResult(MyResultResponse myresultResponse) {
        // A null premium shows as 0.00 instead of an empty text.
        tvTeamPremium.setText(myresultResponse.getPremium() == null ? "0.00" : myresultResponse.getPremium());
    }

    @Override
    public void showMyTeam(MyTeamResponse myTeamResponse) {
        resultFragment.setMembers(myTeamResponse.getManagerTeam());
    }

    @Override
    public String getTeamName() {
        return "成员业绩";
    }

    @Override
    public void refreshTeam() {
        // Both calls use the same cycle, so the total and the member list always describe the same
        // period.
        mPresenter.getMyResult(2, cycle);
        mPresenter.getMyTeam(cycle);
    }
}
