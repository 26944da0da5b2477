/*
 * Three read-only fields; createTime is text, not parsed, and id reads 0 when unfilled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

/**
 * One browsed or collected article.
 */
public class FootTrackResponse {
    private int id;
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
