/*
 * Declares one send call that takes a String companyID and a SendMsgTypeRequest body. The answer
 * is a raw BaseResponse with no typed payload.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SendMsgTypeModel extends IModel {
    Observable<BaseResponse> sendMessage(String companyID, SendMsgTypeRequest typeRequest);
}
