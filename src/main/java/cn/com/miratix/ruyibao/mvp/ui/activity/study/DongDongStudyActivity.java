/*
 * Loads the school's groups from DongDongStudyPresenter. onQuestionList flattens them into two
 * lists: one tab per first level, and a row list of a header followed by that level's videos. The
 * tab strip, the tag dialog and the selection logic all read these shared lists, and
 * selectedTabPosition marks the one checked tab. selectTab turns a level id into a tab index, and
 * getQuestionPosition turns it into a row index. After unread is cleared, onNoReadCleaned posts an
 * event and reloads.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.DongDongStudyView;
import cn.com.miratix.ruyibao.di.component.DaggerStudyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.QuestionTagAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.CenterLayoutManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.utils.ToastUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 学堂: the first levels as a tab strip with unread badges (and as tags in a dialog), the videos
 * grouped under a header per level, clear unread and the archive. Opened with a "loadurl" extra
 * (a dynamic's detail page), it opens that page over itself.
 */
public class DongDongStudyActivity extends BaseActivity<DongDongStudyPresenter> implements DongDongStudyView {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_archives)
    TextView tvArchives;
    @BindView(R.id.tv_clean_no_read)
    TextView tvCleanNoRead;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /** The rows of the list: a header (id 0, firstTitle) per level, then its videos. */
    List<QuestionInfo> questionList = new ArrayList<>();
    /** One entry per first level; exactly one is checked. */
    List<QuestionInfo> tabList = new ArrayList<>();
    /**
     * Index into tabList of the checked tab. It survives reloads and is reset to 0 when a reload
     * leaves fewer tabs.
     */
    int selectedTabPosition;
    /** True while the user drags the list, when the list selects the tab. */
    boolean isUserScroll;
    StudyTabAdapter tabAdapter;
    QuestionTagAdapter tagAdapter;
    /**
     * Built on the first tap of iv_more and reused afterwards; dismissed in onDestroy.
     */
    Dialog tagDialog;
    private QuestionListAdapter questionAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dd_study;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("学堂");
        // The adapters are built on the field lists themselves, so later changes need only a
        // notify call, never a new adapter.
        tabAdapter = new StudyTabAdapter(tabList);
        tabAdapter.setOnItemClickListener(new TabItemClickListener(this));
        // Lays the tabs out horizontally; selectTab scrolls this strip with
        // smoothScrollToPosition.
        rv_tab.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setAdapter(tabAdapter);
        questionAdapter = new QuestionListAdapter(questionList);
        questionAdapter.setOnItemClickListener(new VideoItemClickListener(this));
        rvProblem.setLayoutManager(new LinearLayoutManager(this));
        rvProblem.setAdapter(questionAdapter);
        rvProblem.addOnScrollListener(new StudyScrollListener(this));
        tvCleanNoRead.setOnClickListener(new CleanNoReadClickListener(this));
        tvArchives.setOnClickListener(new OpenArchivesClickListener(this));
        // Rows and tabs appear only when the presenter answers through onQuestionList.
        mPresenter.getQuestionList();

        String loadurl = getIntent().getStringExtra("loadurl");
        if (!TextUtils.isEmpty(loadurl)) {
            Intent intent = new Intent(this, ShowWebActivity.class);
            // All extras are copied, loadurl included, so the web page gets the intent data this
            // screen was opened with. The list still loads underneath.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_more)
    public void onClick(View view) {
        // Nothing happens before the first load, or when the load returned no groups.
        if (view.getId() == R.id.iv_more && !tabList.isEmpty()) {
            showTagDialog();
        }
    }

    private void showTagDialog() {
        // The dialog is built once. The tag adapter wraps tabList itself, so later shows need only
        // notifyDataChanged to reflect new check states.
        if (tagDialog == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.popup_tag_flow, null);
            TagFlowLayout tagFlow = content.findViewById(R.id.tag_flow);
            tagAdapter = new QuestionTagAdapter(this, tabList, Type.EnumPageType.DDSTUDY.getState());
            tagFlow.setAdapter(tagAdapter);
            tagFlow.setOnTagClickListener(new TagClickListener(this));
            content.findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
            tagDialog = new Dialog(this);
            // FEATURE_NO_TITLE must be requested before setContentView, or the framework throws.
            tagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tagDialog.setContentView(content);
            Window window = tagDialog.getWindow();
            if (window != null) {
                // Pinned to the top at full width, with its height following the tag content.
                window.setGravity(Gravity.TOP);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            tagAdapter.notifyDataChanged();
        }
        tagDialog.show();
    }

    /** Checks the tab of this first level (when the dragged list reaches it). */
    public void selectTab(int oneLevId) {
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).getOneLevId() == oneLevId) {
                // The update is skipped when this tab is already the checked one at the stored
                // index, so repeated calls do not keep refreshing the strip.
                if (i != selectedTabPosition || !tabList.get(i).isCheck()) {
                    // All tabs are unchecked first, so exactly one stays checked.
                    for (QuestionInfo tab : tabList) {
                        tab.setCheck(false);
                    }
                    tabList.get(i).setCheck(true);
                    selectedTabPosition = i;
                    tabAdapter.notifyDataSetChanged();
                    rv_tab.smoothScrollToPosition(i);
                    // The tag adapter exists only after the dialog has been opened once.
                    if (tagAdapter != null) {
                        tagAdapter.notifyDataChanged();
                    }
                }
                // Returns at the first matching id; an id with no tab changes nothing.
                return;
            }
        }
    }

    /** The row of this first level's header (0 when it has none). */
    public int getQuestionPosition(int oneLevId) {
        // Headers come before their videos, so the first row with this id is the header. With
        // groups A (2 videos) and B, B's header is row 3.
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).getOneLevId() == oneLevId) {
                return i;
            }
        }
        return 0;
    }

    /** Builds the tabs and the rows from the groups, keeping the selected tab. */
    @Override
    public void onQuestionList(List<QuestionResponseDto> list) {
        // Both lists are cleared and refilled in place because the adapters hold these same
        // instances.
        tabList.clear();
        questionList.clear();
        // Removing the old views stops a second empty load from stacking another empty view.
        linearNotResult.removeAllViews();
        if (list != null) {
            for (QuestionResponseDto dto : list) {
                // Tabs are new objects on each load, so no old check state carries over; only the
                // restored index is checked below.
                QuestionInfo tab = new QuestionInfo();
                tab.setOneLevId(dto.getOneLevId());
                tab.setOneLevName(dto.getOneLevName());
                tab.setSchoolNoReadNum(dto.getSchoolNoReadNum());
                tabList.add(tab);
                QuestionInfo header = new QuestionInfo();
                header.setOneLevId(dto.getOneLevId());
                header.setFirstTitle(dto.getOneLevName());
                questionList.add(header);
                if (dto.getViewList() != null) {
                    for (QuestionInfo view : dto.getViewList()) {
                        // Videos lose any firstTitle, which leaves the headers as the only rows
                        // that have one.
                        view.setFirstTitle(null);
                        questionList.add(view);
                    }
                }
            }
        }
        if (tabList.isEmpty()) {
            rvProblem.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "暂无学习内容～"));
        } else {
            rvProblem.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
            // For example, if tab 4 was selected and the reload returns 3 groups, the selection
            // falls back to 0.
            if (selectedTabPosition >= tabList.size()) {
                selectedTabPosition = 0;
            }
            tabList.get(selectedTabPosition).setCheck(true);
        }
        tabAdapter.notifyDataSetChanged();
        questionAdapter.notifyDataSetChanged();
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    /** Reloads the list (badges at zero) and clears the school's mark on the dynamic tab. */
    @Override
    public void onNoReadCleaned() {
        // ObjTip(0) is posted under the tag ddStudyTipNo; only subscribers registered with that
        // tag receive it.
        EventBus.getDefault().post(new ObjTip(0), "ddStudyTipNo");
        mPresenter.getQuestionList();
    }

    /**
     * DongDongStudyView callbacks that this screen does not use are left empty.
     */
    @Override
    public void onLevMenus(List<LevMenusResponse> levMenusResponses) {

    }

    @Override
    public void onStudyData(StudyResponse studyResponse) {

    }

    @Override
    public void onBrowserList(List<FootTrackResponse> list) {

    }

    @Override
    public void onCollectionList(List<FootTrackResponse> list) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity goes away avoids leaking its window.
        if (tagDialog != null && tagDialog.isShowing()) {
            tagDialog.dismiss();
        }
        super.onDestroy();
    }
}
