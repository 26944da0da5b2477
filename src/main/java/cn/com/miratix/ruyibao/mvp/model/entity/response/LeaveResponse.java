/*
 * Two strings kept as text: the status is not mapped to fixed values here, and applyTime is not
 * parsed.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Resignation status and apply time.
 */
public class LeaveResponse {
    private String status;
    private String applyTime;

    public String getStatus() {
        return status;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
