/*
 * premium is text while policyCount is an int, so an unfilled count reads 0 and an unfilled
 * premium reads null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Performance of a period: premium and policy count.
 */
public class MyResultResponse {
    private String premium;
    private int policyCount;

    public String getPremium() {
        return premium;
    }

    public int getPolicyCount() {
        return policyCount;
    }
}
