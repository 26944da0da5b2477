/*
 * Holds the manager-tab figures in two shapes: member counts as boxed Integer and performance
 * amounts as String. Unfilled Integer getters return null, so unboxing them to int throws; the
 * String amounts are not parsed here, so any number formatting or arithmetic is left to the
 * caller. Personal and team fields come in matching pairs (yesterdayPerformance and
 * yesterdayTeamPerformance) for life, non-life, net, life value and car.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Manager tab figures of yesterday and in total, personal and team.
 */
public class ManagerResponse {
    /**
     * The counts are Integer, not int, so a missing count is null rather than 0.
     */
    private Integer yesterdayAddMember;
    private Integer totalAddMember;
    private Integer yesterdayAddTeamMember;
    private Integer totalAddTeamMember;
    /**
     * Amounts stay as received text, so a value with decimals keeps its exact digits.
     */
    private String yesterdayPerformanceLife;
    private String yesterdayPerformanceNoLife;
    private String yesterdayPerformanceNet;
    private String yesterdayPerformanceLifeValue;
    private String yesterdayPerformanceCar;
    private String yesterdayTeamPerformanceLife;
    private String yesterdayTeamPerformanceNoLife;
    private String yesterdayTeamPerformanceNet;
    private String yesterdayTeamPerformanceLifeVaule;
    private String yesterdayTeamPerformanceCar;

    public Integer getYesterdayAddMember() {
        return yesterdayAddMember;
    }

    public Integer getTotalAddMember() {
        return totalAddMember;
    }

    public Integer getYesterdayAddTeamMember() {
        return yesterdayAddTeamMember;
    }

    public Integer getTotalAddTeamMember() {
        return totalAddTeamMember;
    }

    public String getYesterdayPerformanceLife() {
        return yesterdayPerformanceLife;
    }

    public String getYesterdayPerformanceNoLife() {
        return yesterdayPerformanceNoLife;
    }

    public String getYesterdayPerformanceNet() {
        return yesterdayPerformanceNet;
    }

    public String getYesterdayPerformanceLifeValue() {
        return yesterdayPerformanceLifeValue;
    }

    public String getYesterdayPerformanceCar() {
        return yesterdayPerformanceCar;
    }

    public String getYesterdayTeamPerformanceLife() {
        return yesterdayTeamPerformanceLife;
    }

    public String getYesterdayTeamPerformanceNoLife() {
        return yesterdayTeamPerformanceNoLife;
    }

    public String getYesterdayTeamPerformanceNet() {
        return yesterdayTeamPerformanceNet;
    }

    public String getYesterdayTeamPerformanceLifeVaule() {
        return yesterdayTeamPerformanceLifeVaule;
    }

    public String getYesterdayTeamPerformanceCar() {
        return yesterdayTeamPerformanceCar;
    }
}
