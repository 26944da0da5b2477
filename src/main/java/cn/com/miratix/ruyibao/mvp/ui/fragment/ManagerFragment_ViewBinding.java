/*
 * Connects ManagerFragment to its inflated layout in ButterKnife's style. The constructor finds
 * each view by id in source and stores it in the fragment's matching field. It gives the nine
 * clickable views a DebouncingOnClickListener that forwards to target.onClick, and keeps those
 * views here so unbind can detach their listeners. unbind nulls every bound field and may run only
 * once per binding; a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance exists per binding of a fragment view, and it holds the fragment until unbind.
 */
public class ManagerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to detect a repeated call.
     */
    private ManagerFragment target;

    /**
     * Each clickable view is held here only so unbind can remove its listener. tv_message is held
     * here as well, although the fragment has no field for it.
     */
    private View view2131297433;
    private View view2131297436;
    private View view2131297424;
    private View view2131297570;
    private View view2131297434;
    private View view2131296994;
    private View view2131296991;
    private View view2131297286;
    private View view2131297285;

    /**
     * Each lookup fails at once if source lacks the id or the view has a different type, and the
     * description string names the field or method in the error.
     */
    public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
        this.target = target;

        View view;
        // Views without click handling are fetched and cast in a single call.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable views are found first and then cast, so the same View reference can be saved
        // for later listener removal.
        view = Utils.findRequiredView(source, R.id.tv_my_recommend, "field 'mTvMyRecommend' and method 'onClick'");
        target.mTvMyRecommend = Utils.castView(view, R.id.tv_my_recommend, "field 'mTvMyRecommend'", TextView.class);
        view2131297433 = view;
        // Every listener forwards to the single onClick, which dispatches on the view id, and
        // debouncing drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_my_team, "field 'mTvMyTeam' and method 'onClick'");
        target.mTvMyTeam = Utils.castView(view, R.id.tv_my_team, "field 'mTvMyTeam'", TextView.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_my_results, "field 'tvMyResults' and method 'onClick'");
        target.tvMyResults = Utils.castView(view, R.id.tv_my_results, "field 'tvMyResults'", TextView.class);
        view2131297434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_bred_team, "field 'tv_bred_team' and method 'onClick'");
        target.tv_bred_team = Utils.castView(view, R.id.tv_bred_team, "field 'tv_bred_team'", TextView.class);
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_team_results, "field 'tvTeamResults' and method 'onClick'");
        target.tvTeamResults = Utils.castView(view, R.id.tv_team_results, "field 'tvTeamResults'", TextView.class);
        view2131297570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_bred_results, "field 'tv_bred_results' and method 'onClick'");
        target.tv_bred_results = Utils.castView(view, R.id.tv_bred_results, "field 'tv_bred_results'", TextView.class);
        view2131297285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The remaining display-only views follow, each checked for its exact type.
        target.linear_small_helper = Utils.findRequiredViewAsType(source, R.id.linear_small_helper, "field 'linear_small_helper'", LinearLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mImgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'mImgLeftBack'", ImageView.class);
        target.mllManpowerManager = Utils.findRequiredViewAsType(source, R.id.ll_manpower_manager, "field 'mllManpowerManager'", ConstraintLayout.class);
        target.mConstraintResultLayout = Utils.findRequiredViewAsType(source, R.id.constraintResultLayout, "field 'mConstraintResultLayout'", ConstraintLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", ConstraintLayout.class);
        target.tvYestodayAdd = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_add, "field 'tvYestodayAdd'", TextView.class);
        target.tvTotalAdd = Utils.findRequiredViewAsType(source, R.id.tv_total_add, "field 'tvTotalAdd'", TextView.class);
        target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
        target.constrainLifeInsurance = Utils.findRequiredViewAsType(source, R.id.constrain_life_insurance, "field 'constrainLifeInsurance'", ConstraintLayout.class);
        target.tvNetSalesPremium = Utils.findRequiredViewAsType(source, R.id.tv_net_sales_premium, "field 'tvNetSalesPremium'", TextView.class);
        target.constrainNetSales = Utils.findRequiredViewAsType(source, R.id.constrain_net_sales, "field 'constrainNetSales'", ConstraintLayout.class);
        target.tvNoLifePremium = Utils.findRequiredViewAsType(source, R.id.tv_no_life_premium, "field 'tvNoLifePremium'", TextView.class);
        target.constrainNotLife = Utils.findRequiredViewAsType(source, R.id.constrain_not_life, "field 'constrainNotLife'", ConstraintLayout.class);
        // The tab buttons go through the same onClick as the entries, and the fragment itself sets
        // their checked states.
        view = Utils.findRequiredView(source, R.id.radio_personal, "field 'radio_personal' and method 'onClick'");
        target.radio_personal = Utils.castView(view, R.id.radio_personal, "field 'radio_personal'", RadioButton.class);
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.radio_team, "field 'radio_team' and method 'onClick'");
        target.radio_team = Utils.castView(view, R.id.radio_team, "field 'radio_team'", RadioButton.class);
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);

        // tv_message gets only a listener, because the fragment has no field for it and reaches it
        // through the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
        view2131297424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the fragment's view references first and then the click listeners.
     */
    @Override
    public void unbind() {
        ManagerFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any fragment code that reads the bound fields sees null.
        target.toolbar = null;
        target.mTvMyRecommend = null;
        target.mTvMyTeam = null;
        target.tvMyResults = null;
        target.tv_bred_team = null;
        target.tvTeamResults = null;
        target.tv_bred_results = null;
        target.linear_small_helper = null;
        target.mToolbarTitle = null;
        target.mImgLeftBack = null;
        target.mllManpowerManager = null;
        target.mConstraintResultLayout = null;
        target.radioGroup = null;
        target.tvYestodayAdd = null;
        target.tvTotalAdd = null;
        target.tvPremium = null;
        target.constrainLifeInsurance = null;
        target.tvNetSalesPremium = null;
        target.constrainNetSales = null;
        target.tvNoLifePremium = null;
        target.constrainNotLife = null;
        target.radio_personal = null;
        target.radio_team = null;
        target.refreshlayout = null;

        // Each listener is removed before its view is dropped, so no forwarded click reaches the
        // fragment after unbind.
        view2131297433.setOnClickListener(null);
        view2131297433 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131297434.setOnClickListener(null);
        view2131297434 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
        view2131297424.setOnClickListener(null);
        view2131297424 = null;
    }
}
