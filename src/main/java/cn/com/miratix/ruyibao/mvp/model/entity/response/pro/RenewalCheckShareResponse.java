/*
 * Read-only share link and the title shown with it, both strings exposed only by getters.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

/**
 * Link to share a renewal check.
 */
public class RenewalCheckShareResponse {
    private String shareUrl;
    private String shareTitle;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
