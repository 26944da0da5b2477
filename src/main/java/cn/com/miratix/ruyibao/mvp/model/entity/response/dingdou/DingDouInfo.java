/*
 * Carries the points balance as one int, exposed only through a getter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

/**
 * Points balance.
 */
public class DingDouInfo {
    private int totalPoints;

    public int getTotalPoints() {
        return totalPoints;
    }
}
