/*
 * Declares one read of income data that takes an income type and a month, both as Strings, and
 * returns a typed BaseResponse Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface IncomeModel extends IModel {
    Observable<BaseResponse<MyIncomeResponse>> getMyIncome(String incomeType, String month);
}
