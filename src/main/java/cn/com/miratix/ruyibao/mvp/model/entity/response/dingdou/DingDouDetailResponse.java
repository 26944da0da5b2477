/*
 * Holds one points record as read-only data: a title, an int points amount and its creation time,
 * kept as a string.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

/**
 * One points record.
 */
public class DingDouDetailResponse {
    private String title;
    private int points;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }

    public String getCreateTime() {
        return createTime;
    }
}
