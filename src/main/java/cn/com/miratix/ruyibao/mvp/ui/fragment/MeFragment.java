/*
 * Android fragment for the "me" tab: it shows the signed-in user's profile header, a masked or
 * visible asset total, and a grid of entries that open native screens or web pages. Dagger injects
 * the presenter in setupFragmentComponent, which also keeps the image loader. initData then builds
 * the toolbar icons and fills the header from values held by StatusUtils. onResume asks the
 * presenter for capital data, which arrives through the AssetView method showCapital.
 * onHiddenChanged may request the first-run guide, which is shown by setFirstGuideShow. Event-bus
 * subscribers update the message badge and re-render the header, and the fields passwordVisible,
 * incomeText and hidden carry state between these callbacks.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerMeComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.AssetView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CollectActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ContractOursActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideBuilder;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideHelper;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideLayer;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.HighLight;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.AnimUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 *      首页-我
 * ================================================
 */
public class MeFragment
        extends BaseFragment<MePresenter>
        implements AssetView {

    @BindView(R.id.iv_user_photo)
    ImageView    ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView     tvUserName;
    @BindView(R.id.tv_user_work_number)
    TextView     tvUserWorkNum;

    @BindView(R.id.tv_area)
    TextView     tvArea;
    @BindView(R.id.tv_total_assets)
    TextView     mTvTotalAssets;
    /**
     * Tapping linear_earnings opens MyIncomeActivity through the cls path in onClick.
     */
    @BindView(R.id.linear_earnings)
    ConstraintLayout mLinearEarnings;  // 我的收益
    @BindView(R.id.tv_my_commission)
    TextView mTvMyCommission;

    @BindView(R.id.tv_already_insured)
    TextView     tvAlreadyInsured;

    @BindView(R.id.tv_wait_pay)
    TextView     tvWaitPay;
    @BindView(R.id.tv_wait_renewal)
    TextView     tvWaitRenewal;   //我的订单

    @BindView(R.id.tv_custom_manager)
    TextView     mTvCustomManager; //服务


    @BindView(R.id.rv_results_analyze)
    RelativeLayout rvResultsAnalyze;
    /**
     * Its left drawable is chosen in refreshUserInfo from the stored openAiFlag, the same flag
     * that decides whether tapping it opens the report.
     */
    @BindView(R.id.tv_test_book)
    TextView       mTvTestBook;//能力评估与分析
    @BindView(R.id.tv_ompound_calculator)
    TextView       tv_ompound_calculator;
    @BindView(R.id.tv_my_plan_book)
    TextView       mTvMyPlanBook;
    @BindView(R.id.tv_bmi_calculator)
    TextView       tv_bmi_calculator;
    @BindView(R.id.tv_collection)
    TextView       mTvCollection; //收藏

    @BindView(R.id.tv_order_query)
    TextView     mTvOrderQuery;
    @BindView(R.id.tv_cooperation_company)
    TextView     tvCooperationCompany;

    @BindView(R.id.tv_about_ours)
    TextView     tvAboutOurs;
    @BindView(R.id.tv_contracts_ours)
    TextView     tvContractsOurs;
    @BindView(R.id.tv_use_agreement)
    TextView     tvUseAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView     tvPrivacyPolicy;// 关于

    /**
     * The stock back-button toolbar is repurposed: initData recolours it, and img_left_back
     * becomes a QR-code button that opens ShareQrActivity.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout  toolbar;
    @BindView(R.id.img_left_back)
    ImageView       img_left_back;


    @BindView(R.id.iv_eyes)
    ImageView       ivEyes;
    @BindView(R.id.iv_query_all)
    ImageView       ivQueryAll;
    @BindView(R.id.iv_general_vip)
    ImageView       ivGeneralVip;
    @BindView(R.id.tv_auth_type)
    TextView        tvAuthType;
    /**
     * Container for the setting and message icons added in initData; it is also the target the
     * message badge is bound to.
     */
    @BindView(R.id.ll_include_view)
    LinearLayout    llIncludeView;


    @BindView(R.id.tv_test_warning)
    TextView     mTvTestWarning;
    @BindView(R.id.constraintcontent)
    ConstraintLayout constraintcontent;
    @BindView(R.id.tv_order_action)
    TextView     tvOrderAction;
    /**
     * Flashed by AnimUtils when the assessment report is tapped while openAiFlag is not 1.
     */
    @BindView(R.id.tv_hint_use_report)
    TextView     mTvHintUseReport;
    @BindView(R.id.tv_hint_use)
    TextView     mTvHintUse;


    /**
     * Created in initData, not from the layout, and appended to llIncludeView after the setting
     * icon.
     */
    private ImageView messageIcon;
    /**
     * Created once in initData but not attached to any view until the first msgcount event with
     * type 0 arrives.
     */
    private QBadgeView badgeView;
    /**
     * Mirrors the last onHiddenChanged value. It starts false, so a guide request answered before
     * any hide event still shows the guide.
     */
    private boolean hidden = false;;

    /**
     * When true mTvTotalAssets shows incomeText and the open-eye icon, when false it shows "****".
     * The eye toggle saves it, and onResume reloads it before fetching capital.
     */
    private boolean passwordVisible = true;
    /**
     * Formatted balance from the most recent showCapital call.
     */
    private String balanceText = "";
    /**
     * Formatted income from the most recent showCapital call. It is empty until the first
     * response, so toggling the eye earlier shows blank text.
     */
    private String incomeText = "";
    private Integer counter = 0;



    /**
     * refreshUserInfo, called from initData, loads the avatar with it, so setupFragmentComponent
     * must run before initData.
     */
    private ImageLoader imageLoader;

    /**
     * Takes no arguments: everything the fragment shows is read from stored state or the
     * presenter.
     */
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent instead of passing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Replaces the back arrow with a QR-code icon; its click handling lives in onClick under
        // R.id.img_left_back.
        img_left_back.setImageResource(R.drawable.ic_me_qrcode);
        toolbar.setBackgroundColor(getResources().getColor(R.color.txt_color_2e50ff));
        // Icons appear in the order they are added: setting first, then message.
        ImageView view1 = createIconView(R.drawable.ic_setting);
        messageIcon = createIconView(R.drawable.ic_message);
        llIncludeView.addView(view1);
        llIncludeView.addView(messageIcon);
        // Each listener is given this fragment rather than a context.
        view1.setOnClickListener(new MeSettingClickListener(this));
        messageIcon.setOnClickListener(new MessageReminderClickListener(this));

        // Needs mContext, so it is built here instead of in a field initializer.
        badgeView = new QBadgeView(mContext);
        // Fills the header from stored values without waiting for the network.
        refreshUserInfo();
    }

    @Override
    public void showDingDou(DingDouResponse data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The generated component injects mPresenter, with this fragment supplied as its view.
        DaggerMeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCapital(CapitalResponse data) {
        // Both amounts go through String.valueOf, then UIUtils.dataFormat, then
        // UIUtils.conversionStr; only the income string is shown on screen.
        balanceText = UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(data.getBalance())));
        incomeText = UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(data.getIncome())));
        // Honours the visibility saved by the eye toggle, so a refresh never reveals a total the
        // user has masked.
        if (passwordVisible) {
            ivEyes.setImageResource(R.drawable.ic_eyes);
            mTvTotalAssets.setText(incomeText);
        } else {
            ivEyes.setImageResource(R.drawable.ic_eyes_normal);
            mTvTotalAssets.setText("****");
        }

    }

    @Override
    public void setFirstGuideShow(boolean firstGuidViewShow) {
        // 记录引导状态，首次且页面可见时展示引导
        DataHelper.setBooleanSF(mContext, "isFirstGuideShow", firstGuidViewShow);
        // The flag is saved whatever its value, but the overlay is built only when it is true and
        // the fragment is not hidden.
        if (firstGuidViewShow && !hidden) {
            GuideBuilder guideBuilder = GuideHelper.with(this);
            guideBuilder.setAlwaysShow(true);
            guideBuilder.setLabel(MeFragment.class.getSimpleName());
            GuideLayer guideLayer = GuideLayer.newInstance();
            // Highlights the user name with a rounded rectangle whose 8 dp corner radius is
            // converted to pixels for this screen.
            guideLayer.addHighLight(tvUserName, HighLight.Shape.ROUND_RECTANGLE, ArmsUtils.dip2px(mContext, 8.0F));
            guideLayer.setLayoutRes(R.layout.inculde_me_guide);
            guideLayer.setBackgroundColor(getResources().getColor(R.color.shadow));
            guideBuilder.addGuideLayer(guideLayer);
            guideBuilder.build().show();
        }
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Exposes this fragment's own FragmentManager through the AssetView contract.
        return getFragmentManager();
    }

    /**
     * Ids that set cls are launched after the switch. Ids that call goIntentWithMember or
     * launchActivity(intent) leave cls null, so only one navigation happens per click.
     */
    @OnClick({R.id.tv_collection, R.id.tv_cooperation_company, R.id.tv_about_ours, R.id.tv_contracts_ours, R.id.tv_use_agreement, R.id.tv_privacy_policy,
            R.id.tv_order_query, R.id.iv_general_vip,
            R.id.tv_wait_pay, R.id.tv_already_insured, R.id.tv_wait_renewal,R.id.tv_order_action,
            R.id.tv_custom_manager,
            R.id.tv_my_commission , R.id.tv_test_book,R.id.tv_ompound_calculator,R.id.tv_my_plan_book,
            R.id.tv_bmi_calculator,
            R.id.img_left_back,R.id.iv_eyes,R.id.iv_query_all,R.id.iv_user_photo,
            R.id.linear_earnings, R.id.tv_card, R.id.tv_test_warning
    })
    public void onClick(View view) {
        // Exactly one of these is used per click: intent for the local HTML pages, cls for plain
        // screen launches.
        Intent intent = null;
        Class<?> cls = null;
        switch (view.getId()) { 
            case R.id.img_left_back:
                // If checkAuthStatus returns false the method returns at once, so no screen opens
                // for the QR button.
                if(mPresenter.checkAuthStatus()){
                    cls = ShareQrActivity.class;
                }else {
                    return;
                }
                break;
            // goIntentWithMember launches directly and leaves cls null, so the launch after the
            // switch is skipped.
            case R.id.tv_custom_manager: // 客户融入
                goIntentWithMember(ShowWebActivity.class, "/customer");
                break;
            case R.id.tv_cooperation_company: //合作机构
                cls = CooperationCompanyActivity.class;

                break;
            case R.id.tv_collection:   //收藏
                cls = CollectActivity.class;

                break;
            case R.id.iv_query_all: // 跳转全部订单
                goIntentWithMember(ShowWebActivity.class, "/produce/proOrderList");
                break;
            case R.id.tv_card: //会员卡
                goIntentWithMember(ShowWebActivity.class, "/qycard/list");
                break;
            // The about, agreement and privacy entries all open HelperInfoActivity with a title
            // and a bundled asset HTML URL.
            case R.id.tv_about_ours:
                intent = new Intent(mContext, HelperInfoActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "file:///android_asset/aboutours.html");
                launchActivity(intent);
                break;

            case R.id.iv_eyes: //眼睛
                // Flips passwordVisible and updates icon and text together so the two never
                // disagree.
                if (passwordVisible) {
                    passwordVisible = false;
                    ivEyes.setImageResource(R.drawable.ic_eyes_normal);
                    mTvTotalAssets.setText("****");
                } else {
                    passwordVisible = true;
                    ivEyes.setImageResource(R.drawable.ic_eyes);
                    mTvTotalAssets.setText(incomeText);

                }
                // Persisting the choice lets onResume restore it the next time the tab is shown.
                StatusUtils.setPasswordVisible(mContext, passwordVisible);
                break;

            case R.id.tv_contracts_ours:
                goIntentWithMember(ContractOursActivity.class, "/linkUSl");
                break;
            case R.id.tv_use_agreement:
                intent = new Intent(mContext, HelperInfoActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "file:///android_asset/useragreement.html");
                launchActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(mContext, HelperInfoActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "file:///android_asset/privacypolicy.html");
                launchActivity(intent);
                break;
            case R.id.iv_user_photo: // 个人信息
                cls = MyInformationActivity.class;
                break;

            case R.id.tv_order_query: // 产品订单
                goIntentWithMember(ShowWebActivity.class, "/tools/orderList");
                break;
            case R.id.linear_earnings:// 我的收益
                cls = MyIncomeActivity.class;
                break;
            case R.id.tv_my_commission:
                cls =  LifeInsuranceActivity.class;
                break;
            case R.id.tv_test_book: //能力评估分析
                // With openAiFlag equal to 1 the report page opens. With any other value the tile
                // is disabled for 1000 ms, so rapid taps cannot queue up flashes, and the hint
                // text flashes.
                if (DataHelper.getIntegerSF(mContext, "openAiFlag") == 1) {
                    goIntentWithMember(ShowWebActivity.class,"/diagnosis/diaAnalysis");
                } else {
                   UIUtils.disabledView(view,1000L);
                   AnimUtils.flashHint(mTvHintUseReport);

                }

                break;
            case R.id.tv_ompound_calculator: //复合利率计算器
                goIntentWithMember(ShowWebActivity.class,"/tools/comInterCal");
                break;
            case R.id.tv_my_plan_book:
                goIntentWithMember(ShowWebActivity.class,"/manage/prospectus/list");
                break;
            case R.id.tv_already_insured: // 已经投保
                // All four order tiles open the same order-list path and differ only in the status
                // query value.
                goIntentWithMember(ShowWebActivity.class,"/produce/proOrderList?status=8");
                break;
            case R.id.tv_wait_pay://待付款
                goIntentWithMember(ShowWebActivity.class,"/produce/proOrderList?status=1");
                break;
            case R.id.tv_order_action://已出单
                goIntentWithMember(ShowWebActivity.class,"/produce/proOrderList?status=3");
                break;
            case R.id.iv_general_vip://会员信息
                // Unlike the other member entries, this calls the overload of StatusUtils.goIntent
                // that takes no target class or path.
                StatusUtils.goIntent(mContext, "member");
                break;
            case R.id.tv_wait_renewal:// 待续期
                goIntentWithMember(ShowWebActivity.class,"/produce/proOrderList?status=20");
                break;

            case R.id.tv_bmi_calculator: //BMI计算器
                goIntentWithMember(ShowWebActivity.class,"/tools/BMICal");
                break;

        }


        // Only cases that assigned cls reach this launch; a case with no match leaves both intent
        // and cls null, so nothing happens.
        if (cls != null) {
            ArmsUtils.startActivity(cls);

        }
    }

    /**
     * Builds a toolbar icon with 5 dp left and 2 dp right padding, both converted to pixels, and
     * no vertical padding.
     */
    private ImageView createIconView(int icon) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(icon);
        imageView.setPadding(ArmsUtils.dip2px(mContext, 5.0F), 0, ArmsUtils.dip2px(mContext, 2.0F), 0);
        return imageView;
    }

    /**
     * Passes the fixed "member" tag along with the target class and page path to
     * StatusUtils.goIntent.
     */
    private void goIntentWithMember(Class clss, String methodPath) {
        StatusUtils.goIntent(mContext, clss, "member", methodPath);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before the guide is requested so that setFirstGuideShow sees whether the tab is
        // currently visible.
        this.hidden = hidden;
        if (!hidden) {
            // The guide is requested only while the stored isFirstGuideShow flag is false, so once
            // it has been saved as true this path stops asking.
            boolean isFirst = DataHelper.getBooleanSF(mContext, "isFirstGuideShow");
            if (!isFirst) {
                mPresenter.getGuide();
            }
        }
    }

    @Subscriber(tag = "msgcount")
    public void onMsgCount(NotifyCationResponse msgCount) {
        // A null event or any type other than 0 is ignored, so the badge keeps its previous state.
        if (msgCount != null && msgCount.getType() == 0) {
            badgeView.setBadgeBackgroundColor(mContext.getColor(R.color.white));
            badgeView.setBadgeTextColor(mContext.getColor(R.color.txt_color_2e50ff));
            // Binds the badge to the icon container with gravity offsets of 16 and 12 and the
            // isDpValue flag false, then shows the count.
            badgeView.bindTarget(llIncludeView)
                    .setGravityOffset(16, 12, false)
                    .setBadgeNumber(msgCount.getMsgCount());
        }
    }

    private void refreshUserInfo() {
        // The rank icon is set before the visibility checks, even when the branch below hides it.
        ivGeneralVip.setImageResource(StatusUtils.getRankDrawableId(mContext));
        // When compareAuthType matches the codes "05", "10" or "03", the QR button and rank icon
        // are hidden, and the auth label shows only when the auth status equals "10".
        if (StatusUtils.compareAuthType(mContext, "05", "10", "03")) {
            img_left_back.setVisibility(View.INVISIBLE);
            ivGeneralVip.setVisibility(View.GONE);
            if ("10".equals(StatusUtils.getAuthStatus(mContext))) {
               tvAuthType.setVisibility(View.VISIBLE);

            } else {
                tvAuthType.setVisibility(View.GONE);
            }
        } else {
            // Every view is set explicitly in both branches, because this method re-runs on each
            // memberinfo event and must undo the previous state.
            tvAuthType.setVisibility(View.GONE);
            img_left_back.setVisibility(View.VISIBLE);
            ivGeneralVip.setVisibility(View.VISIBLE);
        }
        // The default avatar is used both while loading and on failure, and the corner radius is 4
        // dp converted to pixels.
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .imageView(ivUserPhoto)
                .placeholder(R.drawable.bg_default_avar)
                .errorPic(R.drawable.bg_default_avar)
                .imageRadius(ArmsUtils.dip2px(mContext, 4.0F))
                .url(StatusUtils.getAvatar(mContext)).build());
        // The service area text is handed to UIUtils.changeView instead of being set directly.
        UIUtils.changeView(tvArea, StatusUtils.getServiceArea(mContext));
        tvUserWorkNum.setText("工号：" + StatusUtils.getAccountId(mContext));
        tvUserName.setText(StatusUtils.getNickName(mContext));// 名称
        // Same openAiFlag check as the report click, so the icon matches whether the report will
        // open.
        if(DataHelper.getIntegerSF(mContext, "openAiFlag") == 1){
            UIUtils.setTextSingleDrawable(mTvTestBook,mContext.getDrawable(R.drawable.ic_report),null,null,null);
        }else {
            UIUtils.setTextSingleDrawable(mTvTestBook,mContext.getDrawable(R.drawable.ic_assess_report_normal),null,null,null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the capital request when no access token is stored. passwordVisible is reloaded
        // first so that showCapital applies the saved choice.
        if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            passwordVisible = StatusUtils.getPasswordVisible(mContext);
            mPresenter.getAllCapital();
        }
    }

    @Subscriber(tag = "memberinfo") // 用户信息变化
    public void updateMemberinfo(MemberInfo info) {
        // Any memberinfo event re-runs the full header refresh, because its payload is not used.
        refreshUserInfo();
    }

}
