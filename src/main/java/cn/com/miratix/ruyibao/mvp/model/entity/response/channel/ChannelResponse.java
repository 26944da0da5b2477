/*
 * Public mutable lists with no accessors; both are null until assigned, and a CompanyProfile holds
 * only its url.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import java.util.List;

/**
 * Partner data: the service phones and the company profile pages (the last one is
 * "about us").
 */
public class ChannelResponse {
    public List<ChannelServiceInfo> customerList;
    public List<CompanyProfile> companyProfileList;

    /** A company profile page. */
    public static class CompanyProfile {
        public String url;
    }
}
