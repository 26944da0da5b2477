/*
 * Handles the first step of binding a bank card and also the withdraw password. The next-step
 * button sends the typed number, without spaces, to getBankAscription. A recognised bank opens
 * BindCardVerifyActivity for a result, and RESULT_OK from it closes this screen. The password
 * panel opens directly when the "resetPassword" extra is set, or from showResult when the "0200"
 * check fails. onWithdrawSuccess then hides the panel and resets the entry state. The grid's
 * changes go to WithDrawPasswordWatcher, which is given the grid and both password text views.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.password.GridPasswordView;

import java.util.List;

/**
 * Bind a card, step one: the card number (grouped by four) and its bank, then the verify step. Also
 * sets the withdraw password, typed twice, when none is set yet (or when the extra "resetPassword"
 * asks for a new one).
 */
public class BindCardActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    /**
     * The request code for the verify screen, checked in onActivityResult.
     */
    private static final int REQUEST_VERIFY = 1;

    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.tv_support_bank)
    TextView tvSupportBank;
    @BindView(R.id.tv_setting_password)
    TextView tvSettingPassword;
    @BindView(R.id.linear_set_password)
    LinearLayout linearSetPassword;
    @BindView(R.id.tv_password_tip)
    TextView tvPasswordTip;
    @BindView(R.id.grid_password)
    GridPasswordView gridPassword;
    @BindView(R.id.tv_password_error)
    TextView tvPasswordError;

    TextWatcher cardNumberWatcher;
    /** True while the first of the two password entries is awaited. */
    boolean isFirstInput = true;
    /**
     * Taken from appComponent in setupActivityComponent rather than injected; showBankAscription
     * needs it to pass the bank info on.
     */
    private Gson gson;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SupportBankCardComponents.builder().appComponent(appComponent).view(this).build().inject(this);
        gson = appComponent.gson();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_bind_card);
        // The next-step button starts disabled, and nothing in this class enables it.
        mTvNextStep.setEnabled(false);
        // Kept in a field as well as added to etCard.
        cardNumberWatcher = new CardNumberTextWatcher(this);
        etCard.addTextChangedListener(cardNumberWatcher);
        tvSupportBank.setOnClickListener(new BindCardToSupportBankListener(this));
        tvSettingPassword.setOnClickListener(new BindCardSettingPasswordClickListener(this));
        gridPassword.setOnPasswordChangedListener(new WithDrawPasswordWatcher(this, gridPassword, tvPasswordError, tvPasswordTip));
        // With "resetPassword" set, the panel opens at once without asking the server whether a
        // password exists.
        if (getIntent().getBooleanExtra("resetPassword", false)) {
            showPasswordPanel();
        }
    }

    @OnClick(R.id.tv_next_step)
    public void onClick(View view) {
        // Only tv_next_step is bound to this method; any other id does nothing.
        if (view.getId() == R.id.tv_next_step) {
            // Spaces are removed first, so "1234 5678 9012" is sent as "123456789012".
            mPresenter.getBankAscription(etCard.getText().toString().replace(" ", ""));
        }
    }

    private void showPasswordPanel() {
        // Resets to a first-entry state every time the panel opens: an empty grid, the
        // set-password tip and a hidden error.
        isFirstInput = true;
        gridPassword.clearPassword();
        tvPasswordTip.setText(R.string.txt_set_withdraw_password);
        tvPasswordError.setVisibility(View.GONE);
        linearSetPassword.setVisibility(View.VISIBLE);
    }

    /** The bank of the number: a known card goes on to the verify step. */
    @Override
    public void showBankAscription(BankAscriptionResponse result) {
        // Both the "0200" code and non-null data are needed. Any other answer shows the server's
        // message and stays on this screen.
        if ("0200".equals(result.getCode()) && result.getData() != null) {
            Intent intent = new Intent(this, BindCardVerifyActivity.class);
            intent.putExtra("bankInfo", gson.toJson(result.getData()));
            // Started for a result so that this screen can close once verification reports
            // RESULT_OK.
            startActivityForResult(intent, REQUEST_VERIFY);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of verification, leaves this screen open so the
        // user can try again.
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            finish();
        }
    }

    /** The answer of isSettingPassWord: "0200" means a password is set already. */
    @Override
    public void showResult(BaseResponse result) {
        // "0200" shows the already-set message and keeps the panel closed. Any other code opens
        // the panel.
        if ("0200".equals(result.getCode())) {
            showMessage(getString(R.string.txt_password_already_set));
        } else {
            showPasswordPanel();
        }
    }

    /** The withdraw password was saved. */
    @Override
    public void onWithdrawSuccess() {
        // Hides the panel and restores the first-entry state, so a later showPasswordPanel starts
        // clean.
        linearSetPassword.setVisibility(View.GONE);
        gridPassword.clearPassword();
        isFirstInput = true;
        showMessage(getString(R.string.txt_password_set_success));
        // In reset mode the screen closes after saving. Otherwise it stays open so the user can go
        // on binding a card.
        if (getIntent().getBooleanExtra("resetPassword", false)) {
            finish();
        }
    }

    @Override
    public void showBankCards(List<SupportBankCardResponse> cardResponses) {
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> userResponses) {
    }

    @Override
    public void showStatus(int code) {
    }

    @Override
    public void showCapital(CapitalResponse capital) {
    }

    @Override
    public TextView getTipView() {
        // Returns the same tip view that was handed to WithDrawPasswordWatcher in initData.
        return tvPasswordTip;
    }
}
