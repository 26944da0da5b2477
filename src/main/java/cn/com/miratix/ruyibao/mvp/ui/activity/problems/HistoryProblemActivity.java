/*
 * Lists the messages the member has left, with their replies, and offers a search. initData sets
 * up the list, hooks the search icon and asks ProblemMsgPresenter for the history. The answer
 * arrives in onHistoryProblems, which passes this activity's own list, adapter and views to the
 * static showProblems, so the same filling rules can serve another screen with its own views. The
 * other ProblemMsgView callbacks serve other screens and do nothing here, apart from showMessage,
 * which toasts.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProblemMsgView;
import cn.com.miratix.ruyibao.di.component.DaggerProblemMsgComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProblemMsgPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史留言: the messages left with their answers (marked read once shown); the search icon opens
 * SearchProblemActivity.
 */
public class HistoryProblemActivity extends BaseActivity<ProblemMsgPresenter> implements ProblemMsgView {
    /**
     * The adapter holds this list; showProblems replaces its contents in place and never swaps the
     * object.
     */
    private final List<ProblemResponse> problems = new ArrayList<>();
    private HistoryProblemAdapter adapter;
    private RecyclerView rvHistory;
    private LinearLayout linearNotResult;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProblemMsgComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("历史留言");
        rvHistory = findViewById(R.id.rv_history);
        linearNotResult = findViewById(R.id.linear_not_result);
        adapter = new HistoryProblemAdapter(problems);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(adapter);
        findViewById(R.id.iv_search).setOnClickListener(new HistorySearchClickListener(this));
        mPresenter.getHistoryProblems(null);
    }

    @Override
    public void onHistoryProblems(List<ProblemResponse> list) {
        // The empty text is specific to this screen; a caller of showProblems supplies its own.
        showProblems(this, problems, list, adapter, rvHistory, linearNotResult, "您还没有留言哦～");
    }

    /** Fills the list, or shows the empty view with this text (shared with the search). */
    static void showProblems(BaseActivity<?> activity, List<ProblemResponse> problems, List<ProblemResponse> list,
                             HistoryProblemAdapter adapter, RecyclerView recyclerView, LinearLayout linearNotResult, String emptyText) {
        // Clears both the old rows and any empty view from the previous call, so repeated calls
        // never stack empty views.
        problems.clear();
        linearNotResult.removeAllViews();
        // Null and empty lists are treated the same: the list hides and a fresh empty view with
        // emptyText is added.
        if (list != null && !list.isEmpty()) {
            problems.addAll(list);
            recyclerView.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
            // createEmptyView is called on the passed activity, so the empty view belongs to the
            // caller's context.
            linearNotResult.addView(activity.createEmptyView(R.drawable.bg_not_result_browser, emptyText));
        }
        // Runs on both branches, so a list that had rows is redrawn empty when the new answer has
        // none.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProblemTypes(List<ProblemType> types) {

    }

    @Override
    public void onSubmitted() {

    }

    @Override
    public void onUnreadCount(int count) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }
}
