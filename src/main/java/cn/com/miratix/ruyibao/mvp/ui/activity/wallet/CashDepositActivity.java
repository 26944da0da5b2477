/*
 * Shows the deposit balance and routes nine entries to other screens. initData asks the presenter
 * for the deposit, and the presenter answers through showCashDeposit, which writes the formatted
 * balance. A single onClick handles every bound view by its id. Most cases launch an activity, the
 * non-life and plan cases pass this year's period, bind card passes a flag, and refresh repeats
 * the request.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.di.component.DaggerCashDepositComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.SupportBankCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;

/**
 * The deposit (margin) account: its balance and nine entries to the wallet, income and bank-card
 * screens (the last one reloads the balance).
 */
public class CashDepositActivity extends BaseActivity<CashDepositPresenter> implements CashDepositView {
    @BindView(R.id.tv_deposit_balance)
    TextView tvDepositBalance;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter exists only after this inject, and initData uses it straight away.
        DaggerCashDepositComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_cash_deposit);
        // The balance text stays at its layout default until showCashDeposit runs.
        mPresenter.getCashDeposit();
    }

    @Override
    public void showCashDeposit(CashDepositResponse response) {
        // response must be non-null, because its balance is read directly. The amount is formatted
        // by dataFormat and then by conversionStr.
        tvDepositBalance.setText(UIUtils.conversionStr(UIUtils.dataFormat(response.getBalance())));
    }

    /**
     * Every id listed here gets a listener in CashDepositActivity_ViewBinding. A new case also
     * needs its id in this list, or it is never reached.
     */
    @OnClick({R.id.tv_deposit_wallet, R.id.tv_deposit_withdraw_record, R.id.tv_deposit_income, R.id.tv_deposit_life, R.id.tv_deposit_nolife, R.id.tv_deposit_plan, R.id.tv_deposit_banks, R.id.tv_deposit_bind_card, R.id.tv_deposit_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deposit_wallet:
                launchActivity(MyWalletActivity.class);
                break;
            case R.id.tv_deposit_withdraw_record:
                launchActivity(WithDrawRecordActivity.class);
                break;
            case R.id.tv_deposit_income:
                launchActivity(MyIncomeActivity.class);
                break;
            case R.id.tv_deposit_life:
                launchActivity(LifeInsuranceActivity.class);
                break;
            case R.id.tv_deposit_nolife:
                launchActivity(yearIntent(NoLifeIncomeActivity.class));
                break;
            case R.id.tv_deposit_plan:
                launchActivity(yearIntent(PlanIncomeActivity.class));
                break;
            case R.id.tv_deposit_banks:
                launchActivity(SupportBankCardActivity.class);
                break;
            case R.id.tv_deposit_bind_card:
                // Unlike the other entries, this one adds the boolean extra isNotResult set to
                // true. It is still started with launchActivity, not for a result.
                Intent intent = new Intent(this, BindCardActivity.class);
                intent.putExtra("isNotResult", true);
                launchActivity(intent);
                break;
            case R.id.tv_deposit_refresh:
                // Repeats the first request. The new response overwrites the balance through
                // showCashDeposit.
                mPresenter.getCashDeposit();
                break;
        }
    }

    /** This year's list, with the extras MyIncomeActivity sends. */
    private Intent yearIntent(Class<?> cls) {
        // The year is read from the device calendar at tap time. For year Y the extras are score
        // "Y年", year "Y" and an empty month.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Intent intent = new Intent(this, cls);
        intent.putExtra("score", year + "年");
        intent.putExtra("year", year);
        // An empty month means the whole year, the same convention MyIncomeActivity uses for its
        // own period.
        intent.putExtra("month", "");
        return intent;
    }
}
