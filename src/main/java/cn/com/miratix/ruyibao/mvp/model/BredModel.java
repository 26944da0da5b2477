/*
 * Reads the grown-team figures of the signed-in member through MemberApi. Every call sends a fresh
 * body with the stored access token and account id. The date-based request adds one extra key to
 * that same body, and the result is the same team response type as the plain team request.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.MemberApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The bred (grown) team over MemberApi: its start date, the team and its performance since a
 * date.
 */
public class BredModel extends BaseModel implements cn.com.miratix.ruyibao.contract.BredModel {
    private final Application mApplication;

    public BredModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private MemberApi api() {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class);
    }

    /**
     * A new map each call, with values read from StatusUtils when the request is built.
     */
    private Map<String, Object> member() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    @Override
    public Observable<BaseResponse<BredIconResponse>> getBredIcon() {
        return api().getPartnerMinDate(member());
    }

    @Override
    public Observable<BaseResponse<BredTeamResponse>> getBredTeam() {
        return api().getGrowTeam(member());
    }

    @Override
    public Observable<BaseResponse<BredTeamResponse>> getBredTeamByType(String dateReceived) {
        Map<String, Object> map = member();
        // The date string is forwarded as given under the key date, with no parsing or format
        // check here.
        map.put("date", dateReceived);
        return api().getGrowTeamPerformance(map);
    }
}
