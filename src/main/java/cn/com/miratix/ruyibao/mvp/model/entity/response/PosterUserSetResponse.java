/*
 * Three read-only strings, each null when unfilled, so a caller must handle a missing avatar, name
 * or phone before using it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * What the member's posters show: avatar, name and phone.
 */
public class PosterUserSetResponse {
    private String avatar;
    private String name;
    private String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
