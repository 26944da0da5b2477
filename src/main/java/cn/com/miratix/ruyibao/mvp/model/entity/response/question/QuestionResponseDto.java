/*
 * Groups one first-level tab, its id, name and unread count, with the QuestionInfo video rows
 * under it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.util.List;

/**
 * One first level of the study list with its videos.
 */
public class QuestionResponseDto {
    private int oneLevId;
    private String oneLevName;
    private int schoolNoReadNum;
    private List<QuestionInfo> viewList;

    public int getOneLevId() {
        return oneLevId;
    }

    public String getOneLevName() {
        return oneLevName;
    }

    public int getSchoolNoReadNum() {
        return schoolNoReadNum;
    }

    /**
     * Returns the list itself, which is null if it was never set.
     */
    public List<QuestionInfo> getViewList() {
        return viewList;
    }
}
