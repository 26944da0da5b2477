/*
 * A team screen with two tabs backed by TeamFragment pages. The presenter fetches the team;
 * showMyTeam stores the answer and, the first time, builds the pager adapter, the tab views and
 * the pager link. Later answers are pushed into pages that already exist. Each page gets a "type"
 * argument of 0 or 1, and getMembers uses that type to pick the manager or direct team from the
 * stored answer. refreshTeam starts a new fetch.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamView;
import cn.com.miratix.ruyibao.di.component.DaggerTeamComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.TeamPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

/**
 * 我的团队: the manager team and the direct team (/member/getTeams20) in two tabs whose titles
 * carry the member counts (TeamTabProvider); each tab is a TeamFragment.
 */
public class MemberListActivity extends BaseActivity<TeamPresenter> implements TeamView {
    private SmartTabLayout tablayout;
    private ViewPager viewpager;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * The latest answer from the presenter, null until the first showMyTeam.
     */
    private MyTeamResponse team;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeamComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getTeamName());
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        refreshTeam();
    }

    /** The members of a tab: 0 the manager team, 1 the direct team (null before the answer). */
    public List<MemberTeamDto> getMembers(int type) {
        if (team == null) {
            return null;
        }
        // Any type other than 0 gives the direct team.
        return type == 0 ? team.getManagerTeam() : team.getDirectTeam();
    }

    @Override
    public void showMyTeam(MyTeamResponse myTeamResponse) {
        team = myTeamResponse;
        // Built only on the first answer. The tab provider is constructed with that first answer,
        // and later answers reach the pages through setMembers.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                    .add("经理团队", TeamFragment.class, new Bundler().putInt("type", 0).get())
                    .add("直属团队", TeamFragment.class, new Bundler().putInt("type", 1).get())
                    .create());
            // The custom tab view is set before setViewPager, because SmartTabLayout creates the
            // tab views when the pager is attached.
            tablayout.setCustomTabView(new TeamTabProvider(this, myTeamResponse, pagerAdapter));
            viewpager.setAdapter(pagerAdapter);
            tablayout.setViewPager(viewpager);
        } else {
            // Page index i matches the "type" argument given to that page, so getMembers(i)
            // returns that tab's list.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment page = pagerAdapter.getPage(i);
                // getPage returns null for pages not yet created, and the instanceof check skips
                // them.
                if (page instanceof TeamFragment) {
                    ((TeamFragment) page).setMembers(getMembers(i));
                }
            }
        }
    }

    @Override
    public void showMyResult(MyResultResponse myresultResponse) {
    }

    @Override
    public String getTeamName() {
        return "我的团队";
    }

    @Override
    public void refreshTeam() {
        mPresenter.getMyTeam(null);
    }
}
