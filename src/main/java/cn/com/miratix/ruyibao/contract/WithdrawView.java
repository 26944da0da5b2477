/*
 * Withdraw screen callbacks that render bank cards, withdraw users, bank lookup results, capital
 * and a raw BaseResponse result, report success and an int status code, and hand out a TextView
 * for tips. Several of these payload types match what WithdrawModel returns, such as the card and
 * user lists.
 */
package cn.com.miratix.ruyibao.contract;

import android.widget.TextView;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface WithdrawView extends IView {
    void showBankCards(List<SupportBankCardResponse> cardResponses);

    void showWithdrawUsers(List<WithDrawUserResponse> userResponses);

    void onWithdrawSuccess();

    void showStatus(int code);

    void showResult(BaseResponse result);

    void showBankAscription(BankAscriptionResponse result);

    void showCapital(CapitalResponse capital);

    TextView getTipView();
}
