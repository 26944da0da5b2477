package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.List;

/**
 * Builds each tab with a title and a member count, for two tabs each half of ArmsUtils.getScreenWidth(activity) wide.
 */
class TeamTabProvider implements SmartTabLayout.TabProvider {
  final MemberListActivity activity;

  final MyTeamResponse response;

  final FragmentPagerItemAdapter pagerAdapter;

  TeamTabProvider(MemberListActivity activity, MyTeamResponse response, FragmentPagerItemAdapter pagerAdapter) {
    this.activity = activity;

    this.response = response;

    this.pagerAdapter = pagerAdapter;
  }

  @Override
  public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
    View view = LayoutInflater.from(activity).inflate(R.layout.item_tab_double_text, null);
    TextView tabTitle = view.findViewById(R.id.tv_tab_txt);
    TextView totalCount = view.findViewById(R.id.tv_total_count);
    ViewGroup.LayoutParams layoutParams = tabTitle.getLayoutParams();
    layoutParams.width = ArmsUtils.getScreenWidth(activity) / 2;
    tabTitle.setLayoutParams(layoutParams);
    // The count stays "0" unless the team list passes the ArmsUtils.isEmpty check. For example, three managers
    // show "3".
    String count = "0";
    List<MemberTeamDto> team;
    // first tab counts the manager team, the other the direct team
    if (position == 0) {
      if (!ArmsUtils.isEmpty(response.getManagerTeam())) {
        team = response.getManagerTeam();
        count = team.size() + "";
      }
    } else if (!ArmsUtils.isEmpty(response.getDirectTeam())) {
      team = response.getDirectTeam();
      count = team.size() + "";
    }
    totalCount.setText(count);
    // The title comes from the pager adapter, so position must be valid there as well.
    tabTitle.setText(pagerAdapter.getPageTitle(position));
    return view;
  }
}
