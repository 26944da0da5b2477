/*
 * Callbacks of the message-board presenter: the types a message can be filed under, a notice once
 * a message is submitted, the history entries with their answers, and the unread count.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The message board screens: leave a message, the history with its answers, and its search.
 */
public interface ProblemMsgView extends IView {
    void onProblemTypes(List<ProblemType> types);

    void onSubmitted();

    void onHistoryProblems(List<ProblemResponse> problems);

    void onUnreadCount(int count);
}
