/*
 * Two separate MemberTeamDto lists returned as they are, not copied; each is null when unfilled,
 * not empty.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * The manager team and the direct team.
 */
public class MyTeamResponse {
    private List<MemberTeamDto> managerTeam;
    private List<MemberTeamDto> directTeam;

    public List<MemberTeamDto> getManagerTeam() {
        return managerTeam;
    }

    public List<MemberTeamDto> getDirectTeam() {
        return directTeam;
    }
}
