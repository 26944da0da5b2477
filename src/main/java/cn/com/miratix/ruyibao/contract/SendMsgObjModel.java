/*
 * Declares one parameterless query that returns a typed SendMsgObjResponse envelope as an RxJava
 * Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SendMsgObjModel extends IModel {
    Observable<BaseResponse<SendMsgObjResponse>> querySendMsgObj();
}
