/*
 * Declares one parameterless query that returns a typed BaseResponse of ManagerResponse as an
 * RxJava Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ManagerModel extends IModel {
    Observable<BaseResponse<ManagerResponse>> queryManager();
}
