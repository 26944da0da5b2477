/*
 * Two read-only strings, name and logo, each null when unfilled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * A bank the app can bind.
 */
public class SupportBankCardResponse {
    private String bankName;
    private String logo;

    public String getBankName() {
        return bankName;
    }

    public String getLogo() {
        return logo;
    }
}
