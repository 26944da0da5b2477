/*
 * teamCount and premium summarise the team while members lists it; teamCount is stored separately,
 * so it need not equal the list's size.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import java.util.List;

/**
 * Size and premium of the grown team.
 */
public class BredTeamResponse {
    private int teamCount;
    private String premium;
    private List<MemberTeamDto> members;

    public int getTeamCount() {
        return teamCount;
    }

    public String getPremium() {
        return premium;
    }

    public List<MemberTeamDto> getMembers() {
        return members;
    }
}
