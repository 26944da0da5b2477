/*
 * Lets the member pick a problem type from a three-column grid, write a message and submit it
 * through ProblemMsgPresenter. Types are requested once in initData; the unread count is requested
 * in every onResume, so it refreshes each time the screen comes back, for example after reading
 * replies in the history. selectedTypePosition ties the grid to submission: onProblemTypes sets it
 * and onClick reads it before sending. showLoading and hideLoading pair around whatever the
 * presenter runs, and onSubmitted clears the text box.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProblemMsgView;
import cn.com.miratix.ruyibao.di.component.DaggerProblemMsgComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProblemMsgPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈: pick a problem type, write the message and submit; 历史留言 (with the count of answers
 * not read yet) opens the history.
 */
public class ProbelmMsgActivity extends BaseActivity<ProblemMsgPresenter> implements ProblemMsgView {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;

    /**
     * The grid adapter holds this list; onProblemTypes refills it in place.
     */
    List<ProblemType> problemTypes = new ArrayList<>();
    /** The checked type; -1 before the types arrive. */
    int selectedTypePosition = -1;
    ProblemsTypeAdapter problemTypeAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProblemMsgComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_problem_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("问题反馈");
        problemTypeAdapter = new ProblemsTypeAdapter(problemTypes);
        problemTypeAdapter.setOnItemClickListener(new ProblemTypeClickListener(this));
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        rvType.setAdapter(problemTypeAdapter);
        tvHistory.setOnClickListener(new HistoryProblemOpenClickListener(this));
        mPresenter.getProblemTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested here rather than in initData, so the badge updates every time this screen
        // returns to the front.
        mPresenter.getUnreadCount();
    }

    /**
     * Gives code holding this activity a public way to start a screen through launchActivity.
     */
    public void openActivity(Class<?> activityClass) {
        launchActivity(activityClass);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The range check covers both -1 before the types arrive and a position left over from
            // a longer list, e.g. position 3 with 2 types shows the prompt and sends nothing.
            if (selectedTypePosition < 0 || selectedTypePosition >= problemTypes.size()) {
                showMessage("请选择问题类型");
                return;
            }
            // The text is sent exactly as typed; this method does not reject an empty message.
            mPresenter.submitProblem(problemTypes.get(selectedTypePosition).getId(), etContent.getText().toString());
        }
    }

    /** The first type starts checked. */
    @Override
    public void onProblemTypes(List<ProblemType> types) {
        problemTypes.clear();
        if (types != null) {
            problemTypes.addAll(types);
        }
        // A reload resets the selection to the first type; an empty list keeps the old position,
        // which the submit check then rejects because it is not below size 0.
        if (!problemTypes.isEmpty()) {
            selectedTypePosition = 0;
            // Only the first type is marked checked here; the others keep whatever check flag they
            // arrived with.
            problemTypes.get(0).setCheck(true);
        }
        problemTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitted() {
        // Clears only the text; the chosen type stays selected for the next message.
        etContent.setText("");
    }

    @Override
    public void onHistoryProblems(List<ProblemResponse> problems) {

    }

    @Override
    public void onUnreadCount(int count) {
        tvUnreadCount.setText(String.valueOf(count));
        // A count of 0 or below hides the badge, while e.g. 2 shows it with "2".
        tvUnreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // Every call builds a new dialog and replaces the field, so hideLoading dismisses the
        // dialog created last.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The field is null until the first showLoading, so an earlier hideLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }
}
