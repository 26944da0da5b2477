/*
 * Two read-only strings: the QR code url and the recommend code as text; each is null when
 * unfilled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * The member's share QR code and recommend code.
 */
public class ShareQrCodeResponse {
    private String qrCodeUrl;
    private String recommendCode;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRecommendCode() {
        return recommendCode;
    }
}
