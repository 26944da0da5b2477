/*
 * Immutable tip counts; the field initialisers default every count to -1 before a constructor sets
 * its own.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Tip counts posted under "ddStudyTipNo" and "produceTip". -1 means "leave the mark as it is".
 */
public class ObjTip {
    private int dingdongSchoolTip = -1;
    private int newProTip = -1;
    private int newArticleTip = -1;

    /**
     * For example, new ObjTip(3) yields dingdongSchoolTip 3, with newProTip and newArticleTip
     * still -1.
     */
    public ObjTip(int dingdongSchoolTip) {
        this.dingdongSchoolTip = dingdongSchoolTip;
    }

    public ObjTip(int newProTip, int newArticleTip) {
        this.newProTip = newProTip;
        this.newArticleTip = newArticleTip;
    }

    public int getDingdongSchoolTip() {
        return dingdongSchoolTip;
    }

    public int getNewProTip() {
        return newProTip;
    }

    public int getNewArticleTip() {
        return newArticleTip;
    }
}
