/*
 * Declares the network calls behind the school screens, each returning an RxJava Observable. The
 * list, archive and favourites calls carry data in BaseResponse, while the unread-clearing and
 * cancel calls return the bare wrapper, whose status is all that matters.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The school's data: videos grouped by first level, unread clearing, the archive, study records
 * and course favourites.
 */
public interface DongDongStudyModel extends IModel {
    /**
     * The video list comes as QuestionResponseDto items, which are grouped by first level on the
     * view side.
     */
    Observable<BaseResponse<List<QuestionResponseDto>>> getQuestionList();

    /**
     * Clears the unread marks on the server; only success or failure matters, not a payload.
     */
    Observable<BaseResponse> cleanNoRead();

    /**
     * The archive figures come back as one StudyResponse object.
     */
    Observable<BaseResponse<StudyResponse>> getStudyData();

    /**
     * Study records share FootTrackResponse with getCollection, so one item type serves both
     * lists.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> getBrowserList();

    /**
     * Course favourites come back as FootTrackResponse items, the same type the study records use.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> getCollection();

    /**
     * The favourite is named by its numeric id alone.
     */
    Observable<BaseResponse> cancelCollection(int id);
}
