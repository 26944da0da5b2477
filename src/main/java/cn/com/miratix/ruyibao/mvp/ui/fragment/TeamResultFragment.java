/*
 * Shows a team member list that arrives through setMembers. Row taps and the tv_share button are
 * handled by listener classes that each receive this fragment. initData builds the adapter on the
 * members list and calls showEmpty immediately, because no data has arrived yet. setMembers may be
 * called before or after initData: an early call only fills the list, while a later call also
 * refreshes the adapter and ll_empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The team members with their premium (TeamResultActivity hands them in); with no member, the
 * invite entry (share the member's QR code).
 */
public class TeamResultFragment extends BaseFragment {
    /**
     * The list the adapter was built on. It is refilled in place and never reassigned.
     */
    private final List<MemberTeamDto> members = new ArrayList<>();
    private TeamMemberAdapter adapter;
    private View emptyView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        RecyclerView list = root.findViewById(R.id.rv_team_result);
        emptyView = root.findViewById(R.id.ll_empty);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeamMemberAdapter(members, 1);
        adapter.setOnItemClickListener(new TeamResultItemClickListener(this));
        list.setAdapter(adapter);
        root.findViewById(R.id.tv_share).setOnClickListener(new TeamResultShareClickListener(this));
        // Runs before any data has arrived, so ll_empty stays visible until setMembers brings at
        // least one member.
        showEmpty();
    }

    public void setMembers(List<MemberTeamDto> data) {
        members.clear();
        if (data != null) {
            members.addAll(data);
        }
        // A non-null adapter shows that initData has run. emptyView is assigned in that same call,
        // so showEmpty is reached only once it is set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showEmpty();
        }
    }

    private void showEmpty() {
        emptyView.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
