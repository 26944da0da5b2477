/*
 * payAmount is text, not a number, so it is kept exactly as received; the group list is returned
 * as it is and is null when unfilled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Renewal check data: order, amount and the groups shown.
 */
public class RenewalInfoResponse {
    private String payOrderId;
    private String payAmount;
    private List<RenewalInfo> renewalInfos;

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<RenewalInfo> getRenewalInfos() {
        return renewalInfos;
    }
}
