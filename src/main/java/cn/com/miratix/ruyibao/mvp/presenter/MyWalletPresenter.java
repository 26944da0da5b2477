/*
 * Drives the wallet screen. Two independent loads, capital and bound cards, go to the view, with
 * the server message shown on any code but "0200". Two dialogs are built here and shown through
 * the view's fragment manager. hintDialog sends the member to a certification or application web
 * page chosen by the stored auth status. showRegisterSuccess offers to open BindCardActivity.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MyWalletModel;
import cn.com.miratix.ruyibao.contract.MyWalletView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;



import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The wallet: capital and bound-card state, the completion gate (auth status "06") and the no-card
 * prompt.
 */
public class MyWalletPresenter extends AppPresenter<MyWalletModel, MyWalletView> {
    private final RxErrorHandler mErrorHandler;

    public MyWalletPresenter(MyWalletModel model, MyWalletView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCapitalData() {
        schedule(mModel.getCapital())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CapitalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CapitalResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showCapitalData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getBankCardList() {
        schedule(mModel.getBankCardList())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Object>> response) {
                        if ("0200".equals(response.getCode())) {
                            // The card list is passed on as received, possibly null or empty; the
                            // view decides from it whether a card is bound.
                            mRootView.showBankCardStatus(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** The completion dialog; confirm opens the certification page (as MainPresenter.hintDialog). */
    public void hintDialog() {
        final CustomDialog customDialog = DialogUtils.notCompleteDialog();
        customDialog.show(mRootView.provideFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(() -> {
            Context context = mRootView.getActivity();
            // The status is read when confirm is tapped, not when the dialog opens.
            String status = StatusUtils.getAuthStatus(context);
            Intent intent = new Intent(context, ShowWebActivity.class);
            // "06" and "07" each open a fixed page; any other status opens the apply page with the
            // status in the query. For example, "03" gives "/myself/apply/index?status=03".
            intent.putExtra("loadurl", "06".equals(status) ? "/len/Certification" : "07".equals(status) ? "/myself/requirements/index" : "/myself/apply/index?status=" + status);
            intent.putExtra("identification", "home");
            mRootView.startActivity(intent);
            // The activity is started before the dialog is dismissed.
            customDialog.dismiss();
        });
    }

    /** No card is bound yet: the prompt whose button opens BindCardActivity. */
    public void showRegisterSuccess() {
        RegisterDialog dialog = RegisterDialog.newInstance()
                .setImg(R.drawable.ic_register_sucess)
                .setTitle(mRootView.getActivity().getString(R.string.wallet_no_card_title))
                .setMessage(mRootView.getActivity().getString(R.string.wallet_no_card_message))
                .setPositiveStr(mRootView.getActivity().getString(R.string.wallet_bind_card))
                .isShowClose(true);
        // The page is opened with isNotResult set to true, then the dialog is closed.
        dialog.setOnPositiveClickListener((registerDialog, view) -> {
            Intent intent = new Intent(mRootView.getActivity(), BindCardActivity.class);
            intent.putExtra("isNotResult", true);
            mRootView.startActivity(intent);
            registerDialog.dismiss();
        });
        dialog.show(mRootView.provideFragmentManager(), "registerSuccess");
    }
}
