/*
 * Declares team result reads that take a String cycle and an int teamLev. getMyResultByType and
 * getMyResult share one signature and payload type, and getMyTeam adds an int orderByFlag.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TeamResultModel extends IModel {
    Observable<BaseResponse<MyResultResponse>> getMyResultByType(String cycle, int teamLev);

    Observable<BaseResponse<MyTeamResponse>> getMyTeam(String cycle, int orderByFlag, int teamLev);

    Observable<BaseResponse<MyResultResponse>> getMyResult(String cycle, int teamLev);

}
