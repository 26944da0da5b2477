/*
 * Binds one withdrawal record, showing the bank type with the last four characters of the card
 * number, the account balance, the amount formatted by UIUtils.conversionStr, and the time.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.base.BaseHolder;

public class WithDrawRecordHolder extends BaseHolder<WithdrawRecordResponse.WithdrawRecordResponseDto> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_blance)
    TextView tvBlance;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_timer)
    TextView tvTimer;

    public WithDrawRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(WithdrawRecordResponse.WithdrawRecordResponseDto data, int position) {
        // substring(length-4) keeps the last four characters, so a card number "12345678" gives
        // "(5678)"; a bank number shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        tvName.setText(data.getBankType()+"("+
                data.getBankNo().substring(data.getBankNo().length()-4)+")");
        // The balance is appended after the label as it is, with no formatting, unlike the amount
        // below.
        tvBlance.setText("账户余额："+data.getBalance());
        tvMoney.setText(UIUtils.conversionStr(String.valueOf(data.getOut())));

        tvTimer.setText(data.getTime());
    }
}
