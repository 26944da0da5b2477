/*
 * Collects the card owner, the reserved mobile and the SMS code for a card parsed from the
 * launching intent, and passes them to BindCardPresenter. sendBindCode requests the code and
 * bindCard performs the binding. The presenter answers through WithdrawView: showStatus starts the
 * injected countDownTimer once the code is sent, and onWithdrawSuccess shows a message and
 * finishes with RESULT_OK. onDestroy cancels the timer so it stops when the screen goes.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.component.SupportBankCardComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Bind a card, step two: the owner and the reserved mobile, the SMS code sent to it (with its
 * countdown), then the binding. The card comes from BindCardActivity as the JSON extra "bankInfo".
 */
public class BindCardVerifyActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;
    @BindView(R.id.et_owner)
    EditText etOwner;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_confirm_bind)
    TextView tvConfirmBind;

    /**
     * Dagger fills this through BindCardVerifyActivity_MembersInjector during inject in
     * setupActivityComponent. It is package-private so the injector can write it.
     */
    CountDownTimer countDownTimer;
    /**
     * Stays null when the intent has no "bankInfo" extra, because Gson returns null for null
     * input. initData and onClick both check for that.
     */
    private WithDrawUserResponse card;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SupportBankCardComponents.builder().appComponent(appComponent).view(this).build().inject(this);
        // The extra is parsed right after injection, so initData can display the card and onClick
        // can complete it.
        card = appComponent.gson().fromJson(getIntent().getStringExtra("bankInfo"), WithDrawUserResponse.class);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_card_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_bind_card);
        if (card != null) {
            // Shows the bank and the card type separated by two spaces, then the card number on a
            // second line.
            tvBankInfo.setText(card.getBank() + "  " + card.getCardTypeStr() + "\n" + card.getBankCardNo());
        }
    }

    @OnClick({R.id.tv_send_code, R.id.tv_confirm_bind})
    public void onClick(View view) {
        // The mobile is read once before the switch because both buttons need it. Trimming makes a
        // mobile made only of spaces count as empty.
        String mobile = etMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(mobile)) {
                    showMessage(getString(R.string.txt_input_reserved_mobile));
                } else {
                    // The only check is that the mobile is non-empty; the presenter receives the
                    // trimmed text.
                    mPresenter.sendBindCode(mobile);
                }
                break;
            case R.id.tv_confirm_bind:
                String owner = etOwner.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // All four values are required. A missing card, or an owner, mobile or code that
                // is empty after trimming, shows one combined prompt and sends nothing.
                if (card == null || TextUtils.isEmpty(owner) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                    showMessage(getString(R.string.txt_complete_card_info));
                } else {
                    // The owner and mobile are written onto the parsed card object itself.
                    // bindCard therefore receives the card data from the extra together with what
                    // was typed.
                    card.setOwner(owner);
                    card.setReservedMobile(mobile);
                    mPresenter.bindCard(card, code);
                }
                break;
        }
    }

    /** The SMS code was sent: the countdown starts. */
    @Override
    public void showStatus(int code) {
        // Any other status code is ignored on this screen.
        if (code == BindCardPresenter.SMS_BIND_CARD) {
            countDownTimer.start();
        }
    }

    /** The card is bound: back past the card-number step. */
    @Override
    public void onWithdrawSuccess() {
        ArmsUtils.makeText(this, getString(R.string.txt_bind_card_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before injection has set the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * WithdrawView requires this callback. The screen only reacts to showStatus and
     * onWithdrawSuccess, so this and the other list and result callbacks below are empty.
     */
    @Override
    public void showBankCards(List<SupportBankCardResponse> cardResponses) {
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> userResponses) {
    }

    @Override
    public void showResult(BaseResponse result) {
    }

    @Override
    public void showBankAscription(BankAscriptionResponse result) {
    }

    @Override
    public void showCapital(CapitalResponse capital) {
    }

    @Override
    public TextView getTipView() {
        return null;
    }
}
