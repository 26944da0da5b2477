/*
 * Holds the outcome of a finished share as three strings set once in the constructor; only getters
 * follow, so receivers of the posted event can read the values but not change them.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Result of a finished share, posted under "webshare": platform, title and text.
 */
public class ShareEventBean {
    private String platform;
    private String title;
    private String content;

    /**
     * Stores the arguments exactly as given; a null is accepted and later returned unchanged by
     * its getter.
     */
    public ShareEventBean(String platform, String title, String content) {
        this.platform = platform;
        this.title = title;
        this.content = content;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
