/*
 * One team member as eight read-only strings, all null until filled from outside; premium is text
 * rather than a number, so summing or sorting by it needs parsing first. MyTeamResponse,
 * SelectedObjResponse and BredTeamResponse all list this type.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One team member.
 */
public class MemberTeamDto {
    private String name;
    private String mobile;
    private String avatar;
    private String memberStatus;
    private String rankName;
    private String directLeader;
    private String premium;
    private String letter;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getRankName() {
        return rankName;
    }

    public String getDirectLeader() {
        return directLeader;
    }

    public String getPremium() {
        return premium;
    }

    public String getLetter() {
        return letter;
    }
}
