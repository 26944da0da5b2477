/*
 * Loads the first levels through BranchColumnPresenter and builds from them one SmartTabLayout tab
 * and one page each, plus a TagFlowLayout popup listing the same levels. The tabs' check state and
 * the tag adapter share the list branchOneLevs. Replacing an element of that list and calling
 * notifyDataChanged therefore refreshes the popup. The presenter answers through BranchView:
 * showBranchOneLevs builds everything on its first call and only updates badges afterwards, while
 * showEmptyView swaps the pager for an empty state.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * 分公司专栏: one tab (with its unread badge) and one BranchColumnsFragment per first level, the
 * tag popup of all levels, clear unread and the footprints.
 */
public class BranchColumnActivity extends BaseActivity<BranchColumnPresenter> implements BranchView {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.vp_branch)
    ViewPager vpBranch;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_foot_track)
    TextView tvFootTrack;
    @BindView(R.id.tv_clean_no_read)
    TextView tvCleanNoRead;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /** The first levels, one per tab and per tag; exactly one is checked. */
    List<BranchOneLev> branchOneLevs = new ArrayList<>();
    /**
     * Null until the first showBranchOneLevs. It wraps the branchOneLevs list itself, not a copy.
     */
    TagAdapter<BranchOneLev> tagAdapter;
    /**
     * Built on the first tap of iv_more, then reused.
     */
    PopupWindow tagPopup;
    /**
     * Null until the first level list arrives. showBranchOneLevs uses it to tell the first call
     * from later ones.
     */
    FragmentPagerItemAdapter pagerAdapter;
    /** The page shown (its tab has the selected style). */
    int selectedPosition;
    /** Set once unread marks were cleared: a page reloads its columns when it is selected. */
    boolean needRefresh;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BranchComponents.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_branch_column;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("分公司专栏");
        // Both listener classes are built with this activity.
        tvFootTrack.setOnClickListener(new FootTrackClickListener(this));
        tvCleanNoRead.setOnClickListener(new CleanNoReadClickListener(this));
        // The answer arrives in showBranchOneLevs or showEmptyView.
        mPresenter.getBranchOneLevs();
    }

    @OnClick(R.id.iv_more)
    public void onClick(View view) {
        // Before any levels arrive, tagAdapter is still null. The tap is ignored rather than
        // building a popup without an adapter.
        if (view.getId() == R.id.iv_more && !branchOneLevs.isEmpty()) {
            showTagPopup();
        }
    }

    private void showTagPopup() {
        // The popup is created only once. Its tag views come from the shared adapter, so later
        // badge updates never need a new popup.
        if (tagPopup == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.popup_tag_flow, null);
            TagFlowLayout tagFlow = content.findViewById(R.id.tag_flow);
            tagFlow.setAdapter(tagAdapter);
            tagFlow.setOnTagClickListener(new BranchTagClickListener(this));
            content.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(this));
            // The popup is full width, wraps its content's height and is focusable, and it drops
            // down below the tab strip.
            tagPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        tagPopup.showAsDropDown(tablayout);
    }

    /**
     * The first call builds the tabs and pages; a later one (after clearing unread) only updates the
     * badges and reloads the page shown.
     */
    @Override
    public void showBranchOneLevs(List<BranchOneLev> items) {
        linearNotResult.removeAllViews();
        linearNotResult.setVisibility(View.GONE);
        vpBranch.setVisibility(View.VISIBLE);
        // pagerAdapter doubles as the built flag: null means this is the first list.
        if (pagerAdapter == null) {
            branchOneLevs.clear();
            branchOneLevs.addAll(items);
            // This needs at least one level. The first level starts checked, matching page 0,
            // which ViewPager shows by default.
            branchOneLevs.get(0).setCheck(true);
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
            for (BranchOneLev lev : branchOneLevs) {
                Bundle bundle = new Bundle();
                // Each page reads "oneLevId" from its arguments to load its own columns.
                bundle.putInt("oneLevId", lev.getId());
                creator.add(lev.getLevName(), BranchColumnsFragment.class, bundle);
            }
            pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
            // The custom tab view must be set before setViewPager, which creates the tabs from the
            // adapter's titles.
            tablayout.setCustomTabView(new BranchTabViewCreator(this));
            vpBranch.setAdapter(pagerAdapter);
            tablayout.setViewPager(vpBranch);
            vpBranch.addOnPageChangeListener(new BranchPageChangeListener(this));
            // The tag adapter receives the same list object the tabs use, not a copy.
            tagAdapter = new BranchTagAdapter(branchOneLevs);
            // The first build ends here; the badge loop and the page reload below run only for
            // later lists.
            return;
        }
        // Only indexes present in both lists are updated, so the number of tabs never changes.
        // Example: old [A checked, B] and new [A', B', C'] gives A' checked and B' unchecked, and
        // C' is dropped.
        for (int i = 0; i < branchOneLevs.size() && i < items.size(); i++) {
            // The new object takes over the old check flag before it replaces the old one, so the
            // popup's selection survives the refresh.
            items.get(i).setCheck(branchOneLevs.get(i).isCheck());
            branchOneLevs.set(i, items.get(i));
            // The tab view at index i must contain tv_count.
            TextView countView = tablayout.getTabAt(i).findViewById(R.id.tv_count);
            int count = items.get(i).getNoReadNum();
            countView.setText(String.valueOf(count));
            // A count of zero hides the badge with INVISIBLE, which keeps its space. The popup
            // tags use GONE instead.
            countView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        tagAdapter.notifyDataChanged();
        // Pages other than the shown one are left to reload when they are selected.
        needRefresh = true;
        // getPage returns null for a page whose fragment has not been created yet, and the reload
        // is skipped in that case.
        if (pagerAdapter.getPage(selectedPosition) != null) {
            ((BranchColumnsFragment) pagerAdapter.getPage(selectedPosition)).refreshData();
        }
    }

    @Override
    public void showEmptyView() {
        vpBranch.setVisibility(View.GONE);
        // Removing earlier children keeps repeated calls from stacking several empty views.
        linearNotResult.removeAllViews();
        linearNotResult.setVisibility(View.VISIBLE);
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "暂无专栏内容～"));
    }

    /**
     * Each page shows its own columns, so this callback and the footprint callbacks below do
     * nothing on this screen.
     */
    @Override
    public void showBranchColumns(List<BranchColumnsResponse> items) {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> items) {

    }

    @Override
    public void appendFootTrack(List<FootTrackResponse> items) {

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
        // An open popup is dismissed before destruction so its window does not outlive the
        // activity.
        if (tagPopup != null && tagPopup.isShowing()) {
            tagPopup.dismiss();
        }
        super.onDestroy();
    }

    /** The tags of the popup: each level's name, the checked one in the selected style. */
    private class BranchTagAdapter extends TagAdapter<BranchOneLev> {
        BranchTagAdapter(List<BranchOneLev> levs) {
            super(levs);
        }

        @Override
        public View getView(FlowLayout parent, int position, BranchOneLev lev) {
            // A new tag view is inflated on every call; the parent is passed but the view is not
            // attached to it.
            View view = LayoutInflater.from(BranchColumnActivity.this).inflate(R.layout.textview_radius_4dp_dot_branch, parent, false);
            TextView textView = view.findViewById(R.id.tv_tab_txt);
            TextView countView = view.findViewById(R.id.tv_count);
            textView.setText(lev.getLevName());
            // The checked level gets white text and the 2e50ff background. Every other level gets
            // the 909398 text colour and the f2f3f5 background.
            textView.setTextColor(getColor(lev.isCheck() ? R.color.white : R.color.txt_color_909398));
            textView.setBackground(getDrawable(lev.isCheck() ? R.drawable.radius_4dp_color_2e50ff : R.drawable.radius_4dp_bg_f2f3f5));
            countView.setText(String.valueOf(lev.getNoReadNum()));
            // Unlike the tab badge, a zero count here removes the tag's badge from the layout with
            // GONE.
            countView.setVisibility(lev.getNoReadNum() > 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
