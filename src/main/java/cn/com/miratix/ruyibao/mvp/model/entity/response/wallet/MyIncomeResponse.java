/*
 * Holds income totals for a period as strings, split into life, non-life and plan kinds. It also
 * carries a list of IncomeDetail bars for the chart.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

import java.util.List;

/**
 * Income of a period, by kind, with the monthly bars.
 */
public class MyIncomeResponse {
    private String totalIncome;
    private String lifeIncome;
    private String noLifeIncome;
    private String planIncome;
    private List<IncomeDetail> incomeDetailList;

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getLifeIncome() {
        return lifeIncome;
    }

    public String getNoLifeIncome() {
        return noLifeIncome;
    }

    public String getPlanIncome() {
        return planIncome;
    }

    public List<IncomeDetail> getIncomeDetailList() {
        return incomeDetailList;
    }

    /**
     * One bar: month, income and change on the month before (mom); isClick marks the selected bar.
     */
    public static class IncomeDetail {
        public String month;
        public String income;
        public String mom;
        /**
         * Public and mutable, so the screen can flip it when a bar is picked; false by default.
         */
        public boolean isClick;
    }
}
