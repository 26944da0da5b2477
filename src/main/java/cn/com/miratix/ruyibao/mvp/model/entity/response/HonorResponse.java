/*
 * The level as an int and as its display name; when unfilled, level reads 0 and levelName null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Angel level of the member.
 */
public class HonorResponse {
    private int level;
    private String levelName;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }
}
