/*
 * Loads and draws the income of one period. initData sets up the colours, the bar list and two
 * picker wheels, then calls loadIncome. Each wheel change stores year or month and calls
 * loadIncome again. loadIncome rewrites the label and asks the presenter by year or by month. The
 * presenter answers through showMyIncome, which fills the total, each kind's share through
 * showKind, and the chart scale. year and month are shared state read by loadIncome and
 * periodIntent.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.IncomeView;
import cn.com.miratix.ruyibao.di.component.DaggerMyIncomeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.MyIncomeChartAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.CircularProgressView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的收益: the income of a period (a year, or a month of it, chosen in the picker panel) by kind with
 * each kind's share, the monthly bars of the year, and the entries to the life, non-life and plan
 * income lists. The header's slot opens the wallet.
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements IncomeView {
    /** Years offered by the picker, counted back from this year. */
    private static final int YEARS = 6;
    /**
     * The first entry of the month wheel. It maps to an empty month, which both loadIncome and
     * periodIntent treat as the whole year.
     */
    private static final String WHOLE_YEAR = "全年";

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_life_insurance_money)
    TextView tvLifeInsuranceMoney;
    @BindView(R.id.circular_life)
    CircularProgressView circularLife;
    @BindView(R.id.linear_life)
    LinearLayout linearLife;
    @BindView(R.id.tv_nolife_insurance_money)
    TextView tvNolifeInsuranceMoney;
    @BindView(R.id.circular_nolife)
    CircularProgressView circularNolife;
    @BindView(R.id.constrain_nolife)
    ConstraintLayout constrainNolife;
    @BindView(R.id.tv_plan_money)
    TextView tvPlanMoney;
    @BindView(R.id.circular_plan)
    CircularProgressView circularPlan;
    @BindView(R.id.constrain_plan)
    ConstraintLayout constrainPlan;
    @BindView(R.id.tv_life_scale)
    TextView tvLifeScale;
    @BindView(R.id.tv_nolife_scale)
    TextView tvNolifeScale;
    @BindView(R.id.tv_plan_scale)
    TextView tvPlanScale;
    /**
     * Header slot. initData adds a wallet label to it, and tapping it opens MyWalletActivity.
     */
    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;
    @BindView(R.id.tv_pop_tab)
    TextView tv_pop_tab;
    /**
     * Holds the two picker wheels. Tapping tv_pop_tab shows or hides it without reloading.
     */
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.tv_pop_select_txt)
    TextView tvPopSelectTxt;
    @BindView(R.id.rvchart)
    RecyclerView rvChart;
    @BindView(R.id.tv_dashline_1)
    TextView tvDashline1;
    @BindView(R.id.tv_dashline_2)
    TextView tvDashline2;
    @BindView(R.id.tv_dashline_3)
    TextView tvDashline3;
    @BindView(R.id.tv_dashline_4)
    TextView tvDashline4;
    @BindView(R.id.tv_dashline_5)
    TextView tvDashline5;
    @BindView(R.id.tv_dashline_6)
    TextView tvDashline6;
    @BindView(R.id.tv_income_info)
    TextView tvIncomeInfo;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;

    /**
     * The chart adapter's backing list. showMyIncome refills it in place so the adapter keeps the
     * same reference.
     */
    List<MyIncomeResponse.IncomeDetail> incomeDetailList;
    MyIncomeChartAdapter incomeAdapter;
    /** The chosen period: year (yyyy) and month (MM, empty for the whole year). */
    private String year;
    /**
     * Starts empty, so the first load covers the whole current year.
     */
    private String month = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyIncomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_my_income);
        ll_include_view.addView(UIUtils.getTextView(this, getString(R.string.activity_mywallet), R.color.txt_color_303133));
        // The ring colours are set before any data arrives, so the first progress is drawn in each
        // kind's colour.
        circularLife.setProgColor(getResources().getColor(R.color.income_life));
        circularNolife.setProgColor(getResources().getColor(R.color.income_nolife));
        circularPlan.setProgColor(getResources().getColor(R.color.income_plan));

        incomeDetailList = new ArrayList<>();
        incomeAdapter = new MyIncomeChartAdapter(incomeDetailList);
        incomeAdapter.setOnItemClickListener(new MyIncomeItemClickListener(this));
        rvChart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvChart.setAdapter(incomeAdapter);

        // The year is read once, when the screen opens. For year Y, year becomes "Y" and the wheel
        // covers Y-5 to Y.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        year = String.valueOf(thisYear);
        String[] years = new String[YEARS];
        for (int i = 0; i < YEARS; i++) {
            // The years are in ascending order: i = 0 gives Y-5 and i = 5 gives Y, so index YEARS
            // - 1 is the current year.
            years[i] = String.valueOf(thisYear - YEARS + 1 + i);
        }
        String[] months = new String[13];
        months[0] = WHOLE_YEAR;
        for (int m = 1; m <= 12; m++) {
            // "%02d" produces "01" to "12". The same text goes into the label and the "Y-MM"
            // request value.
            months[m] = String.format("%02d", m);
        }
        // Each wheel has width 0 and weight 1, so the two share the row equally. The starting
        // positions, this year and 全年, match the initial year and month fields.
        linear_content.addView(picker("year", years, YEARS - 1), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        linear_content.addView(picker("month", months, 0), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Loads the initial period before the user touches a wheel.
        loadIncome();
    }

    /**
     * Builds one wheel. Its listener receives the title, so a single callback serves both wheels.
     */
    private NumberPickerView picker(String title, String[] values, int value) {
        NumberPickerView picker = new NumberPickerView(this);
        picker.setDisplayedValues(values);
        picker.setValue(value);
        picker.setOnValueChangedListener(new MyIncomePickerListener(this, title, picker));
        return picker;
    }

    /** A wheel of the picker panel moved: title "year" or "month", content the text it shows. */
    void onPickerValueChanged(String title, String content, NumberPickerView picker) {
        // Any title other than "year" is treated as the month wheel.
        if ("year".equals(title)) {
            year = content;
        } else {
            // For example, "全年" becomes "" and "03" stays "03".
            month = WHOLE_YEAR.equals(content) ? "" : content;
        }
        // Every change the wheel reports starts a new request, so scrolling across several values
        // sends one request per value.
        loadIncome();
    }

    private void loadIncome() {
        // For year Y the label is "Y年" for the whole year, or "Y年03月" for month 03.
        tvPopSelectTxt.setText(month.isEmpty() ? year + "年" : year + "年" + month + "月");
        if (month.isEmpty()) {
            // A whole year is requested as ("year", "Y"), and a month as ("month", "Y-03").
            mPresenter.getMyIncome("year", year);
        } else {
            mPresenter.getMyIncome("month", year + "-" + month);
        }
    }

    @OnClick({R.id.linear_life, R.id.constrain_nolife, R.id.constrain_plan, R.id.ll_include_view, R.id.tv_pop_tab, R.id.tv_income_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_life:
                launchActivity(LifeInsuranceActivity.class);
                break;
            case R.id.constrain_nolife:
                launchActivity(periodIntent(NoLifeIncomeActivity.class));
                break;
            case R.id.constrain_plan:
                launchActivity(periodIntent(PlanIncomeActivity.class));
                break;
            case R.id.ll_include_view:
                launchActivity(MyWalletActivity.class);
                break;
            case R.id.tv_pop_tab:
                // Only toggles the picker panel. The period changes only when a wheel moves.
                linear_content.setVisibility(linear_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_income_info:
                // The variable is final so the listener can dismiss the dialog. Only the positive
                // callback dismisses it, because the negative one is empty.
                final CommonDialog dialog = new CommonDialog(this);
                dialog.setTitle(getString(R.string.income_info_title))
                        .setMessage(getString(R.string.income_info_message))
                        .setSingle(true)
                        .setPositive(getString(R.string.txt_known))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                            }
                        });
                dialog.show();
                break;
        }
    }

    /** The list screens get the period as shown ("score") and as year and month (empty for the whole year). */
    private Intent periodIntent(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // score is the label text, so the list screen sees the same period string shown here.
        // loadIncome has always set it, since initData calls loadIncome.
        intent.putExtra("score", tvPopSelectTxt.getText().toString());
        intent.putExtra("year", year);
        // The month is empty for the whole year, as in CashDepositActivity's extras.
        intent.putExtra("month", month);
        return intent;
    }

    @Override
    public void showMyIncome(MyIncomeResponse response) {
        // This total is the divisor for all three kind shares below.
        BigDecimal total = UIUtils.getBigDecimal(response.getTotalIncome());
        tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(total)));
        showKind(response.getLifeIncome(), total, tvLifeInsuranceMoney, tvLifeScale, circularLife);
        showKind(response.getNoLifeIncome(), total, tvNolifeInsuranceMoney, tvNolifeScale, circularNolife);
        showKind(response.getPlanIncome(), total, tvPlanMoney, tvPlanScale, circularPlan);

        // The list is cleared before adding. A null detail list leaves the chart empty instead of
        // keeping the old bars.
        incomeDetailList.clear();
        if (response.getIncomeDetailList() != null) {
            incomeDetailList.addAll(response.getIncomeDetailList());
        }
        // The y axis runs from the largest month (line 1) down to 0 (line 6) in five equal steps.
        BigDecimal max = BigDecimal.ZERO;
        // max starts at ZERO, so an empty list, or one with no positive income, gives 0 on every
        // axis line.
        for (MyIncomeResponse.IncomeDetail detail : incomeDetailList) {
            max = max.max(UIUtils.getBigDecimal(detail.income));
        }
        TextView[] lines = {tvDashline1, tvDashline2, tvDashline3, tvDashline4, tvDashline5, tvDashline6};
        for (int i = 0; i < lines.length; i++) {
            // Line i shows max × (5 − i) / 5, rounded half-up to a whole number. For max 1000 the
            // lines read 1000, 800, 600, 400, 200 and 0. For max 7 they read 7, 6, 4, 3, 1 and 0.
            lines[i].setText(max.multiply(BigDecimal.valueOf(lines.length - 1 - i)).divide(BigDecimal.valueOf(lines.length - 1), 0, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        // The adapter gets the same max as the axis before notifyDataSetChanged, so the redraw
        // uses the new value.
        incomeAdapter.setMaxIncome(max);
        incomeAdapter.notifyDataSetChanged();
    }

    /**
     * Formats one kind's amount and its percentage of the total into its text views and ring.
     */
    private void showKind(String amount, BigDecimal total, TextView money, TextView scale, CircularProgressView circular) {
        BigDecimal value = UIUtils.getBigDecimal(amount);
        money.setText(UIUtils.conversionStr(UIUtils.dataFormat(value)));
        // percent = value × 100 / total, to 2 places rounded half-up. For example, 250 of 1000
        // gives 25.00 and 1 of 3 gives 33.33. A total of zero or less gives 0 and avoids dividing
        // by zero.
        BigDecimal percent = total.signum() > 0 ? value.multiply(BigDecimal.valueOf(100)).divide(total, 2, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        scale.setText(percent.toPlainString() + "%");
        // intValue truncates, so 33.33 fills the ring to 33. The three rings need not add up to
        // 100.
        circular.setProgress(percent.intValue());
    }

    /** Bar taps go through MyIncomeItemClickListener. */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
