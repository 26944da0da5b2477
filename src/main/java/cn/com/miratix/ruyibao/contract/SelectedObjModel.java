/*
 * Declares one query that takes a String typeCode and returns a typed SelectedObjResponse envelope
 * as an RxJava Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SelectedObjModel extends IModel {
    Observable<BaseResponse<SelectedObjResponse>> querySelectedObj(String typeCode);
}
