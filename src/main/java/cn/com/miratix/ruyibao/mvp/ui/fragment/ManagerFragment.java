/*
 * Drives a daily-management screen that shows member counts and premium figures for a personal or
 * a team tab, and opens other screens from its entries. Data arrives through showManager, which
 * fills the views for the tab that is currently checked and caches the response in
 * managerResponse. Later tab clicks in onClick redraw from that cache without making a new
 * request. The fragment asks the presenter for data when it becomes visible and when a login event
 * arrives. On show and on resume, the stored rank decides which team and bred entries are visible.
 * Pull-to-refresh and load-more finish at once without loading anything.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerManagerComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ManagerPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the ManagerView for ManagerPresenter and as the listener for its own refresh layout.
 * The two tab RadioButtons are kept mutually exclusive by hand in onClick, because their parent
 * radioGroup is a ConstraintLayout rather than a RadioGroup.
 */
public class ManagerFragment extends BaseFragment<ManagerPresenter> implements ManagerView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_my_recommend)
    TextView mTvMyRecommend;
    @BindView(R.id.tv_my_team)
    TextView mTvMyTeam;
    @BindView(R.id.tv_my_results)
    TextView tvMyResults;

    @BindView(R.id.tv_bred_team)
    TextView tv_bred_team;
    @BindView(R.id.tv_team_results)
    TextView tvTeamResults;

    @BindView(R.id.tv_bred_results)
    TextView tv_bred_results;
    @BindView(R.id.linear_small_helper)
    LinearLayout linear_small_helper;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_left_back)
    ImageView mImgLeftBack;
    @BindView(R.id.ll_manpower_manager)
    ConstraintLayout mllManpowerManager;
    @BindView(R.id.constraintResultLayout)
    ConstraintLayout mConstraintResultLayout;

    /**
     * Holds the two tab buttons; setTeamVisible hides it with GONE for ranks outside the team set.
     */
    @BindView(R.id.radioGroup)
    ConstraintLayout radioGroup;
    @BindView(R.id.tv_yestoday_add)
    TextView tvYestodayAdd;
    @BindView(R.id.tv_total_add)
    TextView tvTotalAdd;

    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.constrain_life_insurance)
    ConstraintLayout constrainLifeInsurance;

    @BindView(R.id.tv_net_sales_premium)
    TextView tvNetSalesPremium;
    @BindView(R.id.constrain_net_sales)
    ConstraintLayout constrainNetSales;

    @BindView(R.id.tv_no_life_premium)
    TextView tvNoLifePremium;

    @BindView(R.id.constrain_not_life)
    ConstraintLayout constrainNotLife;

    @BindView(R.id.radio_personal)
    RadioButton radio_personal;

    @BindView(R.id.radio_team)
    RadioButton radio_team;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    /**
     * Stays true until the team tab is first drawn with data, and while it is true onClick
     * animates the team counts up from zero. It also stays true if the team tab is tapped before
     * any response arrives, because that branch returns before clearing it.
     */
    private  boolean teamFirstSelect = true;
    /**
     * Holds the last non-null response from showManager. The tab branches of onClick redraw from
     * it, and while it is null they only restyle the tabs.
     */
    private ManagerResponse managerResponse;

    /**
     * Counts from 0 to targetValue over 300 ms at a constant speed, handing each frame's update to
     * a ManagerFragmentTextUpdater made with this fragment and textView. A targetValue of 0
     * animates from 0 to 0, and a negative target counts down.
     */
    private void animateNumber(TextView textView, int targetValue) {
        ValueAnimator animator = ValueAnimator.ofInt(0, targetValue);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ManagerFragmentTextUpdater(this,textView));
        animator.start();
    }

    /**
     * When ArmsUtils.isEmpty reports true for the number, 0 is shown instead. The unboxing and
     * String.valueOf calls below then always see a non-null Integer.
     */
    private void setNumberText(TextView textView, Integer number, boolean animate) {
        if (ArmsUtils.isEmpty(number)){
            number=0;
        }
        if (animate) {
            animateNumber(textView, number.intValue());
        } else {
            textView.setText(String.valueOf(number));
        }
    }

    /**
     * Opens activityClass with the URL under "loadurl" and "identification" set to "manage". In
     * this file only the tv_message branch of onClick uses it, passing a relative path.
     */
    private void startWebActivity(Class activityClass, String url) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra("loadurl", url);
        intent.putExtra("identification", "manage");
        startActivity(intent);
    }

    /**
     * Writes the three premium strings exactly as given, empty or null included, whereas
     * showManager skips empty ones.
     */
    private void setPremiumTexts(String lifeValue, String premium, String netSales, String noLife, String car) {
        tvPremium.setText(premium);
        tvNetSalesPremium.setText(netSales);
        tvNoLifePremium.setText(noLife);
    }

    /**
     * INVISIBLE keeps the space of the two bred entries in the layout, so the rows around them do
     * not shift.
     */
    private void setBredVisible(boolean visible) {
        tv_bred_team.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tv_bred_results.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The team entries use INVISIBLE and keep their space, while the helper row and the tab group
     * use GONE and collapse. Hiding the team set therefore also removes the personal/team tab
     * switch.
     */
    private void setTeamVisible(boolean visible) {
        mTvMyTeam.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvTeamResults.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        linear_small_helper.setVisibility(visible ? View.VISIBLE : View.GONE);
        radioGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the stored rank as a number and picks one of three visibility sets. An empty rank
     * leaves the current visibility untouched, and a non-numeric rank makes parseInt throw
     * NumberFormatException.
     */
    private void updateRankVisibility() {
        String rank = StatusUtils.getRankStatus(mContext);
        if (TextUtils.isEmpty(rank)) return;

        int rankCode = Integer.parseInt(rank);
        // For example, rank "501" shows both the team and the bred entries, "701" shows only the
        // team entries, and "101" hides both sets.
        if (rankCode == 301 || rankCode == 501) {
            setTeamVisible(true);
            setBredVisible(true);
        } else if (rankCode == 701) {
            setTeamVisible(true);
            setBredVisible(false);
        } else {
            setTeamVisible(false);
            setBredVisible(false);
        }
    }

    public static ManagerFragment newInstance() {
        return new ManagerFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_manager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Styles the toolbar as a top-level screen: a coloured bar, a white title and no back
        // arrow.
        toolbar.setBackgroundColor(mContext.getColor(R.color.txt_color_2e50ff));
        mToolbarTitle.setTextColor(mContext.getColor(R.color.white));
        mImgLeftBack.setVisibility(View.GONE);
        mToolbarTitle.setText("日常管理");
        // A finish duration of 0 closes the header as soon as finishRefresh is called, and the
        // last-refresh time line is turned off.
        final ClassicsHeader header = new ClassicsHeader(mContext);
        header.setPrimaryColor(mContext.getColor(R.color.txt_color_2e50ff)).setAccentColor(mContext.getColor(R.color.txt_color_2e50ff))
                .setFinishDuration(0).setEnableLastTime(false);
        // A zero title size and a zero drawable size and margin leave the footer with no visible
        // text or icon.
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer
                .setAccentColor(mContext.getColor(R.color.bg_color_f2f3f5))
                .setFinishDuration(0)
                .setTextSizeTitle(0f)
                .setDrawableSize(0f).setDrawableMarginRight(0f);
        refreshlayout.setRefreshHeader(header);
        refreshlayout.setRefreshFooter(footer);
        refreshlayout.setOnRefreshLoadMoreListener(this);
        // Uses the same colours as the radio_personal branch of onClick, so the tabs start styled
        // as if the personal tab had been chosen.
        UIUtils.changeTextColorAndSize(radio_personal, mContext.getColor(R.color.text_color_c0c4cc), 2, radio_personal.getText().length(), ArmsUtils.sp2px(mContext, 10f));
        UIUtils.changeTextColorAndSize(radio_team, mContext.getColor(R.color.white), 2, radio_team.getText().length(), ArmsUtils.sp2px(mContext, 10f));
    }


    @Override
    public void showManager(ManagerResponse managerResponse) {
        // A null response is ignored, which leaves the previous numbers and the cache in place.
        if (null != managerResponse) {
            // Counts are set without animation here; only the team-tab click animates them.
            if (radio_personal.isChecked()) {
                setNumberText(tvYestodayAdd, managerResponse.getYesterdayAddMember(), false);
                setNumberText(tvTotalAdd, managerResponse.getTotalAddMember(), false);
            } else {
                setNumberText(tvYestodayAdd, managerResponse.getYesterdayAddTeamMember(), false);
                setNumberText(tvTotalAdd, managerResponse.getTotalAddTeamMember(), false);
            }
            this.managerResponse = managerResponse;

            // The premiums follow the checked tab, as the member counts above do.
            boolean personal = radio_personal.isChecked();
            String premium = personal ? managerResponse.getYesterdayPerformanceLife() : managerResponse.getYesterdayTeamPerformanceLife();
            String noLife = personal ? managerResponse.getYesterdayPerformanceNoLife() : managerResponse.getYesterdayTeamPerformanceNoLife();
            String netSales = personal ? managerResponse.getYesterdayPerformanceNet() : managerResponse.getYesterdayTeamPerformanceNet();
            // An empty premium string leaves the view's earlier text, so a partial response does
            // not blank figures that are already shown.
            if (!ArmsUtils.isEmpty(premium)) {
                tvPremium.setText(premium);
            }

            if (!ArmsUtils.isEmpty(noLife)) {
                tvNoLifePremium.setText(noLife);
            }

            if (!ArmsUtils.isEmpty(netSales)) {
                tvNetSalesPremium.setText(netSales);
            }
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as its view, then
        // injects this fragment.
        DaggerManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both loading overrides are kept empty, so no loading indicator appears.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Both refresh callbacks end the gesture at once without fetching. New data comes only from
     * onHiddenChanged and onRefreshData.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * Handles all bound clicks: the two tab buttons restyle the tabs and redraw from
     * managerResponse, and the other entries open screens.
     */
    @OnClick({R.id.radio_personal, R.id.radio_team, R.id.tv_my_recommend, R.id.tv_my_team, R.id.tv_bred_team, R.id.tv_team_results, R.id.tv_my_results, R.id.tv_message, R.id.tv_bred_results})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.radio_personal:
                // Both checked states are set by hand, because the parent is not a RadioGroup and
                // would not uncheck the other button.
                radio_personal.setChecked(true);
                radio_team.setChecked(false);
                UIUtils.changeTextColorAndSize(radio_personal,mContext.getColor(R.color.text_color_c0c4cc),2, radio_personal.getText().length(),ArmsUtils.sp2px(mContext, 10f));
                UIUtils.changeTextColorAndSize(radio_team,mContext.getColor(R.color.white),2, radio_team.getText().length(),ArmsUtils.sp2px(mContext, 10f));
                // The chosen tab is drawn at 16sp and the other at 14sp.
                radio_personal.setTextSize(16);
                radio_team.setTextSize(14);

                // Before any response has arrived, a click only restyles the tabs.
                if (null==managerResponse){
                    return;
                }
                setPremiumTexts(
                        managerResponse.getYesterdayPerformanceLifeValue(),
                        managerResponse.getYesterdayPerformanceLife(),
                        managerResponse.getYesterdayPerformanceNet(),
                        managerResponse.getYesterdayPerformanceNoLife(),
                        managerResponse.getYesterdayPerformanceCar()
                );
                setNumberText(tvYestodayAdd, managerResponse.getYesterdayAddMember(), false);
                setNumberText(tvTotalAdd, managerResponse.getTotalAddMember(), false);
                break;
            case R.id.radio_team:
                radio_personal.setChecked(false);
                radio_team.setChecked(true);
                UIUtils.changeTextColorAndSize(radio_personal,mContext.getColor(R.color.white),2, radio_personal.getText().length(),ArmsUtils.sp2px(mContext, 10f));
                UIUtils.changeTextColorAndSize(radio_team,mContext.getColor(R.color.text_color_c0c4cc),2, radio_team.getText().length(),ArmsUtils.sp2px(mContext, 10f));
                radio_team.setTextSize(16);
                radio_personal.setTextSize(14);

                if (null==managerResponse){
                    return;
                }
                setPremiumTexts(
                        managerResponse.getYesterdayTeamPerformanceLifeVaule(),
                        managerResponse.getYesterdayTeamPerformanceLife(),
                        managerResponse.getYesterdayTeamPerformanceNet(),
                        managerResponse.getYesterdayTeamPerformanceNoLife(),
                        managerResponse.getYesterdayTeamPerformanceCar()
                );
                // For example, the first team tap with getYesterdayAddTeamMember of 5 counts from
                // 0 to 5 over 300 ms, and later team taps set "5" at once.
                setNumberText(tvYestodayAdd, managerResponse.getYesterdayAddTeamMember(), teamFirstSelect ? true : false);
                setNumberText(tvTotalAdd, managerResponse.getTotalAddTeamMember(), teamFirstSelect? true : false);
                if (teamFirstSelect){
                    teamFirstSelect = false;
                }
                break;
            case R.id.tv_my_recommend:
                intent = new Intent(mContext, MyContactsActivity.class);
                // The opened screens read these extras; MyResultActivity gets type 1 from
                // tv_my_results and type 2 from tv_team_results.
                intent.putExtra("recommendType", 1);
                startActivity(intent);
                break;
            case R.id.tv_my_team:
                intent = new Intent(mContext, MyTeamsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_bred_team:
                ArmsUtils.startActivity(BredTeamActivity.class);
                break;
            case R.id.tv_team_results:
                intent = new Intent(mContext, MyResultActivity.class);
                intent.putExtra("type", 2);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_my_results:
                intent = new Intent(mContext, MyResultActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_bred_results:
                ArmsUtils.startActivity(BredResultActivity.class);
                break;
            case R.id.tv_message:
                // Ranks that match any of the four listed codes get the presenter's popup, and all
                // other ranks open the message page in ShowWebActivity. findViewById on the
                // clicked view matches the view itself, since its id is tv_message, so the popup
                // is anchored on the tapped view.
                if (StatusUtils.compareToRank(getActivity(), "001", "101", "103", "105")) {
                    mPresenter.initPop(view.findViewById(R.id.tv_message));
                } else {
                    startWebActivity(ShowWebActivity.class, "/manage/mailMsg/sendMsg");
                }
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, rank visibility is recomputed and data is
        // requested.
        if (!hidden) {
            updateRankVisibility();
            mPresenter.getManagerData();
        }
    }

    /**
     * Listens on the "loginOut" tag but reacts only to events named "loginIn". It requests data,
     * resets to the personal tab and runs that tab's click branch so the styling and figures
     * match. The redraw uses whatever response is already cached.
     */
    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump nativeJump) {
        if ("loginIn".equals(nativeJump.getName())) {
            mPresenter.getManagerData();
            radio_personal.setChecked(true);
            radio_team.setChecked(false);
            onClick(radio_personal);
        }
    }

    /**
     * onHiddenChanged fires only when the fragment is shown or hidden, so visibility is also
     * refreshed when the host resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateRankVisibility();
    }
}
