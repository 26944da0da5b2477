/*
 * Getters only; the content stays a Base64 string here and this class never decodes it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * PDF sent by a web page for sharing: file title and Base64 content.
 */
public class PdfBase64Bean {
    private String titleStr;
    private String pdfBase64;

    public String getTitleStr() {
        return titleStr;
    }

    public String getPdfBase64() {
        return pdfBase64;
    }
}
