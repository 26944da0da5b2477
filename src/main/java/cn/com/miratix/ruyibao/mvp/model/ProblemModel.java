/*
 * Sends the newcomer guide and message board requests to LearnApi and returns their Observables
 * unchanged. Each method takes a new body from member(), adds its own fields and makes exactly one
 * call. getProblemList and cleanNoRead serve the guide's videos. getProblemTypes and submitProblem
 * post to the board. getUnreadProblemCount, getHistoryProblems and updateProblemsToRead handle the
 * answers that come back.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The newcomer guide's videos (/commonproblems) and the message board (/messageboard*) over
 * LearnApi. Every body carries the member's accessToken and accountId.
 */
public class ProblemModel extends BaseModel implements cn.com.miratix.ruyibao.contract.ProblemModel {
    private final Application mApplication;

    public ProblemModel(IRepositoryManager repositoryManager, Application application) {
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
    public Observable<BaseResponse<QuestionResponse>> getProblemList() {
        return api().queryViewList(member());
    }

    /** Clears the unread marks of the guide's page only. */
    @Override
    public Observable<BaseResponse> cleanNoRead() {
        HashMap<String, Object> map = member();
        map.put("pageType", "playing");
        return api().cleanUnreadViews(map);
    }

    @Override
    public Observable<BaseResponse<List<ProblemType>>> getProblemTypes() {
        return api().queryProblemTypeConfig(member());
    }

    @Override
    public Observable<BaseResponse> submitProblem(int typeId, String content) {
        HashMap<String, Object> map = member();
        // typeId is boxed as an Integer beside the content text; neither is checked here, and a
        // null content goes into the map as a null value.
        map.put("typeId", typeId);
        map.put("content", content);
        return api().submitProblem(map);
    }

    /** The member's messages with their answers; a keyword keeps those whose text holds it. */
    @Override
    public Observable<BaseResponse<List<ProblemResponse>>> getHistoryProblems(String keyword) {
        HashMap<String, Object> map = member();
        // A null keyword leaves the key out, so the query is not narrowed.
        if (keyword != null) {
            map.put("keyword", keyword);
        }
        return api().queryHistoryProblems(map);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUnreadProblemCount() {
        // The unread count comes back wrapped as BaseResponse<Integer>.
        return api().queryUnreadProblemCount(member());
    }

    /** Marks every answered message read. */
    @Override
    public Observable<BaseResponse> updateProblemsToRead() {
        return api().updateProblemsToRead(member());
    }
}
