/*
 * Shows NoLifeResponse rows with product name, date and amount from item_no_life.
 * PlanIncomeAdapter and WaitEffectMoneyAdapter reuse the same layout and holder unchanged, so any
 * edit here changes all three lists.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Income entries (product, date, amount): the non-life list, and through its subclasses the plan and
 * not-yet-effective lists.
 */
public class NoLifeAdapter extends DefaultAdapter<NoLifeResponse> {

    public NoLifeAdapter(List<NoLifeResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NoLifeResponse> getHolder(View v, int viewType) {
        return new NoLifeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_no_life;
    }

    /**
     * The three text views are looked up once per holder. setData then only rewrites text, which
     * is what lets recycled rows be reused cheaply.
     */
    static class NoLifeHolder extends BaseHolder<NoLifeResponse> {
        private final TextView tvName;
        private final TextView tvDate;
        private final TextView tvMoney;

        NoLifeHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        @Override
        public void setData(NoLifeResponse data, int position) {
            tvName.setText(data.getProductName());
            // The date is shown exactly as the response carries it, with no formatting here.
            tvDate.setText(data.getDate());
            // The amount goes through UIUtils.dataFormat, and the result goes through
            // conversionStr, as in the other income lists.
            tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(data.getAmount())));
        }
    }
}
