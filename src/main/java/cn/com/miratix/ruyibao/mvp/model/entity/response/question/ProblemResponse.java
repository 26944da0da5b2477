/*
 * Read-only problem record: an int id, then the text sent, the reply and the creation time as
 * strings; reply stays null until set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

/**
 * One problem sent earlier, with its answer.
 */
public class ProblemResponse {
    private int id;
    private String content;
    private String reply;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }
}
