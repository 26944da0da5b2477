/*
 * Drives the problem feedback screen: it loads the problem types, submits a new question, lists
 * past questions (optionally filtered by keyword) and counts unread answers, all through
 * ProblemModel. Loading the full history starts a second, silent request that marks answers read,
 * so an unread count fetched afterwards reflects that. Only submission shows a loading state and
 * reports replies whose code is not "0200"; the other calls ignore such replies. Request errors go
 * to the injected RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.text.TextUtils;

import cn.com.miratix.ruyibao.contract.ProblemModel;
import cn.com.miratix.ruyibao.contract.ProblemMsgView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;



import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 问题反馈: the problem types, leaving a message, the history with its answers (read once shown)
 * and its search. Only code "0200" reaches the view; another code's message is shown.
 */
public class ProblemMsgPresenter extends AppPresenter<ProblemModel, ProblemMsgView> {
    private RxErrorHandler mErrorHandler;

    public ProblemMsgPresenter(ProblemModel model, ProblemMsgView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


    public void getProblemTypes() {
        schedule(mModel.getProblemTypes())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProblemType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProblemType>> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.onProblemTypes(response.getData());
                        }
                    }
                });
    }

    public void submitProblem(int typeId, String content) {
        // Content that is null or only whitespace, such as "   " which trims to "", is rejected
        // with a prompt before any loading is shown or any request is made; otherwise the trimmed
        // text is what gets sent.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            mRootView.showMessage("请输入您的问题");
            return;
        }
        mRootView.showLoading();
        schedule(mModel.submitProblem(typeId, content.trim()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Hidden before the code check, so the spinner goes away both on success
                        // and when the server refuses the question.
                        mRootView.hideLoading();
                        if ("0200".equals(response.getCode())) {
                            mRootView.showMessage("提交成功");
                            mRootView.onSubmitted();
                        } else {
                            // A refusal shows the server's own message instead of the fixed
                            // success text.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner is hidden first, and then the base subscriber hands the
                        // error to RxErrorHandler; without this override a failed request would
                        // leave loading on screen.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /** The history (all when keyword is null); shown answers are marked read. */
    public void getHistoryProblems(String keyword) {
        schedule(mModel.getHistoryProblems(keyword))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProblemResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProblemResponse>> response) {
                        if ("0200".equals(response.getCode())) {
                            // The list is shown before the mark-read request is sent, so the view
                            // receives each answer's read state as this reply returned it.
                            mRootView.onHistoryProblems(response.getData());
                            // Only the unfiltered history marks answers read. A search does not,
                            // even with an empty keyword, because only null counts as unfiltered.
                            if (keyword == null) {
                                updateProblemsToRead();
                            }
                        }
                    }
                });
    }

    /** The number of answers not read yet. */
    public void getUnreadCount() {
        schedule(mModel.getUnreadProblemCount())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if ("0200".equals(response.getCode())) {
                            // A successful reply with no count is shown as 0.
                            mRootView.onUnreadCount(response.getData() == null ? 0 : response.getData());
                        }
                    }
                });
    }

    private void updateProblemsToRead() {
        schedule(mModel.updateProblemsToRead())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
