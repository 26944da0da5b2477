/*
 * Adds three write-only string fields to the BaseRequest fields; a setter that is never called
 * leaves its field null, and values are stored exactly as given.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

/**
 * Home page request: login pair, OS, app version and branch organisation.
 */
public class HomeRequest extends BaseRequest {
    private String os;
    private String appVersion;
    private String busiOrg;

    public void setOs(String os) {
        this.os = os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusiOrg(String busiOrg) {
        this.busiOrg = busiOrg;
    }
}
