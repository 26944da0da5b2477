/*
 * The switches are ints, not booleans, so an unfilled switch reads 0, which is off.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Push switches: system and team messages (1 on, 0 off).
 */
public class PushMsgSettingInfo {
    private int systemPush;
    private int teamPush;

    public int getSystemPush() {
        return systemPush;
    }

    public int getTeamPush() {
        return teamPush;
    }
}
