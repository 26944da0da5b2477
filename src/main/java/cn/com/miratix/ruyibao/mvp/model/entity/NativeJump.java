/*
 * Immutable one-field event: the name is set in the constructor and only read afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Event naming a tab to switch to, or "login", "loginIn", "loginout".
 */
public class NativeJump {
    private String name;

    public NativeJump(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
