/*
 * oauthId is an int that reads 0 when unfilled; nickName and name are read-only strings that stay
 * null until filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One third-party authorisation of the account.
 */
public class ThreeAuthorizationInfo {
    private int oauthId;
    private String nickName;
    /** The platform's name, e.g. 微信. */
    private String name;

    public int getOauthId() {
        return oauthId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }
}
