/*
 * Read-only pair of a pay order id and the URL for paying it, both strings.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

/**
 * Pay order saved for a renewal.
 */
public class RenewalCheckPayOrderResponse {
    private String payOrderId;
    private String payUrl;

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
