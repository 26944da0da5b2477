/*
 * minDate is a date kept as text; it is not parsed here.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

/**
 * Earliest date of the grown team.
 */
public class BredIconResponse {
    private String minDate;

    public String getMinDate() {
        return minDate;
    }
}
