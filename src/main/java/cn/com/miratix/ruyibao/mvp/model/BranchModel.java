/*
 * Fetches the branch-company column data for the signed-in member from LearnApi. Every method
 * starts from member(), which creates a new map with the current access token and account id, adds
 * its own keys and passes it to one LearnApi call. Footprints and favourites take the same body
 * shape: both carry type column plus the page number. A caller therefore switches between the two
 * lists only by the method it picks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 分公司专栏 over LearnApi: first levels, the columns of a level, the column footprints and
 * favourites (type "column"), unread clearing. Every body carries the member's accessToken and
 * accountId.
 */
public class BranchModel extends BaseModel implements cn.com.miratix.ruyibao.contract.BranchModel {
    /**
     * Type value that keeps the footprint and favourite queries to columns; DongDongStudyModel
     * sends view to the same endpoints instead.
     */
    private static final String TYPE_COLUMN = "column";
    private final Application mApplication;

    public BranchModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /**
     * A new map per call, so keys added by one method never leak into another request.
     */
    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    private LearnApi api() {
        return mRepositoryManager.obtainRetrofitService(LearnApi.class);
    }

    /** The columns browsed lately (page pageNo). */
    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getFootTrack(int pageNo) {
        HashMap<String, Object> map = member();
        // For example, pageNo 2 posts accessToken, accountId, type column and pageNo 2 to
        // queryFootprints.
        map.put("type", TYPE_COLUMN);
        map.put("pageNo", pageNo);
        return api().queryFootprints(map);
    }

    /** The columns of one first level. */
    @Override
    public Observable<BaseResponse<List<BranchColumnsResponse>>> getBranchColumns(int oneLevId) {
        HashMap<String, Object> map = member();
        // Only the level id is added; no paging keys go with this request.
        map.put("oneLevId", oneLevId);
        return api().queryColumns(map);
    }

    @Override
    public Observable<BaseResponse<List<BranchOneLev>>> getBranchOneLevs() {
        return api().queryOneLevelList(member());
    }

    /** The columns the member collected (page pageNo). */
    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getFootTrackList(int pageNo) {
        HashMap<String, Object> map = member();
        // Identical body to getFootTrack for the same page; only the endpoint differs,
        // queryFavorites instead of queryFootprints.
        map.put("type", TYPE_COLUMN);
        map.put("pageNo", pageNo);
        return api().queryFavorites(map);
    }

    @Override
    public Observable<BaseResponse> cleanNoRead() {
        // No column id is sent, so this body does not narrow the clearing to one column.
        return api().cleanUnreadColumns(member());
    }

    @Override
    public Observable<BaseResponse> deleteColumnFavorite(int columnId) {
        HashMap<String, Object> map = member();
        // The body is the session plus the columnId of the favourite to remove.
        map.put("columnId", columnId);
        return api().deleteColumnFavorite(map);
    }
}
