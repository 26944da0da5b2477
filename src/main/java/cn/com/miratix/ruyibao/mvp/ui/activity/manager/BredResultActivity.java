/*
 * Shows the bred-team figures. initData finds the three text views itself and calls
 * BredPresenter.getBredResult, whose answers come back through BredView. showBredIcon fills the
 * start date, and showBredTeam fills the team count and premium. Each callback writes only its own
 * views, so they can arrive in either order.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BredView;
import cn.com.miratix.ruyibao.di.component.DaggerBredComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BredPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 育成业绩: the bred team's size and premium since the member's partner date.
 */
public class BredResultActivity extends BaseActivity<BredPresenter> implements BredView {
    private TextView tvMinDate;
    private TextView tvTeamCount;
    private TextView tvTeamPremium;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBredComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bred_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("育成业绩");
        // The views are found here rather than bound, so both callbacks need initData to have run
        // first.
        tvMinDate = findViewById(R.id.tv_min_date);
        tvTeamCount = findViewById(R.id.tv_team_count);
        tvTeamPremium = findViewById(R.id.tv_team_premium);
        mPresenter.getBredResult();
    }

    @Override
    public void showBredIcon(BredIconResponse response) {
        // A null start date leaves the label with nothing after it.
        tvMinDate.setText("统计起始：" + (response.getMinDate() == null ? "" : response.getMinDate()));
    }

    @Override
    public void showBredTeam(BredTeamResponse response) {
        // String.valueOf turns the count into text.
        tvTeamCount.setText(String.valueOf(response.getTeamCount()));
        // A null premium shows "0.00"; any other value is shown exactly as returned.
        tvTeamPremium.setText(response.getPremium() == null ? "0.00" : response.getPremium());
    }
}
