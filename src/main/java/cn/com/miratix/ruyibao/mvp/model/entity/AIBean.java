/*
 * Has getters only, so its values come from whatever fills the private fields; each is null until
 * filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Robot icon sent by a web page: icon url, target url and a hint message.
 */
public class AIBean {
    private String iconImgUrl;
    private String urlString;
    private String message;

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public String getUrlString() {
        return urlString;
    }

    public String getMessage() {
        return message;
    }
}
