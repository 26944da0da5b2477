/*
 * Shows one year's list of life-insurance records and their total amount. initData builds the
 * adapter over the shared insuranceList, labels the current year and asks the presenter for that
 * year's data. showLifeInsuranceList refills the list, switches between the recycler and the
 * empty-state container, and sums the amounts. showDatePicker, given a date, relabels the screen,
 * closes the picker and requests that year again.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerLifeInsuranceComponent;
import cn.com.miratix.ruyibao.di.component.LifeInsuranceComponent;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.LifeInsuranceAdapter;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 寿险
 */
public class LifeInsuranceActivity extends BaseActivity<LifeInsurancePresenter> implements LifeInsuranceView {
    /**
     * This is the same list object the adapter holds; after initData it is only cleared and
     * refilled in place, so notifyDataSetChanged shows the new rows.
     */
    List<LifeInsuranceResponse> insuranceList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_life_select)
    TextView tvLifeSelect;
    @BindView(R.id.rv_life)
    RecyclerView rvLife;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    private LifeInsuranceAdapter adapter;
    private View emptyView;

    /**
     * Built by the presenter in initData; onClick checks it for null before showing it.
     */
    private TimePickerView timePicker;//时间选择

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.activity_lifeinsurance_name);
        rvLife.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before the adapter is built on it and before any result is shown.
        insuranceList = new ArrayList<>();
        adapter = new LifeInsuranceAdapter(insuranceList);
        rvLife.setAdapter(adapter);
        adapter.setOnItemClickListener(new LifeInsuranceItemClickListener(this));

        tvLifeSelect.setText("年度统计（" + DateUtils.getYear() + "）");
        // The year goes to the presenter as a decimal string, and it is the same year the label
        // above shows.
        mPresenter.getLifeInsurance(String.valueOf(DateUtils.getYear()));
        timePicker = mPresenter.getTimerPicker(this);

        // The empty-state view is added only once, here; showLifeInsuranceList only toggles the
        // visibility of its container.
        emptyView = createEmptyView(R.drawable.bg_not_result_search, "没有查询到哦~");
        linearNotResult.addView(emptyView);
    }





    @Override
    public void showLifeInsuranceList(List<LifeInsuranceResponse> list) {
        insuranceList.clear();
        // For an empty result, insuranceList stays empty, the recycler is hidden, the empty-state
        // container is shown and the total below stays 0.00.
        if (!ArmsUtils.isEmpty(list)) {
            insuranceList.addAll(list);
            rvLife.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
        } else {
            rvLife.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();

        // Summing as BigDecimal keeps decimal amounts exact. For example, starting from "0.00",
        // adding "12.5" gives "12.50" and then adding "3" gives "15.50", because the result takes
        // the larger scale. Rows whose actual is empty are skipped.
        String money = "0.00";
        for (int i = 0; i < insuranceList.size(); i++) {
            if (!ArmsUtils.isEmpty(insuranceList.get(i).actual)) {
                money = sumAmounts(money, String.valueOf(insuranceList.get(i).actual));
            }
        }
        // The exact sum is converted and formatted by UIUtils only at this final display step.
        tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(UIUtils.getBigDecimal(money))));
    }

    @Override
    public void showLifeInsuranceDetail(LifeInsuranceDetailResponse response) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_life_insurance;
    }

    @Override
    public void showDatePicker(Date date, View v) {//选择器选择时间后展示在界面
        // The picked date is formatted as a four-digit year for both the label and the request, so
        // the two always match.
        tvLifeSelect.setText("年度统计（" + new UIUtils().getTime(date, "yyyy") + "）");
        timePicker.dismiss();
        mPresenter.getLifeInsurance(new UIUtils().getTime(date, "yyyy"));
    }


    /**
     * Adds two decimal strings exactly; an argument that is not a valid number makes BigDecimal
     * throw NumberFormatException.
     */
    public String sumAmounts(String m1, String m2) {
        BigDecimal big1 = new BigDecimal(m1);
        BigDecimal big2 = new BigDecimal(m2);
        return big1.add(big2).toString();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LifeInsuranceComponent.Builder builder = DaggerLifeInsuranceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.tv_life_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_life_select://年份选择器
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
        }
    }


}
