/*
 * Shows the wallet screen: the balance, total income, total withdrawn and pending amounts, and
 * whether a bank card is bound. It routes taps to the withdrawal, card, pending-amount, income and
 * withdrawal-record screens. Each onResume asks the presenter for capital data and the bank card
 * list. The view callbacks showCapitalData and showBankCardStatus then fill the labels and set the
 * bankCardBound flag. onClick reads that flag, together with the auth status, to decide whether a
 * withdraw or card tap goes ahead or ends in a presenter dialog. Dagger injection happens in
 * setupActivityComponent.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerWalletComponent;
import cn.com.miratix.ruyibao.di.component.WalletComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MyWalletView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyWalletPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletView {

    @BindView(R.id.tv_balance)
    TextView tvBalance;       //余额
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;      //提现按钮
    @BindView(R.id.tv_total_moeny)
    TextView tvTotalMoeny;    //总收益
    @BindView(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;   //总提现
    @BindView(R.id.tv_wait_moeny)
    TextView tvWaitMoeny;       //待生效金额
    @BindView(R.id.tv_bcard_status)
    TextView tvBcardStatus;     //银行卡绑定状态
    @BindView(R.id.linearbankcard)
    LinearLayout linearbankcard;    //银行卡布局
    @BindView(R.id.linear_take_effect)
    LinearLayout linearTakeEffect;  //待生效
    @BindView(R.id.linear_total_earning)
    LinearLayout linearTotalEarning;    //总收益
    @BindView(R.id.linear_total_withdrawal)
    LinearLayout linearTotalWithdrawal; //总提现
    /**
     * Starts false, so until showBankCardStatus has reported a non-empty list, taps on withdraw or
     * the card row treat the card as unbound.
     */
    private boolean bankCardBound;



    @Override
    public void launchActivity(Intent data) {
        // Rejects a null Intent before handing it to ArmsUtils.startActivity.
        Preconditions.checkNotNull(data);
        ArmsUtils.startActivity(data);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the title is set here. The wallet data is requested in onResume instead, so it
        // reloads each time the screen comes back to the foreground.
        setTitle(R.string.activity_mywallet);
    }


    /**
     * 提现按钮点击事件，以及底部item条目点击事件
     */
    @OnClick({R.id.tv_withdraw, R.id.linearbankcard, R.id.linear_take_effect, R.id.linear_total_earning, R.id.linear_total_withdrawal})
    public void onClick(View v) {
        Intent intent;
        // Each case matches one of the ids listed in @OnClick above, so only those five views
        // route taps into this switch.
        switch (v.getId()) {
            case R.id.tv_withdraw://提现
                // An auth status of "06" stops the tap at mPresenter.hintDialog(), and the card check runs
                // only for other values. A null status also falls through, since the literal is
                // the receiver of equals.
                if ("06".equals(StatusUtils.getAuthStatus(this))) {
                    mPresenter.hintDialog();
                } else {
                    // bankCardBound reflects the latest showBankCardStatus. When it is false,
                    // withdrawal is not opened and the presenter's showRegisterSuccess runs
                    // instead.
                    if (bankCardBound) {
                        ArmsUtils.startActivity(BankCardWithDrawActivity.class);
                    } else {
                        mPresenter.showRegisterSuccess();
                    }
                }
                break;
            case R.id.linearbankcard://银行卡
                // Same gate as the withdraw button: a status of "06" ends in hintDialog, and any
                // other value, including null, goes on to the card check.
                if ("06".equals(StatusUtils.getAuthStatus(this))) {
                    mPresenter.hintDialog();
                } else {
                    if (bankCardBound) {
                        ArmsUtils.startActivity(BankCardDetailActivity.class);
                    } else {
                        // The card screen is opened through an Intent rather than ArmsUtils.startActivity(Class) so
                        // that isNotResult can be set to true.
                        intent = new Intent(this, BindCardActivity.class);
                        intent.putExtra("isNotResult", true);
                        launchActivity(intent);
                    }

                }
                break;
            case R.id.linear_take_effect://待生效
                intent = new Intent(this, WaitEffectMoneyActivity.class);
                // Passes the pending amount as the already formatted text of tvWaitMoeny. That is
                // whatever showCapitalData last wrote, or the layout's initial text if no data has
                // arrived yet.
                intent.putExtra("money", tvWaitMoeny.getText().toString());
                launchActivity(intent);
                break;
            case R.id.linear_total_earning://总收益
                // Total earnings opens MyIncomeActivity without extras.
                ArmsUtils.startActivity(MyIncomeActivity.class);
                break;
            case R.id.linear_total_withdrawal://总提现
                ArmsUtils.startActivity(WithDrawRecordActivity.class);
                break;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public FragmentManager provideFragmentManager() {
        return this.getSupportFragmentManager();
    }


    @Override
    public Context getActivity() {
        // Supplies this activity as the Context the view contract asks for.
        return this;
    }


    /***
     *
     * 展示顶部数据
     */
    @Override
    public void showCapitalData(CapitalResponse response) {
        // Each amount is turned into a string, formatted by UIUtils.dataFormat and passed through
        // UIUtils.conversionStr. Only the balance goes through UIUtils.getBigDecimal before
        // formatting.
        tvBalance.setText(UIUtils.conversionStr(UIUtils.dataFormat(UIUtils.getBigDecimal(String.valueOf(response.getBalance())))));
        tvTotalMoeny.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.getIncome()))));
        tvTotalWithdraw.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.getExpenses()))));
        tvWaitMoeny.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.getNotActiveBusi()))));
    }


    @Override
    public void showBankCardStatus(List<Object> list) {
        // When ArmsUtils.isEmpty(list) is true the card counts as not bound. The flag and the label always
        // change together.
        if (ArmsUtils.isEmpty(list)) {
            bankCardBound = false;
            tvBcardStatus.setText(R.string.text_unbinding);
        } else {
            bankCardBound = true;
            tvBcardStatus.setText(R.string.text_already_binding);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are issued on every resume, so the amounts and card status are asked for
        // again after returning from the withdrawal or card screens.
        mPresenter.getCapitalData();
        mPresenter.getBankCardList();
    }

    @Override
    public void showDingDouData(DingDouResponse response) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the wallet component from the app component and this view, then injects this
        // activity's fields.
        WalletComponent.Builder builder = DaggerWalletComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

}
