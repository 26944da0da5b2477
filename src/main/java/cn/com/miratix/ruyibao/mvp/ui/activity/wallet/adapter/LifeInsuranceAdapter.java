/*
 * Lists LifeInsuranceResponse items with the item_life_insurance layout. The holder caches two
 * text views and, for each row, formats wageno as a month label and actual as an amount through
 * UIUtils.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The year's life-insurance commission, a row per month (wageno yyyyMM) with its amount.
 */
public class LifeInsuranceAdapter extends DefaultAdapter<LifeInsuranceResponse> {

    public LifeInsuranceAdapter(List<LifeInsuranceResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LifeInsuranceResponse> getHolder(View v, int viewType) {
        return new LifeInsuranceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_life_insurance;
    }

    /**
     * The views are found once, when the holder is created, so a recycled row only has its text
     * reset in setData.
     */
    static class LifeInsuranceHolder extends BaseHolder<LifeInsuranceResponse> {
        private final TextView tvMonth;
        private final TextView tvMoney;

        LifeInsuranceHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        @Override
        public void setData(LifeInsuranceResponse data, int position) {
            String month = data.wageno;
            // A six-character wageno is split after the year, so "202403" becomes "2024年03月". A
            // null value or one of any other length is shown unchanged.
            tvMonth.setText(month != null && month.length() == 6 ? month.substring(0, 4) + "年" + month.substring(4) + "月" : month);
            // actual goes through UIUtils.dataFormat and then conversionStr. The row shows only
            // what that chain returns.
            tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(data.actual)));
        }
    }
}
