/*
 * Declares one page-numbered read of withdraw records as an RxJava Observable, wrapped in a
 * BaseRecordResponse envelope rather than BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WithdrawRecordModel extends IModel {
    Observable<BaseRecordResponse<WithdrawRecordResponse>> getWithdrawRecords(int pageNo);
}
