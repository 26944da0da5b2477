/*
 * Data side shared by the guide and the message board; every call returns an Observable of
 * BaseResponse, untyped for the three writes. Reads cover the video list, the problem types, the
 * history filtered by a keyword and the unread count; writes submit a message under a type id and
 * mark entries as read.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The newcomer guide's videos (common problems) and the message board: problem types, leaving a
 * message, the history with its answers.
 */
public interface ProblemModel extends IModel {
    Observable<BaseResponse<QuestionResponse>> getProblemList();

    Observable<BaseResponse> cleanNoRead();

    Observable<BaseResponse<List<ProblemType>>> getProblemTypes();

    Observable<BaseResponse> submitProblem(int typeId, String content);

    Observable<BaseResponse<List<ProblemResponse>>> getHistoryProblems(String keyword);

    Observable<BaseResponse<Integer>> getUnreadProblemCount();

    Observable<BaseResponse> updateProblemsToRead();
}
