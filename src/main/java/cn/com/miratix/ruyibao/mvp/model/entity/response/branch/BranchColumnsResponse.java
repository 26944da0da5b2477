/*
 * One column entry with read-only fields; isRead is a boolean that reads false when absent, so a
 * missing flag looks unread, and createTime is kept as text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

/**
 * One branch column.
 */
public class BranchColumnsResponse {
    private int id;
    private String title;
    private String coverImg;
    private String createTime;
    private boolean isRead;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return isRead;
    }
}
