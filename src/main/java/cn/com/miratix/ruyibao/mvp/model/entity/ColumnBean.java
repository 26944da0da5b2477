/*
 * Plain mutable holder with a getter and setter for each field.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * One home column: icon, label, whether it can be tapped and its unread count.
 */
public class ColumnBean {
    /**
     * A resource id held as an int, 0 until set.
     */
    private int resId;
    private String text;
    private boolean click;
    /**
     * Boxed, so an unset count stays null, and callers must handle null before unboxing.
     */
    private Integer tip;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public Integer getTip() {
        return tip;
    }

    public void setTip(Integer tip) {
        this.tip = tip;
    }
}
