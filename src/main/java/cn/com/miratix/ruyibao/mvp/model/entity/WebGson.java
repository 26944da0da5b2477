/*
 * Holds eight independent string fields with getters only; nothing here sets them, so each reads
 * null unless filled from outside, and a caller must check every field it uses before acting on
 * it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Payload of a web page asking for a confirm dialog, a back target or a new url and form.
 */
public class WebGson {
    private String urlString;
    private String confirmText;
    private String cancelText;
    private String confirmBtnText;
    private String cancelBtnText;
    private String contentText;
    /**
     * Back target, kept apart from urlString, which names the page to open instead.
     */
    private String goBackUrl;
    /**
     * Form text kept as a raw string; nothing here parses or checks it.
     */
    private String form;

    public String getUrlString() {
        return urlString;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getContentText() {
        return contentText;
    }

    public String getGoBackUrl() {
        return goBackUrl;
    }

    public String getForm() {
        return form;
    }
}
