/*
 * Screen side of plan income; its entries arrive through showPlanIncomeList, typed NoLifeResponse
 * like the non-life list.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Plan (promotion) income of a month.
 */
public interface PlanIncomeView extends IView {
    void showPlanIncomeList(List<NoLifeResponse> infoList);
}
