/*
 * Drives the bank-card and withdrawal screens. Each request goes through call, which schedules it,
 * sends stream errors to RxErrorHandler and hands the answer to a lambda that updates WithdrawView
 * or shows the answer's message. Password-guarded actions form a chain: a CommonDialog
 * confirmation opens PayPassDialog, its input runs checkPassword, and an unbind then continues in
 * unbindCard. The open PayPassDialog is kept in payDialog so later answers can clear, mark or
 * dismiss it, and onDestroy closes it.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.PayPassDialog;

import com.jess.arms.global.Type;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Bank cards and withdrawals: the bound card, the capital, the supported banks, binding with an SMS
 * code, the withdraw password, the pay-password dialog (withdraw, unbind, change card) and the
 * dialogs around them.
 */
public class BindCardPresenter extends AppPresenter<WithdrawModel, WithdrawView> {
    /** The reason sent with the SMS code of a card binding (the SmsType states are 4 to 6). */
    public static final int SMS_BIND_CARD = 3;

    /**
     * Gets every stream error; answers that arrive but carry another code are handled in the
     * lambdas instead.
     */
    private final RxErrorHandler mErrorHandler;
    /**
     * Used only to read the access token sent with the password check and the unbind.
     */
    private final Application mApplication;
    /**
     * The last dialog opened by payDialog; each call replaces it, and checkPassword and unbindCard
     * act on whichever one is current. Null before the first dialog and after onDestroy.
     */
    private PayPassDialog payDialog;

