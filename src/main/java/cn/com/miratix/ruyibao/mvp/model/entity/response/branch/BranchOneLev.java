/*
 * A tab with an unread count and a mutable check flag; noReadNum reads 0 when absent, and check
 * starts false and changes only through setCheck.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

/**
 * One first-level tab of the branch columns.
 */
public class BranchOneLev {
    private int id;
    private String levName;
    private int noReadNum;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getLevName() {
        return levName;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
