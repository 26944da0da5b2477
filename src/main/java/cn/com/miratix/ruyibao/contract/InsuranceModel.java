/*
 * Declares one parameterless read of a NoLifeResponse list, wrapped in a typed BaseResponse and
 * returned as an RxJava Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface InsuranceModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsurance();
}
