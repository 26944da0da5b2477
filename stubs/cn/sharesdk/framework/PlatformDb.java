// Stand-in for ShareSDK's PlatformDb (the service cannot run here): the account an authorisation made.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private String token;

    PlatformDb(String userId) {
        this.userId = userId;
    }

    void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return token == null ? null : userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Gives the same fixed id as getUserId, unlike ShareSDK, which gives the platform nickname.
     */
    public String getUserName() {
        return token == null ? null : userId;
    }
}
