/*
 * Shows one tab of team members. The hosting MemberListActivity supplies them through
 * getMembers(type); they are sorted by letter and drawn under sticky letter headers, with a side
 * letter bar. initData wires the list, the header decoration and the letter bar, then loads the
 * members itself. setMembers can also be called from outside at any time. It always stores the
 * data in memberList, but it touches the adapter and the empty view only once initData has created
 * them. memberList is the list the adapter was built on, so it is refilled in place and never
 * replaced.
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
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMemberAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tab of the team list (argument "type": 0 the manager team, 1 the direct team): members
 * grouped by letter under a sticky header, with the letter bar.
 */
public class TeamFragment extends BaseFragment {
    /**
     * A raw List that holds MemberTeamDto. setMembers clears and refills it, so it must stay the
     * same instance the adapter received.
     */
    List memberList = new ArrayList<MemberTeamDto>();
    RecyclerView rv_recommend;
    private TeamMemberAdapter adapter;
    private View emptyView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        rv_recommend = root.findViewById(R.id.rv_recommend);
        emptyView = root.findViewById(R.id.tv_empty);
        rv_recommend.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeamMemberAdapter((List<MemberTeamDto>) memberList, 0);
        rv_recommend.setAdapter(adapter);
        rv_recommend.addItemDecoration(new StickyHeaderDecoration(mContext, new TeamFragmentLetterProvider(this)));
        CustomLetterNavigationView letterView = root.findViewById(R.id.letter_navigation);
        letterView.setOnNavigationScrollerListener(new TeamNavigationListener(this));
        // When the host is not a MemberListActivity, nothing is loaded here and the list stays
        // empty until setMembers is called. When there is no arguments bundle, type falls back to
        // 0.
        if (getActivity() instanceof MemberListActivity) {
            setMembers(((MemberListActivity) getActivity()).getMembers(getArguments() == null ? 0 : getArguments().getInt("type")));
        }
    }

    /** Shows the members sorted by letter ("#" and missing letters last). */
    @SuppressWarnings("unchecked")
    public void setMembers(List<MemberTeamDto> members) {
        memberList.clear();
        if (members != null) {
            // Sorting a copy leaves the caller's list in its original order.
            List<MemberTeamDto> sorted = new ArrayList<>(members);
            // Example: letters "B", null, "A" and "#" map to "B", "~", "A" and "~", so the sorted
            // order is A, B, then the two "~" members. Collections.sort is stable, so members with
            // equal letters keep the order they had in the input.
            Collections.sort(sorted, (a, b) -> letterOf(a).compareTo(letterOf(b)));
            memberList.addAll(sorted);
        }
        // Before initData runs, only the data is stored. initData then builds the adapter on this
        // already-filled list, so the rows still appear.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(memberList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private static String letterOf(MemberTeamDto dto) {
        String letter = dto.getLetter();
        // "~" has a higher char code than every ASCII letter and digit, which pushes null, empty
        // and "#" letters after all lettered members.
        return letter == null || letter.isEmpty() || "#".equals(letter) ? "~" : letter;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
