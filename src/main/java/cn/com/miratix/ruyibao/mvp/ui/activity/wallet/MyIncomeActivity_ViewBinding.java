/*
 * Binds the views of MyIncomeActivity's layout into the activity's fields and attaches click
 * listeners to six of them, then undoes both in unbind. The constructor looks up each view by id
 * under the given source view and casts it to the type of its field. It also keeps the six
 * clickable views in this binding's own fields, so unbind can still reach them to remove their
 * listeners. The binding holds the target from construction until unbind, and unbind may run only
 * once, because a second call finds the target already null and throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.CircularProgressView;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private MyIncomeActivity target;

  /**
   * This field and the five after it hold the clickable views apart from the target's fields, so
   * unbind can still remove their listeners after it has nulled the target's references.
   */
  private View linearLifeView;

  private View constrainNolifeView;

  private View constrainPlanView;

  private View llIncludeView;

  private View tvPopTabView;

  private View tvIncomeInfoView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is
   * missing or its view has the wrong type, and the quoted description string is what that error
   * names.
   */
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found untyped once, so the same
    // object can be cast into the target field, saved in this binding and given a listener.
    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLifeInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_money, "field 'tvLifeInsuranceMoney'", TextView.class);
    target.circularLife = Utils.findRequiredViewAsType(source, R.id.circular_life, "field 'circularLife'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.linear_life, "field 'linearLife' and method 'onClick'");
    target.linearLife = Utils.castView(view, R.id.linear_life, "field 'linearLife'", LinearLayout.class);
    linearLifeView = view;
    // Each listener is built with this binding and the target, and the description string for this
    // view names method 'onClick' as its handler.
    view.setOnClickListener(new LifeIncomeClickListener(this, target));
    target.tvNolifeInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_nolife_insurance_money, "field 'tvNolifeInsuranceMoney'", TextView.class);
    target.circularNolife = Utils.findRequiredViewAsType(source, R.id.circular_nolife, "field 'circularNolife'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.constrain_nolife, "field 'constrainNolife' and method 'onClick'");
    target.constrainNolife = Utils.castView(view, R.id.constrain_nolife, "field 'constrainNolife'", ConstraintLayout.class);
    constrainNolifeView = view;
    view.setOnClickListener(new NoLifeIncomeClickListener(this, target));
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.circularPlan = Utils.findRequiredViewAsType(source, R.id.circular_plan, "field 'circularPlan'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.constrain_plan, "field 'constrainPlan' and method 'onClick'");
    target.constrainPlan = Utils.castView(view, R.id.constrain_plan, "field 'constrainPlan'", ConstraintLayout.class);
    constrainPlanView = view;
    view.setOnClickListener(new PlanIncomeClickListener(this, target));
    target.tvLifeScale = Utils.findRequiredViewAsType(source, R.id.tv_life_scale, "field 'tvLifeScale'", TextView.class);
    target.tvNolifeScale = Utils.findRequiredViewAsType(source, R.id.tv_nolife_scale, "field 'tvNolifeScale'", TextView.class);
    target.tvPlanScale = Utils.findRequiredViewAsType(source, R.id.tv_plan_scale, "field 'tvPlanScale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'll_include_view' and method 'onClick'");
    target.ll_include_view = Utils.castView(view, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
    llIncludeView = view;
    view.setOnClickListener(new OpenWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pop_tab, "field 'tv_pop_tab' and method 'onClick'");
    target.tv_pop_tab = Utils.castView(view, R.id.tv_pop_tab, "field 'tv_pop_tab'", TextView.class);
    tvPopTabView = view;
    view.setOnClickListener(new PopTabClickListener(this, target));
    // linear_content and tvPopSelectTxt are plain field bindings with no listener, even though
    // they sit next to the clickable tv_pop_tab.
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.tvPopSelectTxt = Utils.findRequiredViewAsType(source, R.id.tv_pop_select_txt, "field 'tvPopSelectTxt'", TextView.class);
    target.rvChart = Utils.findRequiredViewAsType(source, R.id.rvchart, "field 'rvChart'", RecyclerView.class);
    target.tvDashline1 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_1, "field 'tvDashline1'", TextView.class);
    target.tvDashline2 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_2, "field 'tvDashline2'", TextView.class);
    target.tvDashline3 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_3, "field 'tvDashline3'", TextView.class);
    target.tvDashline4 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_4, "field 'tvDashline4'", TextView.class);
    target.tvDashline5 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_5, "field 'tvDashline5'", TextView.class);
    target.tvDashline6 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_6, "field 'tvDashline6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_info, "field 'tvIncomeInfo' and method 'onClick'");
    target.tvIncomeInfo = Utils.castView(view, R.id.tv_income_info, "field 'tvIncomeInfo'", TextView.class);
    tvIncomeInfoView = view;
    view.setOnClickListener(new IncomeInfoClickListener(this, target));
    // viewstatusBar is bound as a plain View, so findRequiredView is used with no cast.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind reaches this check with target already null and fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so from here on the binding itself no longer references the
    // activity.
    this.target = null;

    // After these resets, every view field on the activity reads null. Code in the activity that
    // runs after unbind must not touch them.
    target.tvMoney = null;
    target.tvLifeInsuranceMoney = null;
    target.circularLife = null;
    target.linearLife = null;
    target.tvNolifeInsuranceMoney = null;
    target.circularNolife = null;
    target.constrainNolife = null;
    target.tvPlanMoney = null;
    target.circularPlan = null;
    target.constrainPlan = null;
    target.tvLifeScale = null;
    target.tvNolifeScale = null;
    target.tvPlanScale = null;
    target.ll_include_view = null;
    target.tv_pop_tab = null;
    target.linear_content = null;
    target.tvPopSelectTxt = null;
    target.rvChart = null;
    target.tvDashline1 = null;
    target.tvDashline2 = null;
    target.tvDashline3 = null;
    target.tvDashline4 = null;
    target.tvDashline5 = null;
    target.tvDashline6 = null;
    target.tvIncomeInfo = null;
    target.viewstatusBar = null;

    // Each listener is detached from the saved view before that reference is dropped. This works
    // only because the saved references were kept apart from the target fields nulled above.
    linearLifeView.setOnClickListener(null);
    linearLifeView = null;
    constrainNolifeView.setOnClickListener(null);
    constrainNolifeView = null;
    constrainPlanView.setOnClickListener(null);
    constrainPlanView = null;
    llIncludeView.setOnClickListener(null);
    llIncludeView = null;
    tvPopTabView.setOnClickListener(null);
    tvPopTabView = null;
    tvIncomeInfoView.setOnClickListener(null);
    tvIncomeInfoView = null;
  }
}
