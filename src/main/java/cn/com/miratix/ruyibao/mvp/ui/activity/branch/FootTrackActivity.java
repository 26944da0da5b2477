/*
 * Hosts the footprint screen: two BrowserFragment pages, recently browsed and my collection, under
 * a SmartTabLayout. initData builds the pager items with a tabId argument equal to each title's
 * index. It installs FootTrackTabViewCreator before linking the tab strip to the ViewPager, then
 * routes tab taps to the pager. The fragments call the presenter themselves, so the BranchView
 * callbacks here are empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchComponents;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 */
public class FootTrackActivity extends BaseActivity<BranchColumnPresenter> implements BranchView {

    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Package-private so FootTrackTabViewCreator can read each label. Its order fixes tabId, so
     * index 0 must stay the browsing tab and index 1 the collection tab that BrowserFragment
     * handles differently.
     */
    List<String> titles;
    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_foot_track;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BranchComponents.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("足迹");
        titles = new ArrayList<>();
        titles.add("最近浏览");
        titles.add("我的收藏");
        Bundle bundle = null;
        FragmentPagerItems.Creator pagerItemsBuilder = FragmentPagerItems.with(this);
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets a fresh Bundle carrying its index as tabId: 0 for browsing and 1 for
            // the collection.
            bundle = new Bundle();
            bundle.putInt("tabId", i);
            pagerItemsBuilder.add(titles.get(i),BrowserFragment.class,bundle);
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItemsBuilder.create());
        // The custom tab view is set before setViewPager, because SmartTabLayout creates its tab
        // views when the pager is attached.
        tablayout.setCustomTabView(new FootTrackTabViewCreator(this));
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        tablayout.setViewPager(viewpager);
        tablayout.setOnTabClickListener(new FootTrackTabClickListener(this));

    }

    @Override
    public void showMessage(String message) {

    }





    @Override
    public void showBranchOneLevs(List<BranchOneLev> response) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showBranchColumns(List<BranchColumnsResponse> data) {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> response) {

    }

    @Override
    public void appendFootTrack(List<FootTrackResponse> response) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity to satisfy BranchView.
        return this;
    }
}
