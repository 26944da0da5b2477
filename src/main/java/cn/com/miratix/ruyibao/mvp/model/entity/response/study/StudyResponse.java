/*
 * Read-only study archive. Every value, including study times, the course total and scores, is
 * kept as a string, so it can be shown as it is but needs parsing before any arithmetic. The
 * member's name and avatar come with it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.study;

/**
 * Study archive: times studied, courses and scores.
 */
public class StudyResponse {
    private String todayStudyTime;
    private String weekStudyTime;
    private String monthStudyTime;
    private String courseStudyTime;
    private String totalStudy;
    private String scores;
    private String name;
    private String avatar;

    public String getTodayStudyTime() {
        return todayStudyTime;
    }

    public String getWeekStudyTime() {
        return weekStudyTime;
    }

    public String getMonthStudyTime() {
        return monthStudyTime;
    }

    public String getCourseStudyTime() {
        return courseStudyTime;
    }

    public String getTotalStudy() {
        return totalStudy;
    }

    public String getScores() {
        return scores;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
