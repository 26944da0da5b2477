/*
 * One read-only name string; null when never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Name of the member a phone number belongs to.
 */
public class PhoneInfo {
    private String name;

    public String getName() {
        return name;
    }
}
