/*
 * Callbacks the guide screen gets from its presenter: the fetched question list, and a notice once
 * clearing the unread mark has finished.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The newcomer guide (玩转云上好医生): its video list and the unread clearing.
 */
public interface PlayerAppView extends IView {
    void onProblemList(List<QuestionInfo> list);

    void onNoReadCleaned();
}
