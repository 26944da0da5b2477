/*
 * One code string compared as text; null when unfilled, which matches no code.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Car-insurance channel; "YB" is one of the codes.
 */
public class QueryCarInsuranceResponse {
    private String channelCode;

    public String getChannelCode() {
        return channelCode;
    }
}
