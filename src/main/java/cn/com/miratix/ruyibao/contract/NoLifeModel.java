/*
 * Data side of the non-life income screen: its single call returns an Observable of the fee list
 * wrapped in BaseResponse, selected by year and month strings.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Non-life service fees of a year and month (a null month means the whole year).
 */
public interface NoLifeModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> getServiceFee(String year, String month);
}
