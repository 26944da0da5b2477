/*
 * The name is fixed at construction; only the check flag changes afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * One manager tab of the commission screen; its name keys the commission map.
 */
public class ManagerData {
    private String name;
    /**
     * false until setCheck is called; nothing here keeps only one tab checked.
     */
    private boolean check;

    public ManagerData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
