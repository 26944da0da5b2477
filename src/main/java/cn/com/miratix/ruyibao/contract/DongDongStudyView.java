/*
 * Declares the callbacks the school presenter uses to fill its screens, one callback for each kind
 * of data. onNoReadCleaned carries nothing and only signals that cleanNoRead succeeded.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The school (学堂) screens: the grouped video list, the archive figures, study records and course
 * favourites.
 */
public interface DongDongStudyView extends IView {
    /**
     * Receives the level menus, the groups that the video list is shown under.
     */
    void onLevMenus(List<LevMenusResponse> levMenusResponses);

    /**
     * Called with no data once the unread marks are cleared, so the screen can remove its badges.
     */
    void onNoReadCleaned();

    void onStudyData(StudyResponse studyResponse);

    /**
     * Receives the raw video list before grouping.
     */
    void onQuestionList(List<QuestionResponseDto> list);

    /**
     * Study records and favourites share an item type but arrive through separate callbacks.
     */
    void onBrowserList(List<FootTrackResponse> list);

    void onCollectionList(List<FootTrackResponse> list);

    /**
     * Gives the presenter an Activity for work that needs one.
     */
    Activity getActivity();
}
