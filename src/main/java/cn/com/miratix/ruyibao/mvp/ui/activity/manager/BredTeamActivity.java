/*
 * Shows the bred team's totals and member list from one presenter request. initData finds the
 * views, attaches an adapter over the members list and asks BredPresenter for the team. The answer
 * arrives in showBredTeam, which writes the totals and refills that same list in place, so the
 * adapter sees the new rows after a refresh. showBredIcon is part of the shared BredView contract
 * and does nothing on this screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BredView;
import cn.com.miratix.ruyibao.di.component.DaggerBredComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BredPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 育成团队: the bred team's size and premium, and its members with their premium.
 */
public class BredTeamActivity extends BaseActivity<BredPresenter> implements BredView {
    /**
     * Handed once to the adapter and afterwards only cleared and refilled, never replaced, so the
     * adapter always reads the current rows.
     */
    private final List<MemberTeamDto> members = new ArrayList<>();
    private TeamMemberAdapter adapter;
    private TextView tvTeamCount;
    private TextView tvTeamPremium;
    private View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter that initData calls.
        DaggerBredComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bred_team;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("育成团队");
        tvTeamCount = findViewById(R.id.tv_team_count);
        tvTeamPremium = findViewById(R.id.tv_team_premium);
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_bred_team);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMemberAdapter(members, 1);
        list.setAdapter(adapter);
        // The request goes out only after the adapter and text views are assigned, so showBredTeam
        // finds them set.
        mPresenter.getBredTeam();
    }

    @Override
    public void showBredIcon(BredIconResponse response) {
    }

    @Override
    public void showBredTeam(BredTeamResponse response) {
        tvTeamCount.setText(String.valueOf(response.getTeamCount()));
        // A null premium shows as 0.00; any other value is shown exactly as the server's string.
        tvTeamPremium.setText(response.getPremium() == null ? "0.00" : response.getPremium());
        members.clear();
        if (response.getMembers() != null) {
            members.addAll(response.getMembers());
        }
        adapter.notifyDataSetChanged();
        // Null or empty members both end here with an empty list, e.g. 0 members makes the empty
        // view VISIBLE and 3 members makes it GONE.
        emptyView.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
