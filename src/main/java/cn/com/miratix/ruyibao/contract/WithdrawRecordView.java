/*
 * A single render callback that receives one WithdrawRecordResponse, the payload that
 * WithdrawRecordModel's envelope carries.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.mvp.IView;

public interface WithdrawRecordView extends IView {
    void showWithdrawRecord(WithdrawRecordResponse recordResponse);
}
