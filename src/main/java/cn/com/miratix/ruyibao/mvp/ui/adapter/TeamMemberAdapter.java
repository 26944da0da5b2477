/*
 * Gives every row the view type fixed at construction and passes it to TeamMemberResultHolder,
 * which chooses what a row shows. The layout is item_team_member in both modes.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.TeamMemberResultHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Team member rows (TeamMemberResultHolder). viewType 1 shows each member's premium (results
 * lists), 0 the plain team list.
 */
public class TeamMemberAdapter extends DefaultAdapter<MemberTeamDto> {
    private final int viewType;

    public TeamMemberAdapter(List<MemberTeamDto> infos, int viewType) {
        super(infos);
        this.viewType = viewType;
    }

    /**
     * The position is ignored. The fixed value comes back into getHolder as viewType, which is how
     * the holder learns the mode.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public BaseHolder<MemberTeamDto> getHolder(View v, int viewType) {
        return new TeamMemberResultHolder(v, viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_member;
    }
}
