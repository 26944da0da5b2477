/*
 * Holds one user's yearly summary figures as supplied through the setters: login and share counts,
 * day totals, team ages and size, and several dates and durations kept as strings. Only some
 * string getters swap an empty value for "" on read, and the stored field keeps what was set. The
 * other string getters return the stored value, which may be null. No figure is derived from
 * another, and the setters accept any value without checks.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;

public class YearStoryResponse implements Serializable {

    /**
     * Primitive int counters read 0 until set, so a missing figure and a real zero look the same
     * to callers.
     */
    private int yearLoginCount;
    private int registryDays;
    private int maxActiveDatePageCount;
    /**
     * Minutes and dates are held as strings rather than numbers or date types. Nothing here parses
     * or validates them.
     */
    private String maxActiveDateMinutes;
    private String maxActiveDate;
    private int activeShareWayShareCount;
    private String activeSharePlatform;
    private String registDate;
    private int notLoginDays;
    private String busyDate;
    private String firstSignPolicyDate;
    private String firstRecommendDate;
    private int yearShareCount;
    private String yearActiveMinutes;
    private String activeShareChannel;
    private int teamMaxAge;
    private int policyCount;
    private int teamMinAge;
    private int teamSize;
    /**
     * Stored on its own, not computed from teamMaxAge and teamMinAge. With 40 and 25 set,
     * getTeamMaxAgeGap() still returns 0 unless setTeamMaxAgeGap is called.
     */
    private int teamMaxAgeGap;

    public String getActiveShareChannel() {
        return activeShareChannel;
    }

    public String getActiveSharePlatform() {
        return activeSharePlatform;
    }

    public int getActiveShareWayShareCount() {
        return activeShareWayShareCount;
    }

    /**
     * Returns "" whenever ArmsUtils.isEmpty(busyDate) is true, and the stored value otherwise. The same
     * substitution applies in the getters for firstSignPolicyDate, maxActiveDate, registDate and
     * yearActiveMinutes.
     */
    public String getBusyDate() {
        // The swap happens only on read, so the field itself keeps whatever the setter stored,
        // including null.
        return ArmsUtils.isEmpty(busyDate) ? "" : busyDate;
    }

    public String getFirstRecommendDate() {
        // Returned as stored, without the "" substitution, so this can be null. The same holds for
        // maxActiveDateMinutes, activeSharePlatform and activeShareChannel.
        return firstRecommendDate;
    }

    public String getFirstSignPolicyDate() {
        return ArmsUtils.isEmpty(firstSignPolicyDate) ? "" : firstSignPolicyDate;
    }

    public String getMaxActiveDate() {
        return ArmsUtils.isEmpty(maxActiveDate) ? "" : maxActiveDate;
    }

    public String getMaxActiveDateMinutes() {
        return maxActiveDateMinutes;
    }

    public int getMaxActiveDatePageCount() {
        return maxActiveDatePageCount;
    }

    public int getNotLoginDays() {
        return notLoginDays;
    }

    public int getPolicyCount() {
        return policyCount;
    }

    public String getRegistDate() {
        return ArmsUtils.isEmpty(registDate) ? "" : registDate;
    }

    public int getRegistryDays() {
        return registryDays;
    }

    public int getTeamMaxAge() {
        return teamMaxAge;
    }

    public int getTeamMaxAgeGap() {
        return teamMaxAgeGap;
    }

    public int getTeamMinAge() {
        return teamMinAge;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public String getYearActiveMinutes() {
        return ArmsUtils.isEmpty(yearActiveMinutes) ? "" : yearActiveMinutes;
    }

    public int getYearLoginCount() {
        return yearLoginCount;
    }

    public int getYearShareCount() {
        return yearShareCount;
    }

    public void setActiveShareChannel(String activeShareChannel) {
        this.activeShareChannel = activeShareChannel;
    }

    public void setActiveSharePlatform(String activeSharePlatform) {
        this.activeSharePlatform = activeSharePlatform;
    }

    public void setActiveShareWayShareCount(int activeShareWayShareCount) {
        this.activeShareWayShareCount = activeShareWayShareCount;
    }

    /**
     * Stores the raw value, null included. Any substitution happens later in the matching getter,
     * not here.
     */
    public void setBusyDate(String busyDate) {
        this.busyDate = busyDate;
    }

    public void setFirstRecommendDate(String firstRecommendDate) {
        this.firstRecommendDate = firstRecommendDate;
    }

    public void setFirstSignPolicyDate(String firstSignPolicyDate) {
        this.firstSignPolicyDate = firstSignPolicyDate;
    }

    public void setMaxActiveDate(String maxActiveDate) {
        this.maxActiveDate = maxActiveDate;
    }

    public void setMaxActiveDateMinutes(String maxActiveDateMinutes) {
        this.maxActiveDateMinutes = maxActiveDateMinutes;
    }

    public void setMaxActiveDatePageCount(int maxActiveDatePageCount) {
        this.maxActiveDatePageCount = maxActiveDatePageCount;
    }

    public void setNotLoginDays(int notLoginDays) {
        this.notLoginDays = notLoginDays;
    }

    public void setPolicyCount(int policyCount) {
        this.policyCount = policyCount;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setRegistryDays(int registryDays) {
        this.registryDays = registryDays;
    }

    public void setTeamMaxAge(int teamMaxAge) {
        this.teamMaxAge = teamMaxAge;
    }

    public void setTeamMaxAgeGap(int teamMaxAgeGap) {
        this.teamMaxAgeGap = teamMaxAgeGap;
    }

    public void setTeamMinAge(int teamMinAge) {
        this.teamMinAge = teamMinAge;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public void setYearActiveMinutes(String yearActiveMinutes) {
        this.yearActiveMinutes = yearActiveMinutes;
    }

    public void setYearLoginCount(int yearLoginCount) {
        this.yearLoginCount = yearLoginCount;
    }

    public void setYearShareCount(int yearShareCount) {
        this.yearShareCount = yearShareCount;
    }
}
