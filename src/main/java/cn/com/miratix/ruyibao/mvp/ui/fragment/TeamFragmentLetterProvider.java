/*
 * Gives the sticky header decoration a group name for each row, namely the letter of the team
 * member at that position in the fragment's memberList.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;

class TeamFragmentLetterProvider implements StickyHeaderDecoration.GroupNameProvider {
    final TeamFragment fragment;

    TeamFragmentLetterProvider(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getGroupName(int position) {
        // Position must be a valid index into memberList holding a MemberTeamDto, or the lookup or
        // cast throws.
        return ((MemberTeamDto) fragment.memberList.get(position)).getLetter();
    }
}
