/*
 * Runs the withdrawal screen: it shows the first bound card and the available balance, takes an
 * amount, and starts the withdrawal through BindCardPresenter dialogs. initData requests both the
 * card info and the capital data; showWithdrawUsers and showCapital fill the card line and
 * balance. showResult maps the server's response code to dialog handling. On a success code it
 * clears the input and requests both data sets again. Back presses go to a presenter dialog
 * instead of closing the screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.component.SupportBankCardComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.PayPassDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.ClearEditText;

import java.util.List;

public class BankCardWithDrawActivity extends BaseActivity<BindCardPresenter>
        implements WithdrawView {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.iv_bank_pic)
    ImageView ivBankPic;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.tv_change_bankcard)
    TextView tvChangeBankcard;
    @BindView(R.id.et_withdraw_price)
    ClearEditText etWithdrawPrice;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.tv_hint_error)
    TextView mTvHintError;
    @BindView(R.id.tv_total_withdraw_price)
    TextView tvTotalWithdrawPrice;
    @BindView(R.id.linear_bind_card)
    LinearLayout mLinearBindCard;


    private WithDrawUserResponse withDrawUser;
    /**
     * Stays 0 until showCapital replaces it with the server value.
     */
    Double balance = 0d;
    private ImageLoader imageLoader;

    private LoadingDialog loadingDialog;
    /**
     * Reassigned from mPresenter in each showResult call; nothing else here sets it.
     */
    private PayPassDialog payDialog;
    private String inputAmount = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SupportBankCardComponents.builder().appComponent(appComponent).view(this).build().inject(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bankcard_withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_withdrawal);
        TextView record = UIUtils.getTextView(this, getString(R.string.text_withdrawal_record), R.color.txt_color_303133);
        llIncludeView.addView(record);
        // Opening the withdrawal record is handled by WithDrawRecordNavigateClickListener, which
        // holds this activity.
        record.setOnClickListener(new WithDrawRecordNavigateClickListener(this));
        mPresenter.getWithdrawInfo();
        mPresenter.getCapitalData();
        // The watcher is added after the presenter requests, so it sees every later edit to the
        // amount field.
        etWithdrawPrice.addTextChangedListener(new WithDrawPriceTextWatcher(this));
    }

    @Override
    public void showMessage(String message) {

    }

    // show loading
    @Override
    public void showLoading() {
        // A new dialog is created on every call and only the latest one is kept. showLoading() must run
        // before hideLoading(), since hideLoading() dereferences loadingDialog.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    // hide loading
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }



    @Override
    public void showBankCards(List<SupportBankCardResponse> supportBankCards) {

    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> withDrawUsers) {
        if (!ArmsUtils.isEmpty(withDrawUsers)) {
            // Only the first record is shown and kept. An empty list leaves the previous card in
            // place.
            withDrawUser = withDrawUsers.get(0);
            // Unlike the detail screen, null fields are not filtered: a missing bank name prints
            // as "null".
            tvCardInfo.setText(withDrawUser.getBank() + "  尾号（" + withDrawUser.getBankCardNo() + "）");

            imageLoader.loadImage(this, ImageConfigImpl.builder().imageView(ivBankPic).url(withDrawUser.getLogoB()).build());
        }
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        // The pay dialog is read fresh from mPresenter on each result, and every use below checks it for
        // null.
        payDialog = mPresenter.getPayDialog();
        // Only "0200" takes the success branch at the bottom. Every other code is matched against
        // the TX03 codes and otherwise treated as a failure.
        if (!"0200".equals(baseResponse.getCode())) {
            // TX0301 keeps the pay dialog open, clears the entered digits and shows the error
            // inside the dialog, so the user can retry.
            if ("TX0301".equals(baseResponse.getCode())) {
                if (payDialog != null) {
                    payDialog.getPayViewPass().cleanAllTv();
                    payDialog.getPayViewPass().setHintTextError(getString(R.string.bankcard_hint_error_tx0301));
                }
                return;
            } else if ("TX0302".equals(baseResponse.getCode())) {
                // TX0302 hands control to the presenter's reset dialog and leaves the pay dialog
                // as it is.
                mPresenter.clickResetWithdrawDialog(this);
                return;
            } else if ("TX0303".equals(baseResponse.getCode())) {
                // TX0303 clears the entry but leaves the pay dialog open behind the hint dialog.
                if (payDialog != null) {
                    payDialog.getPayViewPass().cleanAllTv();
                }
                mPresenter.showHintDialog(BankCardWithDrawActivity.this, getString(R.string.bankcard_hint_error_tx0303), R.drawable.ic_hint_1, false
                        , R.color.txt_color_323232, null, -1);
                return;
            } else if ("TX0304".equals(baseResponse.getCode())) {
                mPresenter.showHintDialog(BankCardWithDrawActivity.this, getString(R.string.bankcard_hint_error_tx0304), R.drawable.ic_hint_clock, false
                        , R.color.txt_color_323232, null, -1);
                // TX0304 is the only failure code that reaches the final dismiss, and only when a
                // pay dialog exists.
                if (payDialog == null) {
                    return;
                }
            } else {
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                // Unknown failure codes close the pay dialog before showing the generic failure
                // hint, which is passed true and a detail message.
                mPresenter.showHintDialog(BankCardWithDrawActivity.this, getString(R.string.txt_withdrawal_failure), R.drawable.ic_error, true
                        , R.color.txt_color_323232, getString(R.string.txt_withdrawal_failure_msg), -1);
                return;
            }
        } else {
            // Clearing the field and requesting both data sets again makes the card line and
            // balance reflect the completed withdrawal.
            etWithdrawPrice.setText("");
            mPresenter.getWithdrawInfo();
            mPresenter.getCapitalData();
            mPresenter.showHintDialog(BankCardWithDrawActivity.this, getString(R.string.txt_withdrawal_success), R.drawable.ic_register_sucess, true
                    , R.color.txt_color_323232, getString(R.string.txt_withdrawal_success_msg), -1);
            if (payDialog == null) {
                return;
            }
        }
        // Reached only by the "0200" path and the TX0304 path; in both, payDialog is known to be
        // non-null here.
        payDialog.dismiss();
    }

    @Override
    public void showCapital(CapitalResponse capital) {
        // String.valueOf renders a balance of 12.5 as "12.5" before UIUtils.conversionStr formats
        // it for display.
        balance = capital.getBalance();
        tvTotalWithdrawPrice.setText(UIUtils.conversionStr(String.valueOf(balance)));
    }

    @Override
    public void showBankAscription(BankAscriptionResponse bankAscription) {

    }

    @Override
    public void onBackPressed() {
        // Back goes through mPresenter.clickOutDialog instead of super.onBackPressed, so the screen never
        // closes on its own.
        mPresenter.clickOutDialog(this);
    }

    /**
     * The third id is given as a raw number rather than an R.id constant. Only the ids listed here
     * are wired to onClick.
     */
    @OnClick({R.id.tv_all_withdraw, R.id.tv_change_bankcard, 2131296701})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_bind_card:
                ArmsUtils.startActivity(BankCardDetailActivity.class);
                break;
            case R.id.tv_all_withdraw:
                if (withDrawUser != null) {
                    // Copies the displayed balance text rather than the numeric balance. The click
                    // is ignored until a card record has loaded.
                    etWithdrawPrice.setText(tvTotalWithdrawPrice.getText().toString());
                }
                break;
            case R.id.tv_change_bankcard:
                // The typed amount chooses the dialog. "150" parses to 150.0 and opens the pay
                // dialog with the WITHDRAW state; "99.5" goes to clickEnterMoeneyDialog instead.
                if (Double.parseDouble(etWithdrawPrice.getText().toString()) >= 100) {
                    mPresenter.payDialog(BankCardWithDrawActivity.this, withDrawUser, etWithdrawPrice.getText().toString(), Type.SmsType.WITHDRAW.getState());
                } else {
                    // Only this branch strips spaces from the amount; the pay dialog above
                    // receives the text unchanged.
                    mPresenter.clickEnterMoeneyDialog(BankCardWithDrawActivity.this,
                            withDrawUser, etWithdrawPrice.getText().toString().replace(" ", ""));
                }
                break;

            case R.id.et_withdraw_price:
                // Focusability is switched on before requestFocus, because a view that is not
                // focusable cannot take focus.
                etWithdrawPrice.setFocusable(true);
                etWithdrawPrice.setFocusableInTouchMode(true);
                etWithdrawPrice.requestFocus();

                InputMethodManager inputManager =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard as an implicit request, after focus has been
                // moved to the field.
                inputManager.showSoftInput(etWithdrawPrice, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }

    @Override
    public void onWithdrawSuccess() {

    }

    /**
     * This screen ignores SMS-type status callbacks; results arrive through showResult instead.
     */
    @Override
    public void showStatus(int state) {

    }

    @Override
    public TextView getTipView() {
        // This screen provides no tip view.
        return null;
    }
}
