/*
 * Adds nothing to NoLifeAdapter, so its rows use item_no_life and NoLifeHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import java.util.List;

/**
 * Rows of the plan (promotion) income, in the form of NoLifeAdapter.
 */
public class PlanIncomeAdapter extends NoLifeAdapter {

    public PlanIncomeAdapter(List<NoLifeResponse> infos) {
        super(infos);
    }
}
