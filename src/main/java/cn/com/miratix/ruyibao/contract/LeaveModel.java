package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Leave calls; cancel and submit take no arguments.
 */
public interface LeaveModel extends IModel {
    Observable<BaseResponse> cancelLeave();

    Observable<BaseResponse<LeaveResponse>> getLeaveInfo();

    Observable<BaseResponse> submitLeave();
}
