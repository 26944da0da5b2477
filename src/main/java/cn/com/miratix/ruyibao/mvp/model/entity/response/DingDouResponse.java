/*
 * One int count; when unfilled it reads 0, the same as having no points.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * The member's points (ding dou).
 */
public class DingDouResponse {
    private int points;

    public int getPoints() {
        return points;
    }
}