    public BindCardPresenter(WithdrawModel model, WithdrawView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * Gets only successful stream items; ErrorHandleSubscriber sends errors to mErrorHandler
     * instead.
     */
    private interface Answer<T> {
        void onAnswer(T response);
    }

    /**
     * Only onNext is overridden, so a request that fails at the stream level never reaches the
     * answer lambda; the user sees only what mErrorHandler shows.
     */
    private <T> void call(Observable<T> observable, Answer<T> answer) {
        schedule(observable)
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T response) {
                        answer.onAnswer(response);
                    }
                });
    }

    /**
     * equals is called on the literal, so a null code gives false instead of throwing; for
     * example, "0201" and null both fall to the message branch.
     */
    private static boolean ok(BaseResponse<?> response) {
        return "0200".equals(response.getCode());
    }

    /**
     * On code "0200" the data goes to the view even if it is null; any other code shows the
     * answer's message.
     */
    public void getWithdrawInfo() {
        call(mModel.getWithdrawUsers(), response -> {
            if (ok(response)) {
                mRootView.showWithdrawUsers(response.getData());
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /**
     * Unlike getWithdrawInfo, an ok answer with null data also shows the message, so showCapital
     * never receives null.
     */
    public void getCapitalData() {
        call(mModel.getCapital(), response -> {
            if (ok(response) && response.getData() != null) {
                mRootView.showCapital(response.getData());
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    public void getSupportBankcard() {
        call(mModel.getBankCards(), response -> {
            if (ok(response)) {
                mRootView.showBankCards(response.getData());
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /** The bank of a card number, whatever the answer: the view tells a known card from an unknown one. */
    public void getBankAscription(String bankCardNo) {
        call(mModel.getBankAscription(bankCardNo), mRootView::showBankAscription);
    }

    /** Whether a withdraw password is set: the whole answer goes to showResult ("0495": none). */
    public void isSettingPassWord() {
        call(mModel.checkWithdraw(), mRootView::showResult);
    }

    /**
     * Reports through the same onWithdrawSuccess as bindCard, so the view gets one callback for
     * both.
     */
    public void setWithDrawPassword(String password) {
        call(mModel.setWithdrawPassword(password), response -> {
            if (ok(response)) {
                mRootView.onWithdrawSuccess();
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /** Sends a binding SMS code to the card's reserved mobile; showStatus(SMS_BIND_CARD) once it is sent. */
    public void sendBindCode(String mobile) {
        call(mModel.requestWithdrawCode(mobile, SMS_BIND_CARD), response -> {
            if (ok(response)) {
                mRootView.showStatus(SMS_BIND_CARD);
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    public void bindCard(WithDrawUserResponse user, String smsCode) {
        // The user object is handed over unchanged, with two empty strings between it and the
        // code.
        call(mModel.bindWithdrawUser(user, "", "", smsCode), response -> {
            if (ok(response)) {
                mRootView.onWithdrawSuccess();
            } else {
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /**
     * Lets the view reach the open dialog; returns null before payDialog runs and after onDestroy.
     */
    public PayPassDialog getPayDialog() {
        return payDialog;
    }

    /**
     * The pay-password dialog. state is an SmsType state: WITHDRAW withdraws the amount and hands the
     * answer to showResult; UNBINDBANKCARD and CHANGEBANKCARD check the password, then unbind the card
     * or go on, and report through showStatus(state).
     */
    public void payDialog(Activity activity, WithDrawUserResponse user, String amount, int state) {
        // The entered password goes to checkPassword with the same user, amount and state, so the
        // request is sent only once input is complete.
        payDialog = new PayPassDialog(activity, activity.getString(R.string.txt_input_withdraw_password), amount,
                (dialog, password) -> checkPassword(activity, user, amount, password, state));
        payDialog.show();
    }

    private void checkPassword(Activity activity, WithDrawUserResponse user, String amount, String password, int state) {
        // showUnBindDialog passes a null user, so its check sends an empty card number; the amount
        // is also empty outside withdrawing.
        String cardNo = user == null ? "" : user.getBankCardNo();
        // Read once here and passed on to unbindCard, so both requests carry the same token.
        String token = StatusUtils.getAccessToken(mApplication);
        // state is passed through, so one request serves withdraw, unbind and change.
        call(mModel.applyWithdraw(amount, cardNo, "", 1, password, token, state), response -> {
            // WITHDRAW is tested before the code, so every withdraw answer, even TX0301 or TX0302,
            // goes to showResult; the branches below never run for it.
            if (state == Type.SmsType.WITHDRAW.getState()) {
                mRootView.showResult(response);
            } else if (ok(response)) {
                // For example, an ok UNBINDBANKCARD answer does not report yet: the card is
                // removed first and unbindCard reports. CHANGEBANKCARD reports at once.
                if (state == Type.SmsType.UNBINDBANKCARD.getState()) {
                    unbindCard(token);
                } else {
                    mRootView.showStatus(state);
                }
            } else if ("TX0301".equals(response.getCode())) {
                // Keeps the dialog open for another try: the entered digits are cleared and the
                // tx0301 hint is shown.
                payDialog.getPayViewPass().cleanAllTv();
                payDialog.getPayViewPass().setHintTextError(activity.getString(R.string.bankcard_hint_error_tx0301));
            } else if ("TX0302".equals(response.getCode())) {
                // The pay dialog stays under the reset dialog, which dismisses it whichever button
                // is pressed.
                clickResetWithdrawDialog(activity);
            } else {
                // Any other code closes the dialog before the message is shown, so the user starts
                // over.
                payDialog.dismiss();
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /**
     * On failure it closes the pay dialog itself; on success it leaves closing to the view through
     * showStatus.
     */
    private void unbindCard(String token) {
        call(mModel.deleteWithdrawUser(token), response -> {
            if (ok(response)) {
                mRootView.showStatus(Type.SmsType.UNBINDBANKCARD.getState());
            } else {
                payDialog.dismiss();
                mRootView.showMessage(response.getMsg());
            }
        });
    }

    /** An amount under 100: confirm it first, then the pay-password dialog. */
    public void clickEnterMoeneyDialog(Activity activity, WithDrawUserResponse user, String amount) {
        // For example, amount "50" fills txt_withdrawal_confirm with 50, and the message is the
        // bank name followed by the card number; a null user gives an empty message.
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(activity.getString(R.string.txt_withdrawal_confirm, amount))
                .setMessage(user == null ? "" : user.getBank() + "  尾号（" + user.getBankCardNo() + "）")
                .setPositive(activity.getString(R.string.txt_confirm))
                .setNegtive(activity.getString(R.string.txt_cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Dismissed first so only the pay dialog stays on screen.
                        dialog.dismiss();
                        payDialog(activity, user, amount, Type.SmsType.WITHDRAW.getState());
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /** Too many wrong passwords (TX0302): the password must be set again, on BindCardActivity. */
    public void clickResetWithdrawDialog(Activity activity) {
        // Both buttons also close any open pay dialog, so no stale password prompt is left.
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(activity.getString(R.string.bankcard_hint_error_tx0302))
                .setShowSubMsg(false)
                .setPositive(activity.getString(R.string.txt_reset_withdraw_password))
                .setNegtive(activity.getString(R.string.txt_cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, BindCardActivity.class);
                        // The extra key must match the one BindCardActivity reads, or the activity
                        // opens without the flag.
                        intent.putExtra("resetPassword", true);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });
        dialog.show();
    }

    /** Leaving the withdraw screen: asks, and closes it on confirm. */
    public void clickOutDialog(Activity activity) {
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(activity.getString(R.string.txt_withdrawal_out))
                .setShowSubMsg(false)
                .setPositive(activity.getString(R.string.txt_confirm))
                .setNegtive(activity.getString(R.string.txt_cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // finish comes after dismiss so the dialog is not left attached to a
                        // closing activity.
                        activity.finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * A one-button hint with a picture, a title (msg) and a sub line shown when showSub is true. After
     * the UNBINDBANKCARD state its button closes the screen (the card is gone).
     */
    public void showHintDialog(Activity activity, String msg, int icon, boolean showSub, int color, String sub, int state) {
        // icon and color are resource ids; color is resolved through getResources().getColor and
        // tints the single button.
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setImageResId(icon)
                .setTitle(msg)
                .setMessage(sub)
                .setShowSubMsg(showSub)
                .setSingle(true)
                .setPositive(activity.getString(R.string.txt_known), activity.getResources().getColor(color))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // Any other state just closes the hint and leaves the screen open, for
                        // example after CHANGEBANKCARD.
                        if (state == Type.SmsType.UNBINDBANKCARD.getState()) {
                            activity.finish();
                        }
                    }

                    // Left empty because only a positive button is set.
                    @Override
                    public void onNegtiveClick() {
                    }
                });
        dialog.show();
    }

    /** Asks to confirm title/message, then the pay-password dialog for state (type and sub are not shown). */
    public void showUnBindDialog(Activity activity, String title, String message, int type, String sub, int state) {
        // Passes a null user, so the password check sends an empty card number.
        confirmThenPay(activity, title, message, null, state);
    }

    /** type 1 changes the card, 2 unbinds it: confirm, then the pay-password dialog. */
    public void changeBindDialog(Activity activity, String title, int type, WithDrawUserResponse user) {
        // Any type other than 1, not only 2, gives the UNBINDBANKCARD state; for example, type 0
        // unbinds.
        confirmThenPay(activity, title, "", user, type == 1 ? Type.SmsType.CHANGEBANKCARD.getState() : Type.SmsType.UNBINDBANKCARD.getState());
    }

    /**
     * The amount passed on is always empty here, and cancel only closes, so nothing is sent.
     */
    private void confirmThenPay(Activity activity, String title, String message, WithDrawUserResponse user, int state) {
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(title)
                .setMessage(message)
                .setPositive(activity.getString(R.string.txt_confirm))
                .setNegtive(activity.getString(R.string.txt_cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        payDialog(activity, user, "", state);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses only a live dialog, and does it before super.onDestroy while the view still
        // exists.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        // Dropping the reference frees the dialog and its activity; getPayDialog returns null from
        // here on.
        payDialog = null;
        super.onDestroy();
    }
}
