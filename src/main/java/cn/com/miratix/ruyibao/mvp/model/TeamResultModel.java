/*
 * Fetches performance and team data from MemberApi, all built on request(), which adds the login
 * pair, an optional cycle and teamLev. Only getMyTeam adds orderByFlag, and it picks the endpoint
 * by whether a cycle was given.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MemberApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The member's and the team's performance and the team lists (MemberApi). A null cycle asks for
 * the team itself (/member/getTeams20), a cycle for its members' performance in that cycle.
 */
public class TeamResultModel extends BaseModel implements cn.com.miratix.ruyibao.contract.TeamResultModel {
    /**
     * Kept only for the StatusUtils lookups in request().
     */
    private final Application mApplication;

    public TeamResultModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private MemberApi api() {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class);
    }

    /**
     * Builds a fresh map per call, so the orderByFlag that getMyTeam puts never reaches the other
     * requests. A null cycle leaves the key out entirely instead of sending null, while teamLev is
     * always put.
     */
    private Map<String, Object> request(String cycle, int teamLev) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        if (cycle != null) {
            map.put("cycle", cycle);
        }
        map.put("teamLev", teamLev);
        return map;
    }

    /** The team's performance in the cycle. */
    @Override
    public Observable<BaseResponse<MyResultResponse>> getMyResultByType(String cycle, int teamLev) {
        return api().getTeamPerformance(request(cycle, teamLev));
    }

    @Override
    public Observable<BaseResponse<MyTeamResponse>> getMyTeam(String cycle, int orderByFlag, int teamLev) {
        Map<String, Object> map = request(cycle, teamLev);
        map.put("orderByFlag", orderByFlag);
        // Example: cycle null, orderByFlag 1 and teamLev 2 go to getTeams with accessToken,
        // accountId, teamLev and orderByFlag. Any non-null cycle goes to getTeamMemberPerformance
        // with the cycle included.
        return cycle == null ? api().getTeams(map) : api().getTeamMemberPerformance(map);
    }

    /** The member's own performance in the cycle. */
    @Override
    public Observable<BaseResponse<MyResultResponse>> getMyResult(String cycle, int teamLev) {
        return api().getPerformance(request(cycle, teamLev));
    }
}
