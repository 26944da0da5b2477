/*
 * Searches the user's past messages. A tap on the search button trims the typed keyword, rejects a
 * blank one with a toast, and asks ProblemMsgPresenter for matches. The presenter answers through
 * onHistoryProblems, which hands HistoryProblemActivity.showProblems the shared problems list, its
 * adapter, the list view, the empty-result view and this screen's no-result text. Only that
 * callback does anything; the other ProblemMsgView callbacks are left empty, since this screen
 * only issues the search request.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 搜索留言: the messages left whose text or answer holds the words typed.
 */
public class SearchProblemActivity extends BaseActivity<ProblemMsgPresenter> implements ProblemMsgView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * The same instance is given to the adapter and to showProblems, so the results land in the
     * list the adapter draws from.
     */
    private final List<ProblemResponse> problems = new ArrayList<>();
    private HistoryProblemAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProblemMsgComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索留言");
        adapter = new HistoryProblemAdapter(problems);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(adapter);
    }

    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // Trimming makes a keyword of only spaces count as empty. For example, "  " becomes ""
            // and gets the prompt instead of a request.
            String keyword = etSearch.getText().toString().trim();
            if (keyword.isEmpty()) {
                showMessage("请输入搜索内容");
                return;
            }
            mPresenter.getHistoryProblems(keyword);
        }
    }

    @Override
    public void onHistoryProblems(List<ProblemResponse> list) {
        HistoryProblemActivity.showProblems(this, problems, list, adapter, rvHistory, linearNotResult, "没有找到相关留言～");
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
