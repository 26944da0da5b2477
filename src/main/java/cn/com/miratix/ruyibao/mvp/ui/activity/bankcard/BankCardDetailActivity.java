/*
 * Shows the user's bound bank card and offers to unbind or change it. initData adds an unbind
 * button to the header container and asks mPresenter for withdrawal info. showWithdrawUsers
 * renders the first record and keeps it in withDrawUser for the change-card dialog. Both the
 * unbind and change flows run through presenter dialogs, whose outcome arrives in showStatus as an
 * SMS-type state: unbinding shows a success hint, and changing opens BindCardActivity. The other
 * WithdrawView callbacks have no effect on this screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * Implements WithdrawView so that it can share BindCardPresenter with the withdrawal screen. It
 * uses only showMessage, showWithdrawUsers and showStatus.
 */
public class BankCardDetailActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.iv_bank_ic)
    ImageView ivBankIc;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bank_card_info)
    TextView tvBankCardInfo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_mobile)
    TextView tvCardMobile;
    @BindView(R.id.tv_change_bankcard)
    TextView tvChangeBankcard;
    private TextView unbindButton;

    /**
     * Stays null until showWithdrawUsers receives a non-empty list. Until then the change-card
     * click passes null to changeBindDialog.
     */
    WithDrawUserResponse withDrawUser;

    private ImageLoader imageLoader;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies mPresenter.
        SupportBankCardComponents.builder().appComponent(appComponent).view(this).build().inject(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_card_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_bankcard_detail);

        // The button's text, "解绑", is fixed here rather than taken from a string resource.
        unbindButton = UIUtils.getTextView(this,"解绑",R.color.txt_color_303133);
        llIncludeView.addView(unbindButton);
        unbindButton.setOnClickListener(v -> {
            // The last argument is the UNBINDBANKCARD state. showStatus compares against this same
            // value to recognise that an unbind finished.
            mPresenter.showUnBindDialog(BankCardDetailActivity.this, getString(R.string.txt_unbinding_suring), "",
                    1, "", Type.SmsType.UNBINDBANKCARD.getState());
        });

        // Requests the withdrawal records; showWithdrawUsers is the view method that renders such
        // records.
        mPresenter.getWithdrawInfo();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    // show loading
    @Override
    public void showLoading() {

    }

    // hide loading
    @Override
    public void hideLoading() {

    }



    @Override
    public void showBankCards(List<SupportBankCardResponse> supportBankCards) {

    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> withDrawUsers) {
        // An empty or null list leaves every view, and withDrawUser, unchanged.
        if (!ArmsUtils.isEmpty(withDrawUsers)) {
            // Only the first record is used; any later entries are ignored.
            withDrawUser = withDrawUsers.get(0);

            // Each field is set only when its value passes the ArmsUtils.isEmpty check, so a skipped field
            // keeps its previous text.
            if (!ArmsUtils.isEmpty(withDrawUser.getBank())){
                tvBankCardName.setText(withDrawUser.getBank());
            }

            if (!ArmsUtils.isEmpty(withDrawUser.getBankCardNo())) {
                // With card number "1234", the text is "尾号（1234）  " followed by getCardTypeStr().
                // The type string is not checked for emptiness.
                tvBankCardInfo.setText("尾号（"+withDrawUser.getBankCardNo()+"）  "+withDrawUser.getCardTypeStr());
            }

            if (!ArmsUtils.isEmpty(withDrawUser.getOwner())) {
                tvCardName.setText(withDrawUser.getOwner());
            }

            if (!ArmsUtils.isEmpty(withDrawUser.getReservedMobile())) {
                // The mobile number goes through UIUtils.hideId with positions 3 and 7 before
                // display.
                tvCardMobile.setText(UIUtils.hideId(withDrawUser.getReservedMobile(),3,7));
            }

            // The logo request is made even when getLogoB() is empty, unlike the text fields
            // above.
            imageLoader.loadImage(this, ImageConfigImpl.builder().imageView(ivBankIc).url(withDrawUser.getLogoB()).build());
        }
    }

    @OnClick(R.id.tv_change_bankcard)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_bankcard:
                // Opens the change-card dialog with the stored record. Completion comes back
                // through showStatus with the CHANGEBANKCARD state.
                mPresenter.changeBindDialog(BankCardDetailActivity.this, getString(R.string.txt_unbinding_change_card),1, withDrawUser);
                break;
        }
    }

    @Override
    public void showResult(BaseResponse baseResponse) {

    }

    @Override
    public void showCapital(CapitalResponse capital) {

    }

    @Override
    public void showBankAscription(BankAscriptionResponse bankAscription) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void showStatus(int state) {
        // The pay dialog is closed for every state, including states that match neither branch
        // below.
        if (mPresenter.getPayDialog() != null) {
            mPresenter.getPayDialog().dismiss();
        }

        if (state == Type.SmsType.UNBINDBANKCARD.getState()) {
            mPresenter.showHintDialog(BankCardDetailActivity.this, "解除成功",R.drawable.ic_register_sucess,false,
                    R.color.txt_color_303133, "",Type.SmsType.UNBINDBANKCARD.getState());
        } else if (state == Type.SmsType.CHANGEBANKCARD.getState()) {
            // Only the navigation happens here; this activity stays open underneath.
            ArmsUtils.startActivity(BindCardActivity.class);
        }
    }

    @Override
    public TextView getTipView() {
        // This screen provides no tip view.
        return null;
    }
}
