/*
 * Draws a bar for each IncomeDetail with item_income_bar. Each bar's height is scaled against
 * maxIncome, which the caller sets through setMaxIncome before the rows are bound. Each bind
 * resizes the bar, colours it by isClick and labels it with the last two characters of month.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * The income bar chart: a bar per month, its height the month's share of the largest month; the
 * selected bar (isClick) is drawn in the accent colour.
 */
public class MyIncomeChartAdapter extends DefaultAdapter<MyIncomeResponse.IncomeDetail> {
    /**
     * Starts at zero, so every bar has the minimum height until setMaxIncome is called with a
     * positive value.
     */
    private BigDecimal maxIncome = BigDecimal.ZERO;

    public MyIncomeChartAdapter(List<MyIncomeResponse.IncomeDetail> infos) {
        super(infos);
    }

    /** The value of a full-height bar. */
    public void setMaxIncome(BigDecimal maxIncome) {
        this.maxIncome = maxIncome;
    }

    @Override
    public BaseHolder<MyIncomeResponse.IncomeDetail> getHolder(View v, int viewType) {
        return new BarHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_income_bar;
    }

    class BarHolder extends BaseHolder<MyIncomeResponse.IncomeDetail> {
        private final View bar;
        private final TextView tvMonth;

        BarHolder(View itemView) {
            super(itemView);
            bar = itemView.findViewById(R.id.rl_bar_graph);
            tvMonth = itemView.findViewById(R.id.tv_month);
        }

        @Override
        public void setData(MyIncomeResponse.IncomeDetail data, int position) {
            // full is the pixel height of the income_bar_max_height dimension, the height of a bar
            // whose income equals maxIncome.
            int full = itemView.getResources().getDimensionPixelSize(R.dimen.income_bar_max_height);
            BigDecimal income = UIUtils.getBigDecimal(data.income);
            // height = income × full / maxIncome, rounded half up to whole pixels. For example,
            // full 200, maxIncome 5000 and income 1250 give 50. A maxIncome of zero or less gives
            // 0, which avoids dividing by zero.
            int height = maxIncome.signum() > 0 ? income.multiply(BigDecimal.valueOf(full)).divide(maxIncome, 0, BigDecimal.ROUND_HALF_UP).intValue() : 0;
            ViewGroup.LayoutParams params = bar.getLayoutParams();
            // Bars are never shorter than 1 px. A zero, negative or rounded-away income still
            // leaves a visible sliver, and a negative height never reaches the layout params.
            params.height = Math.max(1, height);
            bar.setLayoutParams(params);
            bar.setBackgroundResource(data.isClick ? R.color.income_bar_selected : R.color.income_bar);
            String month = data.month == null ? "" : data.month;
            // The label keeps the last two characters, so "202403" becomes "03月". A null month
            // shows empty, and a one-character month is shown as is.
            tvMonth.setText(month.length() >= 2 ? month.substring(month.length() - 2) + "月" : month);
        }
    }
}
