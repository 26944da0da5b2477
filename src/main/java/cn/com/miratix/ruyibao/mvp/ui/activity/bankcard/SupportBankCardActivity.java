/*
 * Shows the list of bank cards the app supports. setupActivityComponent builds
 * SupportBankCardComponents from the app component and this view, then injects the activity.
 * initData wires an empty list into BankCardListAdapter and asks the presenter for the cards. The
 * result comes back through showBankCards, which fills that same list and refreshes the adapter.
 * The other WithdrawView callbacks do nothing here, and getTipView returns null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.component.SupportBankCardComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.BankCardListAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SupportBankCardActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.bankcardListView)
    RecyclerView bankcardListView;
    /**
     * This is the same list object the adapter renders, so rows appear only when it is changed and
     * the adapter is notified.
     */
    private List<SupportBankCardResponse> supportBankCards;
    private BankCardListAdapter bankCardAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SupportBankCardComponents
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_support_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("支持的银行卡");
        bankcardListView.setLayoutManager(new LinearLayoutManager(this));
        supportBankCards = new ArrayList<>();
        bankCardAdapter = new BankCardListAdapter(supportBankCards);
        bankcardListView.setAdapter(bankCardAdapter);
        // The request is made last, after the adapter is attached, so showBankCards has a list and
        // an adapter to fill.
        mPresenter.getSupportBankcard();
    }

    @Override
    public void showBankCards(List<SupportBankCardResponse> bankCards) {
        // A null or empty result leaves the list unchanged, but the adapter is still notified.
        if (!ArmsUtils.isEmpty(bankCards)) {
            // Appends to the cards already shown, so a second result adds its cards after the
            // first.
            supportBankCards.addAll(bankCards);
        }
        bankCardAdapter.notifyDataSetChanged();
    }



    @Override
    public void showMessage(String message) {

    }



    @Override
    public TextView getTipView() {
        return null;
    }

    @Override
    public void showResult(BaseResponse response) {

    }

    @Override
    public void showStatus(int result) {

    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> users) {

    }

    @Override
    public void showBankAscription(BankAscriptionResponse response) {

    }

    @Override
    public void showCapital(CapitalResponse response) {

    }

    @Override
    public void onWithdrawSuccess() {

    }
}
