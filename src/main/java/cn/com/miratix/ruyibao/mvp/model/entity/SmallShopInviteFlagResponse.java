/*
 * One int flag with no setter; an unfilled field reads 0, the same as not accepting.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Whether the micro shop accepts invitations (1) or not (0).
 */
public class SmallShopInviteFlagResponse {
    private int inviteFlag;

    public int getInviteFlag() {
        return inviteFlag;
    }
}
