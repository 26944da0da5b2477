/*
 * Order id, product name, customer name and renewal date are public strings, set and read directly
 * without accessors.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.util.List;

/**
 * One renewal reminder.
 */
public class RenewalResponse {
    public String saleOrderId;
    public String productName;
    public String customerName;
    public String renewalDate;
    /** The reminders of a page, when this object is the page of /renReminder/queryRenReminder. */
    public List<RenewalResponse> content;
}
