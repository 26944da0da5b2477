/*
 * Serves the study section for the signed-in member over LearnApi. Every method starts from
 * member(), a fresh map of the stored access token and account id, adds its own keys and posts it
 * through one LearnApi call. Footprints, favourites and cancelling all tag the body with type
 * view. That sets them apart from BranchModel's column lists, which use the same endpoints with
 * type column.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 学堂 over LearnApi: the videos grouped by first level, unread clearing (the school's page
 * only), the archive, and the video footprints and favourites (type "view"). Every body carries
 * the member's accessToken and accountId.
 */
public class DongDongStudyModel extends BaseModel implements cn.com.miratix.ruyibao.contract.DongDongStudyModel {
    /**
     * Type tag sent with the footprint, favourite and cancel calls.
     */
    private static final String TYPE_VIEW = "view";
    private final Application mApplication;

    public DongDongStudyModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private HashMap<String, Object> member() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", StatusUtils.getAccessToken(mApplication));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        return map;
    }

    private LearnApi api() {
        return mRepositoryManager.obtainRetrofitService(LearnApi.class);
    }

    @Override
    public Observable<BaseResponse<List<QuestionResponseDto>>> getQuestionList() {
        return api().initViewList(member());
    }

    @Override
    public Observable<BaseResponse> cleanNoRead() {
        HashMap<String, Object> map = member();
        // Goes to cleanUnreadViews, not the cleanUnreadColumns call that BranchModel uses.
        map.put("pageType", "school");
        return api().cleanUnreadViews(map);
    }

    @Override
    public Observable<BaseResponse<StudyResponse>> getStudyData() {
        return api().queryArchivesInfo(member());
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getBrowserList() {
        HashMap<String, Object> map = member();
        // No pageNo is added, unlike BranchModel.getFootTrack, which sends one.
        map.put("type", TYPE_VIEW);
        return api().queryFootprints(map);
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getCollection() {
        HashMap<String, Object> map = member();
        map.put("type", TYPE_VIEW);
        return api().queryFavorites(map);
    }

    @Override
    public Observable<BaseResponse> cancelCollection(int id) {
        HashMap<String, Object> map = member();
        map.put("type", TYPE_VIEW);
        // For example, id 5 posts accessToken, accountId, type view and id 5 to cancelFavorites.
        map.put("id", id);
        return api().cancelFavorites(map);
    }
}
