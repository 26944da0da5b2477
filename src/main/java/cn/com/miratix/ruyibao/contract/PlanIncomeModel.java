/*
 * Data side of plan income: getPromotionIncome returns an Observable of BaseResponse holding a
 * list typed with the same NoLifeResponse entry that non-life income uses.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Plan (promotion) income of a year and month (a null month means the whole year).
 */
public interface PlanIncomeModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> getPromotionIncome(String year, String month);
}
