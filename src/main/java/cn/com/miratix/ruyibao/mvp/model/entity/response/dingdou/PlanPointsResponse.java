/*
 * Pairs a reward plan's name with its int points amount; both are read-only.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

/**
 * Points of one reward plan.
 */
public class PlanPointsResponse {
    private String planName;
    private int points;

    public String getPlanName() {
        return planName;
    }

    public int getPoints() {
        return points;
    }
}
