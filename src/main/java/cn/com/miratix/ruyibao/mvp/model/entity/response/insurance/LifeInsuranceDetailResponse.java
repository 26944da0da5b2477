/*
 * Holds one month's commission breakdown in public fields. The top-level sums are strings, the
 * pre-tax deduction total is a boxed Double, and CommissionItemFinal groups the allowance and
 * per-rank rewards, most of them boxed Doubles as well.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

/**
 * Commission of one month, item by item.
 */
public class LifeInsuranceDetailResponse {
    public String firstYearComn;
    public String egrant;
    public String basicTotal;
    public String sumTaxFee;
    public String actual;
    public String eactual;
    /**
     * Boxed, so it stays null until set; unboxing it without a null check throws.
     */
    public Double beforeTaxDeductionTotal;
    public CommissionItemFinal commissionItemFinal;

    /** Renewal allowance and the rewards of each rank. */
    public static class CommissionItemFinal {
        public String serAllowance;
        public Double recommendAdviserOneReward;
        public Double personalMonthReward;
        public Double growStandardOneReward;
        public Double growStandardTwoReward;
        public Double standardManagementReward;
        public Double growHighOneReward;
        public Double growHighTwoReward;
        public Double highManagementReward;
        public Double jobAllowance;
        public Double seniorManagementReward;
        public Double teamYearBonusReward;
    }
}
