/*
 * id and name are read-only; check is a mutable selection flag that starts false and changes only
 * through setCheck.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One problem type of the feedback screen.
 */
public class ProblemType {
    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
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
