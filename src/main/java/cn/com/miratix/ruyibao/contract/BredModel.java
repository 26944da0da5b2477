/*
 * Declares reads for bred icon and team data as typed BaseResponse Observables. getBredTeamByType
 * returns the same BredTeamResponse type as getBredTeam but takes a String dateReceived.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BredModel extends IModel {
    Observable<BaseResponse<BredIconResponse>> getBredIcon();

    Observable<BaseResponse<BredTeamResponse>> getBredTeam();

    Observable<BaseResponse<BredTeamResponse>> getBredTeamByType(String dateReceived);

}
