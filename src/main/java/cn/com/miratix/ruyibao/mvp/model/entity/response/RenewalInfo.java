/*
 * Public mutable fields with no accessors; isExpanable starts false and details null until
 * assigned.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * One group of the renewal check list, expandable.
 */
public class RenewalInfo {
    public boolean isExpanable;
    public String title;
    public List<String> details;
}
