/*
 * Public mutable fields with no accessors; isTitle starts false, so a row is a task row unless it
 * is marked.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

/**
 * One row of the points task list: a title row or task itemId 1-8.
 */
public class DingDouConfigResponse {
    public boolean isTitle;
    public int itemId;
    public String itemName;
    public int points;
}
