/*
 * Connects MeFragment's widget fields to views inside a given root view, wires their click
 * handling, and later undoes both. The constructor finds each widget by resource id through
 * ButterKnife's Utils, which throws with the quoted description if an id is absent or has the
 * wrong type. It stores the widget on the fragment, and for clickable widgets it also keeps the
 * View in a private field and attaches a listener built from this binding and the fragment. unbind
 * clears the fragment's fields, detaches those listeners and drops the private references, and it
 * may run only once per binding.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled in. The constructor sets it and unbind sets it to null,
   * so null marks a binding that has already been cleared.
   */
  private MeFragment target;

  /**
   * This and the following View fields hold each widget that got a click listener. They are kept
   * here because unbind nulls the fragment's fields before it detaches the listeners, so it cannot
   * read the views back from the fragment.
   */
  private View imgLeftBackView;

  private View ivUserPhotoView;

  private View ivGeneralVipView;

  private View tvMyCommissionView;

  private View ivQueryAllView;

  private View tvOrderActionView;

  private View tvWaitPayView;

  private View tvAlreadyInsuredView;

  private View tvWaitRenewalView;

  private View tvContractsOursView;

  private View tvAboutOursView;

  private View tvCooperationCompanyView;

  private View tvUseAgreementView;

  private View tvPrivacyPolicyView;

  private View testWarningView;

  private View linearEarningsView;

  private View orderQueryView;

  private View customManagerView;

  private View collectionView;

  private View myPlanBookView;

  private View testBookView;

  private View bmiCalculatorView;

  private View compoundCalculatorView;

  private View eyesView;

  /**
   * Holds tv_card, which has a click handler but no matching fragment field, so this is the
   * binding's only reference to that view.
   */
  private View cardView;

  /**
   * Takes the fragment and an inflated root containing every id listed below. Lookups run in
   * order. If one view is missing or mistyped, the constructor throws, and the fragment fields
   * assigned before that point stay set.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable widget. The widget is found as a plain View,
    // cast into the fragment field, copied into the matching private field, and then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_left_back, "field 'img_left_back' and method 'onClick'");
    target.img_left_back = Utils.castView(view, R.id.img_left_back, "field 'img_left_back'", ImageView.class);
    imgLeftBackView = view;
    // Each listener is a new instance holding both this binding and the fragment, so the view
    // keeps both reachable until unbind removes the listener.
    view.setOnClickListener(new MeFragmentLeftBackClickListener(this, target));
    // Widgets with no click handler use findRequiredViewAsType, which finds and casts in one step.
    // No private copy is kept because there is no listener to remove later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar'", RelativeLayout.class);
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onClick'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    ivUserPhotoView = view;
    // The user photo, general VIP, commission, query-all and the four order-status widgets each
    // get a listener class of their own.
    view.setOnClickListener(new MeFragmentUserPhotoClickListener(this, target));
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_user_work_number, "field 'tvUserWorkNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_general_vip, "field 'ivGeneralVip' and method 'onClick'");
    target.ivGeneralVip = Utils.castView(view, R.id.iv_general_vip, "field 'ivGeneralVip'", ImageView.class);
    ivGeneralVipView = view;
    view.setOnClickListener(new MeFragmentGeneralVipClickListener(this, target));
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_commission, "field 'mTvMyCommission' and method 'onClick'");
    target.mTvMyCommission = Utils.castView(view, R.id.tv_my_commission, "field 'mTvMyCommission'", TextView.class);
    tvMyCommissionView = view;
    view.setOnClickListener(new MeFragmentMyCommissionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_query_all, "field 'ivQueryAll' and method 'onClick'");
    target.ivQueryAll = Utils.castView(view, R.id.iv_query_all, "field 'ivQueryAll'", ImageView.class);
    ivQueryAllView = view;
    view.setOnClickListener(new MeFragmentQueryAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_order_action, "field 'tvOrderAction' and method 'onClick'");
    target.tvOrderAction = Utils.castView(view, R.id.tv_order_action, "field 'tvOrderAction'", TextView.class);
    tvOrderActionView = view;
    view.setOnClickListener(new MeFragmentOrderActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onClick'");
    target.tvWaitPay = Utils.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    tvWaitPayView = view;
    view.setOnClickListener(new MeFragmentWaitPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_already_insured, "field 'tvAlreadyInsured' and method 'onClick'");
    target.tvAlreadyInsured = Utils.castView(view, R.id.tv_already_insured, "field 'tvAlreadyInsured'", TextView.class);
    tvAlreadyInsuredView = view;
    view.setOnClickListener(new MeFragmentAlreadyInsuredClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wait_renewal, "field 'tvWaitRenewal' and method 'onClick'");
    target.tvWaitRenewal = Utils.castView(view, R.id.tv_wait_renewal, "field 'tvWaitRenewal'", TextView.class);
    tvWaitRenewalView = view;
    view.setOnClickListener(new MeFragmentWaitRenewalClickListener(this, target));
    // rv_results_analyze is bound as a RelativeLayout with no click handler.
    target.rvResultsAnalyze = Utils.findRequiredViewAsType(source, R.id.rv_results_analyze, "field 'rvResultsAnalyze'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contracts_ours, "field 'tvContractsOurs' and method 'onClick'");
    target.tvContractsOurs = Utils.castView(view, R.id.tv_contracts_ours, "field 'tvContractsOurs'", TextView.class);
    tvContractsOursView = view;
    // From tv_contracts_ours through tv_collection, ten widgets share the
    // MeFragmentEntryClickListener class, and each gets its own new instance.
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about_ours, "field 'tvAboutOurs' and method 'onClick'");
    target.tvAboutOurs = Utils.castView(view, R.id.tv_about_ours, "field 'tvAboutOurs'", TextView.class);
    tvAboutOursView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cooperation_company, "field 'tvCooperationCompany' and method 'onClick'");
    target.tvCooperationCompany = Utils.castView(view, R.id.tv_cooperation_company, "field 'tvCooperationCompany'", TextView.class);
    tvCooperationCompanyView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_use_agreement, "field 'tvUseAgreement' and method 'onClick'");
    target.tvUseAgreement = Utils.castView(view, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
    tvUseAgreementView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_test_warning, "field 'mTvTestWarning' and method 'onClick'");
    target.mTvTestWarning = Utils.castView(view, R.id.tv_test_warning, "field 'mTvTestWarning'", TextView.class);
    testWarningView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_earnings, "field 'mLinearEarnings' and method 'onClick'");
    // linear_earnings is cast to ConstraintLayout rather than TextView. castView throws if the
    // inflated layout gives this id a different type.
    target.mLinearEarnings = Utils.castView(view, R.id.linear_earnings, "field 'mLinearEarnings'", ConstraintLayout.class);
    linearEarningsView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_query, "field 'mTvOrderQuery' and method 'onClick'");
    target.mTvOrderQuery = Utils.castView(view, R.id.tv_order_query, "field 'mTvOrderQuery'", TextView.class);
    orderQueryView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_custom_manager, "field 'mTvCustomManager' and method 'onClick'");
    target.mTvCustomManager = Utils.castView(view, R.id.tv_custom_manager, "field 'mTvCustomManager'", TextView.class);
    customManagerView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'");
    target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new MeFragmentEntryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_plan_book, "field 'mTvMyPlanBook' and method 'onClick'");
    target.mTvMyPlanBook = Utils.castView(view, R.id.tv_my_plan_book, "field 'mTvMyPlanBook'", TextView.class);
    myPlanBookView = view;
    // From here the clickable widgets (plan book, test book, the two calculators, eyes) go back to
    // dedicated listener classes.
    view.setOnClickListener(new MeFragmentMyPlanBookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_test_book, "field 'mTvTestBook' and method 'onClick'");
    target.mTvTestBook = Utils.castView(view, R.id.tv_test_book, "field 'mTvTestBook'", TextView.class);
    testBookView = view;
    view.setOnClickListener(new MeFragmentTestBookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bmi_calculator, "field 'tv_bmi_calculator' and method 'onClick'");
    target.tv_bmi_calculator = Utils.castView(view, R.id.tv_bmi_calculator, "field 'tv_bmi_calculator'", TextView.class);
    bmiCalculatorView = view;
    view.setOnClickListener(new MeFragmentBmiCalculatorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ompound_calculator, "field 'tv_ompound_calculator' and method 'onClick'");
    target.tv_ompound_calculator = Utils.castView(view, R.id.tv_ompound_calculator, "field 'tv_ompound_calculator'", TextView.class);
    compoundCalculatorView = view;
    view.setOnClickListener(new MeFragmentCompoundCalculatorClickListener(this, target));
    target.mTvHintUseReport = Utils.findRequiredViewAsType(source, R.id.tv_hint_use_report, "field 'mTvHintUseReport'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.constraintcontent = Utils.findRequiredViewAsType(source, R.id.constraintcontent, "field 'constraintcontent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    eyesView = view;
    view.setOnClickListener(new MeFragmentEyesClickListener(this, target));
    // tv_card is looked up only as a View, with no cast and no fragment field, so its description
    // names just the method. It is still required, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onClick'");
    cardView = view;
    view.setOnClickListener(new MeFragmentCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it first makes a repeat call fail fast. After the
    // first unbind sets this.target to null, a second call sees null and throws
    // IllegalStateException before touching any view.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before the field-by-field work below.
    this.target = null;

    // Nulling these fields means the fragment no longer holds references into the old view
    // hierarchy. tv_card is absent here because the fragment has no field for it.
    target.img_left_back = null;
    target.toolbar = null;
    target.llIncludeView = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvUserWorkNum = null;
    target.tvArea = null;
    target.ivGeneralVip = null;
    target.mTvTotalAssets = null;
    target.mTvMyCommission = null;
    target.ivQueryAll = null;
    target.tvOrderAction = null;
    target.tvWaitPay = null;
    target.tvAlreadyInsured = null;
    target.tvWaitRenewal = null;
    target.rvResultsAnalyze = null;
    target.tvContractsOurs = null;
    target.tvAboutOurs = null;
    target.tvCooperationCompany = null;
    target.tvUseAgreement = null;
    target.tvPrivacyPolicy = null;
    target.mTvTestWarning = null;
    target.mLinearEarnings = null;
    target.mTvHintUse = null;
    target.mTvOrderQuery = null;
    target.mTvCustomManager = null;
    target.mTvCollection = null;
    target.mTvMyPlanBook = null;
    target.mTvTestBook = null;
    target.tv_bmi_calculator = null;
    target.tv_ompound_calculator = null;
    target.mTvHintUseReport = null;
    target.tvAuthType = null;
    target.constraintcontent = null;
    target.ivEyes = null;

    // Each listener holds the binding and the fragment. Detaching them first means a view still
    // referenced elsewhere neither keeps both reachable nor delivers clicks to the fragment after
    // unbind. Only then is the binding's own reference dropped.
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    ivUserPhotoView.setOnClickListener(null);
    ivUserPhotoView = null;
    ivGeneralVipView.setOnClickListener(null);
    ivGeneralVipView = null;
    tvMyCommissionView.setOnClickListener(null);
    tvMyCommissionView = null;
    ivQueryAllView.setOnClickListener(null);
    ivQueryAllView = null;
    tvOrderActionView.setOnClickListener(null);
    tvOrderActionView = null;
    tvWaitPayView.setOnClickListener(null);
    tvWaitPayView = null;
    tvAlreadyInsuredView.setOnClickListener(null);
    tvAlreadyInsuredView = null;
    tvWaitRenewalView.setOnClickListener(null);
    tvWaitRenewalView = null;
    tvContractsOursView.setOnClickListener(null);
    tvContractsOursView = null;
    tvAboutOursView.setOnClickListener(null);
    tvAboutOursView = null;
    tvCooperationCompanyView.setOnClickListener(null);
    tvCooperationCompanyView = null;
    tvUseAgreementView.setOnClickListener(null);
    tvUseAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    testWarningView.setOnClickListener(null);
    testWarningView = null;
    linearEarningsView.setOnClickListener(null);
    linearEarningsView = null;
    orderQueryView.setOnClickListener(null);
    orderQueryView = null;
    customManagerView.setOnClickListener(null);
    customManagerView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    myPlanBookView.setOnClickListener(null);
    myPlanBookView = null;
    testBookView.setOnClickListener(null);
    testBookView = null;
    bmiCalculatorView.setOnClickListener(null);
    bmiCalculatorView = null;
    compoundCalculatorView.setOnClickListener(null);
    compoundCalculatorView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
    // cardView is cleared the same way as the others, even though it never appeared on the
    // fragment.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
