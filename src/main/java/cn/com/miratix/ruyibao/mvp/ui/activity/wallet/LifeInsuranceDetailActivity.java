/*
 * Shows one month's life-insurance income broken into rows. initData reads the month and a
 * preliminary amount from the intent, builds the title, asks the presenter for details and sets up
 * the list. showLifeInsuranceDetail turns a response into rows, choosing extra reward rows by the
 * user's rank status, and replaces the shown amount with the response's actual value. The list and
 * date-picker callbacks of the shared view interface do nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerLifeInsuranceComponent;
import cn.com.miratix.ruyibao.di.component.LifeInsuranceComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomLifeInsuranceAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 寿险
 */
public class LifeInsuranceDetailActivity extends BaseActivity<LifeInsurancePresenter> implements LifeInsuranceView {
    /**
     * Used when the intent carries no "dateStr" extra; as a six-character value, its first four
     * characters become the year in the title and the rest the month.
     */
    private String dateStr = "202008";
    /**
     * Stays null when the intent has no "dateStr" extra, because it is read only in that branch.
     */
    private String money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.recycleView)
    SwipeRecyclerView mRecycleView;

    CustomLifeInsuranceAdapter adapter;
    /**
     * Reused across responses: it is cleared and refilled, then handed to the adapter through
     * setData.
     */
    List<CustomLifeInsuranceInfo> infoList;



    @Override
    public void showMessage(@NonNull String message) {

    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are read only when "dateStr" is present, so a "money" extra without it is
        // ignored.
        if (getIntent().hasExtra("dateStr")) {
            dateStr = getIntent().getStringExtra("dateStr");
            money = getIntent().getStringExtra("money");
        }
        tv_money.setText(money);
        String title = "寿险收入";
        // For "202008" the year is "2020" and the month part "08", which gives the title
        // "2020年08月寿险收入"; any other length keeps the plain title.
        if (!ArmsUtils.isEmpty(dateStr) && dateStr.length() == 6) {
            String year = dateStr.substring(0, 4);
            title = year + "年" + dateStr.substring(4) + "月寿险收入";
        }
        setTitle(title);
        infoList = new ArrayList<>();
        // The request goes out before the adapter is set; a result is displayed by
        // showLifeInsuranceDetail.
        mPresenter.getLifeInsuranceDetail(dateStr);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setOnItemClickListener(new LifeInsuranceDetailItemClickListener(this));
        adapter = new CustomLifeInsuranceAdapter(this);
        mRecycleView.setAdapter(adapter);

    }

    @Override
    public void showLifeInsuranceList(List<LifeInsuranceResponse> list) {

    }

    @Override
    public void showLifeInsuranceDetail(LifeInsuranceDetailResponse response) {
        // A null response leaves the list and the amount as they were.
        if (response == null) {
            return;
        }
        LifeInsuranceDetailResponse.CommissionItemFinal finalResponse = response.commissionItemFinal;
        // Rows are appended in display order: two service-fee rows, then the rank-dependent rows,
        // then six fixed summary rows.
        infoList.clear();
        //服务费首年
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_firstServiceFee), response.firstYearComn, null, false));

        //服务费续年
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_renewalServiceFee), finalResponse.serAllowance, null, false));
        //根据职级状态展示对应奖励项
        if ("103".equals(StatusUtils.getRankStatus(this))) {
            // Rank status "103" adds two reward rows, "301" five, "501" and "701" four each, and
            // any other status none. So with "301" the list holds 2 + 5 + 6 = 13 rows, and with an
            // unlisted status 8.
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_recommendBenefit), String.valueOf(finalResponse.recommendAdviserOneReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_carComm), String.valueOf(finalResponse.personalMonthReward), null, false));
        } else if ("301".equals(StatusUtils.getRankStatus(this))) {
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_recommendBenefit), String.valueOf(finalResponse.recommendAdviserOneReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_carComm), String.valueOf(finalResponse.personalMonthReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_chuangke_one), String.valueOf(finalResponse.growStandardOneReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_chuangke_two), String.valueOf(finalResponse.growStandardTwoReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_manager_price), String.valueOf(finalResponse.standardManagementReward), null, false));
        } else if ("501".equals(StatusUtils.getRankStatus(this))) {
            // The "501" and "701" branches both add the high-management and job-allowance rows in
            // the same order, with different rows around them.
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_hehuoren_one), String.valueOf(finalResponse.growHighOneReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_hehuoren_two), String.valueOf(finalResponse.growHighTwoReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_high_reward), String.valueOf(finalResponse.highManagementReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_joball_owance), String.valueOf(finalResponse.jobAllowance), null, false));
        } else if ("701".equals(StatusUtils.getRankStatus(this))) {
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_high_reward), String.valueOf(finalResponse.highManagementReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_joball_owance), String.valueOf(finalResponse.jobAllowance), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_seniormanagementreward), String.valueOf(finalResponse.seniorManagementReward), null, false));
            infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_teamyearbonusreward), String.valueOf(finalResponse.teamYearBonusReward), null, false));
        }


        // These six summary rows follow for every rank status and read fields of the response
        // itself rather than of commissionItemFinal.
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_prepAdjust_total), String.valueOf(response.beforeTaxDeductionTotal), null, false));
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_egrant), response.egrant, null, false));
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_action), response.basicTotal, null, false));
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_sumTaxFee), response.sumTaxFee, null, false));
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_totalafter), response.actual, null, false));
        // Only this last row passes true as the fourth argument; every earlier row passes false.
        infoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_prepGrant), response.eactual, null, true));
        // The header amount now comes from response.actual and replaces the value taken from the
        // intent.
        tv_money.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.actual))));
        // setData receives the same infoList each time, and notifyDataSetChanged redraws every
        // row.
        adapter.setData(infoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDatePicker(Date date, View v) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_life_insurance_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same component as the year screen; inject fills mPresenter, which initData uses
        // for the request.
        LifeInsuranceComponent.Builder builder = DaggerLifeInsuranceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
