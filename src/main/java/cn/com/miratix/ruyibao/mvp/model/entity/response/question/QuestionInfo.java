/*
 * One mutable row type shared by tabs, videos and headers; which fields matter depends on the kind
 * of row. Every field has a getter, but setters exist only for check, the level ids and names,
 * firstTitle and the two unread counts. So id, title and imgUrl cannot be changed from outside
 * once the object exists, while a tab or header row can be filled in by the app.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

/**
 * One row of the study and player lists: a tab (level names, unread counts) or a video
 * (id, title, picture); firstTitle marks a header row.
 */
public class QuestionInfo {
    private int id;
    private int oneLevId;
    private String oneLevName;
    private int twoLevId;
    private String twoLevName;
    private String firstTitle;
    private String title;
    private String imgUrl;
    /**
     * The two unread counts are separate ints and default to 0 when not set.
     */
    private int schoolNoReadNum;
    private int playingNoReadNum;
    /**
     * Selection state of the row, false by default and changed only through setCheck.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public int getOneLevId() {
        return oneLevId;
    }

    public String getOneLevName() {
        return oneLevName;
    }

    public int getTwoLevId() {
        return twoLevId;
    }

    public String getTwoLevName() {
        return twoLevName;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSchoolNoReadNum() {
        return schoolNoReadNum;
    }

    public int getPlayingNoReadNum() {
        return playingNoReadNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * These setters accept the values a QuestionResponseDto carries (oneLevId, oneLevName,
     * schoolNoReadNum), so a tab row can be built from one.
     */
    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setOneLevName(String oneLevName) {
        this.oneLevName = oneLevName;
    }

    public void setTwoLevId(int twoLevId) {
        this.twoLevId = twoLevId;
    }

    public void setTwoLevName(String twoLevName) {
        this.twoLevName = twoLevName;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setSchoolNoReadNum(int schoolNoReadNum) {
        this.schoolNoReadNum = schoolNoReadNum;
    }

    public void setPlayingNoReadNum(int playingNoReadNum) {
        this.playingNoReadNum = playingNoReadNum;
    }
}
