/*
 * Carries a share request as read-only fields: no constructor or setter assigns them here, so
 * every getter returns null until the object is filled from outside the class.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Share request sent by a web page: kind, texts, link, logo and the platforms offered.
 */
public class ShareSelectBean {
    private String type;
    private String title;
    private String content;
    private String url;
    private String logo;
    private String[] arr;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes an element changes this bean
     * too; null when the field was never filled.
     */
    public String[] getArr() {
        return arr;
    }
}
