/*
 * Server fields id and levName are read-only; check is the only mutable field, starts false and
 * changes only through setCheck.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One level of the study or problem menus.
 */
public class LevMenusResponse {
    private int id;
    private String levName;
    /** Selected in the product tab's menu list or filter popup; set in the app. */
    private boolean check;

    public int getId() {
        return id;
    }

    public String getLevName() {
        return levName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
