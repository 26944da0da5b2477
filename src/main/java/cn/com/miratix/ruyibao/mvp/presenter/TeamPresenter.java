/*
 * Loads performance figures for the team and results screens. getMyResult picks one of two model
 * calls by type and shows the answer through showMyResult. getMyTeam fetches the team data for a
 * cycle and shows it through showMyTeam. Both need code "0200" and a non-null payload; other
 * answers are dropped, and failures go to the RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import cn.com.miratix.ruyibao.contract.TeamResultModel;
import cn.com.miratix.ruyibao.contract.TeamView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Team and results screens: the member's or the team's performance, the team lists and the team
 * members' performance.
 */
public class TeamPresenter extends AppPresenter<TeamResultModel, TeamView> {
    private final RxErrorHandler mErrorHandler;

    public TeamPresenter(TeamResultModel model, TeamView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    /** type 2: the team's performance; any other type: the member's own. */
    public void getMyResult(int type, String cycle) {
        // The type only picks the model method, and both receive the same cycle and a fixed 0. For
        // example, type 2 with cycle c calls getMyResultByType(c, 0), while type 1 calls
        // getMyResult(c, 0).
        schedule(type == 2 ? mModel.getMyResultByType(cycle, 0) : mModel.getMyResult(cycle, 0))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyResultResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyResultResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showMyResult(response.getData());
                        }
                    }
                });
    }

    /** The team (null cycle) or its members' performance in the cycle, ordered by premium. */
    public void getMyTeam(String cycle) {
        // The two numeric arguments are fixed, so only the cycle changes between calls.
        schedule(mModel.getMyTeam(cycle, 1, 0))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyTeamResponse> response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showMyTeam(response.getData());
                        }
                    }
                });
    }
}
