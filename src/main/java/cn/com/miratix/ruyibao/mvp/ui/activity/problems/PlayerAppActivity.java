/*
 * Shows videos grouped under header rows, with a horizontal tab strip of the same groups and, on
 * demand, a popup of tags. onProblemList turns the server's flat list into tabInfos, one per
 * second-level id, and problemInfos, a header row followed by that group's videos. The tab
 * adapter, list adapter and, once created, the tag adapter all hold these same lists, so each
 * refresh only needs notify calls. selectTabByTwoLevId and findProblemPosition map a second-level
 * id to its tab or its list row, and onNoReadCleaned requests the list again so the badges are
 * redrawn from the server.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PlayerAppView;
import cn.com.miratix.ruyibao.di.component.DaggerPlayerAppComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;
import cn.com.miratix.ruyibao.mvp.ui.factory.CenterLayoutManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩转云上好医生 (新手上路): the videos grouped by second level under a header each, the groups as a
 * tab strip with unread badges (and as tags in a popup), clear unread and the message board.
 */
public class PlayerAppActivity extends BaseActivity<PlayerAppPresenter> implements PlayerAppView {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_problem_msg)
    TextView tvProblemMsg;
    @BindView(R.id.tv_clean_no_read)
    TextView tvCleanNoRead;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /** The rows: a header (id 0, firstTitle) per second level, then its videos. */
    List<QuestionInfo> problemInfos = new ArrayList<>();
    /** One entry per second level; exactly one is checked. */
    List<QuestionInfo> tabInfos = new ArrayList<>();
    /**
     * Index into tabInfos of the checked tab; it survives reloads and is reset to 0 when a reload
     * leaves fewer tabs, e.g. 4 with 3 tabs becomes 0.
     */
    int selectedTabPosition;
    /** True while the user drags the list, when the list selects the tab. */
    boolean isUserDragging;
    /**
     * The three adapters share tabInfos or problemInfos with this activity rather than copies.
     */
    ProblemsTabAdapter tabAdapter;
    /**
     * Null until the popup is first opened, which is why every refresh checks it.
     */
    QuestionTagAdapter tagAdapter;
    /**
     * Created on the first opening and reused after that; onDestroy dismisses it if it is still
     * showing.
     */
    PopupWindow tabPopupWindow;
    private QuestionMultiTypeAdapter problemAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPlayerAppComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_player_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("玩转云上好医生");
        tabAdapter = new ProblemsTabAdapter(tabInfos);
        tabAdapter.setOnItemClickListener(new TabItemClickListener(this));
        rv_tab.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setAdapter(tabAdapter);
        problemAdapter = new QuestionMultiTypeAdapter(problemInfos);
        problemAdapter.setOnItemClickListener(new VideoExpClickListener(this));
        rvProblem.setLayoutManager(new LinearLayoutManager(this));
        rvProblem.setAdapter(problemAdapter);
        rvProblem.addOnScrollListener(new ProblemScrollListener(this));
        tvCleanNoRead.setOnClickListener(new ClearUnreadClickListener(this));
        tvProblemMsg.setOnClickListener(new ProbelmMsgOpenClickListener(this));
        mPresenter.getProblemList();
    }

    @OnClick(R.id.iv_more)
    public void onClick(View view) {
        // With no tabs there is nothing to show, so the popup is not built or shown.
        if (view.getId() == R.id.iv_more && !tabInfos.isEmpty()) {
            showTabPopup();
        }
    }

    private void showTabPopup() {
        // The first call inflates the popup and creates tagAdapter over tabInfos; later calls only
        // refresh the tags so the checked one follows the latest tab change.
        if (tabPopupWindow == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.popup_tag_flow, null);
            TagFlowLayout tagFlow = content.findViewById(R.id.tag_flow);
            tagAdapter = new QuestionTagAdapter(this, tabInfos, Type.EnumPageType.PLAYERAPP.getState());
            tagFlow.setAdapter(tagAdapter);
            tagFlow.setOnTagClickListener(new TagClickListener(this));
            content.findViewById(R.id.iv_close).setOnClickListener(new DismissPopupClickListener(this));
            // The last argument makes the popup focusable, so it takes input while open.
            tabPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            tagAdapter.notifyDataChanged();
        }
        // Anchored below the tab strip so the tags drop down over the list.
        tabPopupWindow.showAsDropDown(rv_tab);
    }

    /** Checks the tab of this second level (when the dragged list reaches it). */
    public void selectTabByTwoLevId(int twoLevId) {
        for (int i = 0; i < tabInfos.size(); i++) {
            if (tabInfos.get(i).getTwoLevId() == twoLevId) {
                // Skips all work when this tab is already the checked one, so repeated scroll
                // events inside one group do not redraw the strip or restart the smooth scroll.
                // The isCheck test still lets a tab at selectedTabPosition that lost its check be
                // checked again.
                if (i != selectedTabPosition || !tabInfos.get(i).isCheck()) {
                    // Unchecks every tab before checking one, keeping exactly one checked.
                    for (QuestionInfo tab : tabInfos) {
                        tab.setCheck(false);
                    }
                    tabInfos.get(i).setCheck(true);
                    selectedTabPosition = i;
                    tabAdapter.notifyDataSetChanged();
                    rv_tab.smoothScrollToPosition(i);
                    if (tagAdapter != null) {
                        tagAdapter.notifyDataChanged();
                    }
                }
                // Stops at the first tab with that id; an id with no tab changes nothing.
                return;
            }
        }
    }

    /** The row of this second level's header (0 when it has none). */
    public int findProblemPosition(int twoLevId) {
        // A header is added before its videos and carries the same twoLevId, so the first match is
        // the header row. Example: group A with 2 videos, then group B: rows are A-header 0, A1,
        // A2, B-header 3, so findProblemPosition(B) returns 3.
        for (int i = 0; i < problemInfos.size(); i++) {
            if (problemInfos.get(i).getTwoLevId() == twoLevId) {
                return i;
            }
        }
        // An unknown id falls back to the top of the list.
        return 0;
    }

    /** Groups the videos by second level (in the order met), keeping the selected tab. */
    @Override
    public void onProblemList(List<QuestionInfo> list) {
        tabInfos.clear();
        problemInfos.clear();
        linearNotResult.removeAllViews();
        if (list != null) {
            // Parallel to tabInfos by index: groups.get(i) holds the videos of tab i.
            List<List<QuestionInfo>> groups = new ArrayList<>();
            for (QuestionInfo info : list) {
                // The scan finds an existing tab for this id, or leaves -1 when the id is met for
                // the first time.
                int group = -1;
                for (int i = 0; i < tabInfos.size(); i++) {
                    if (tabInfos.get(i).getTwoLevId() == info.getTwoLevId()) {
                        group = i;
                    }
                }
                if (group == -1) {
                    QuestionInfo tab = new QuestionInfo();
                    tab.setTwoLevId(info.getTwoLevId());
                    // A group with an empty second-level name is labelled with the first-level
                    // name, and its header uses the same text.
                    tab.setTwoLevName(TextUtils.isEmpty(info.getTwoLevName()) ? info.getOneLevName() : info.getTwoLevName());
                    // The badge comes from the first video met in the group; later videos of the
                    // group do not change it.
                    tab.setPlayingNoReadNum(info.getPlayingNoReadNum());
                    tabInfos.add(tab);
                    groups.add(new ArrayList<>());
                    group = tabInfos.size() - 1;
                }
                // Clears any title on video rows so that only header rows carry firstTitle.
                info.setFirstTitle(null);
                groups.get(group).add(info);
            }
            // Groups keep the order in which their ids first appear. Example: input B1, A1, B2
            // gives tabs B, A and rows B-header, B1, B2, A-header, A1.
            for (int i = 0; i < tabInfos.size(); i++) {
                QuestionInfo header = new QuestionInfo();
                header.setTwoLevId(tabInfos.get(i).getTwoLevId());
                header.setFirstTitle(tabInfos.get(i).getTwoLevName());
                problemInfos.add(header);
                problemInfos.addAll(groups.get(i));
            }
        }
        // A null or empty answer hides the list and shows one empty view; the removeAllViews above
        // keeps repeated reloads from stacking them.
        if (tabInfos.isEmpty()) {
            rvProblem.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "暂无内容～"));
        } else {
            rvProblem.setVisibility(View.VISIBLE);
            linearNotResult.setVisibility(View.GONE);
            // New tab objects are built on every reload, so the check is set again on whichever
            // tab now sits at the kept position.
            if (selectedTabPosition >= tabInfos.size()) {
                selectedTabPosition = 0;
            }
            tabInfos.get(selectedTabPosition).setCheck(true);
        }
        tabAdapter.notifyDataSetChanged();
        problemAdapter.notifyDataSetChanged();
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    /** Reloads the list with the badges at zero. */
    @Override
    public void onNoReadCleaned() {
        // Requests the list again, which rebuilds tabs, badges and rows from the fresh answer.
        mPresenter.getProblemList();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (tabPopupWindow != null && tabPopupWindow.isShowing()) {
            tabPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
