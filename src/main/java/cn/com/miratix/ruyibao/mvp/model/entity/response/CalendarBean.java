/*
 * One int field; an unfilled day reads 0, which is not signed.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One day of the sign-in calendar; type 1 = signed.
 */
public class CalendarBean {
    private int type;

    public int getType() {
        return type;
    }
}
