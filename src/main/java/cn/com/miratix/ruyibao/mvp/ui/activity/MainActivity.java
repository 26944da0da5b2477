/*
 * Main screen that hosts five tab fragments under a bottom navigation bar and keeps currentTab and
 * previousTab as the shared record of which one is shown. A tap on the bar goes through the
 * selection listener, which maps the menu id to an index from 0 to 4. The listener can block the
 * tab because of the auth status or a missing access token, then recolors the status bar and swaps
 * fragments through switchFragment. Presenter callbacks showMemberInfo and showVersion decide
 * which certificate-status or promotion dialog to show. EventBus subscribers move between tabs,
 * toggle the new-content markers and refresh data after login or logout.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MeView;
import cn.com.miratix.ruyibao.di.component.DaggerMainComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.EventDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.FirstLoginHintDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.DotView;
import cn.com.miratix.ruyibao.push.JpushUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.FragmentUtils;
import com.jess.arms.utils.LaunchHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MeView {
    @BindView(R.id.main_frame)
    FrameLayout mMainFrame;
    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    HomeFragment homeFragment;
    ProduceFragment produceFragment;
    DynamicFragment dynamicFragment;
    ManagerFragment managerFragment;
    VersionDialog versionDialog;
    @BindView(R.id.linear_dynamic_tip)
    LinearLayout linear_dynamic_tip;
    MeFragment meFragment;
    List<Fragment> mFragments;
    @BindView(R.id.viewstatusBar)
    View viewstatutsbar;
    RxPermissions rxPermissions;
    QBadgeView badgeView;
    private Gson gson;
    private List<String> tabTags;
    private ArrayList<String> tabTitles;
    private int currentTab = 0;
    private EventDialog eventDialog;
    private boolean isCertificate = true;
    private int previousTab = 0;
    /**
     * previousTab is captured before currentTab changes, so the later checks can tell whether the
     * tab really moved. Returning false leaves the bar's selection where it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        previousTab = currentTab;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                currentTab = 0;
                mPresenter.starEvent(5, getLocalClassName(),"首页","首页",0);
                break;
            case R.id.navigation_manager:
                // Auth types 05 and 10 may not open management, and status 06 gets a hint instead.
                // Both branches return before currentTab is assigned, so the shown tab stays as it
                // was.
                if(StatusUtils.compareAuthType(MainActivity.this, "05", "10")){
                    mPresenter.onlyAuthPersonalUseDialog();
                    return false;
                }
                if("06".equals(StatusUtils.getAuthStatus(MainActivity.this))){
                    mPresenter.hintDialog();
                    return false;
                }
                currentTab = 3;
                mPresenter.starEvent(5,getLocalClassName(),"管理","管理",0);
                break;
            case R.id.navigation_me:
                currentTab = 4;
                mPresenter.starEvent(5,getLocalClassName(),"我的","我的",0);
                break;
            case R.id.navigation_produce:
                currentTab = 1;
                updateTabDot(1,false);
                mPresenter.starEvent(5,getLocalClassName(),"产品","产品",0);
                mPresenter.cancelTip(1);
                break;
            case R.id.navigation_tools:
                mPresenter.cancelTip(2);
                currentTab = 2;
                mPresenter.starEvent(5,getLocalClassName(),"动态","动态",0);
                break;
        }
        // Without a stored access token only indexes 0 and 1 (home and products) open. Example:
        // tapping "me" sets currentTab to 4; then currentTab goes back to previousTab, login
        // opens, and the bar keeps its old selection. The produce branch has already cleared its
        // dot and tip by this point.
        if (ArmsUtils.isEmpty(DataHelper.getStringSF(MainActivity.this,"accessToken")) && currentTab> 1){
            currentTab=previousTab;
            ArmsUtils.startActivity(MainActivity.this, LoginActivity.class);
            return false;
        }
        // Member info is reloaded only on a real tab change, not when the current tab is tapped
        // again.
        if (previousTab != currentTab) {
            mPresenter.getMemberInfo();
        }

        // Manage and me get a different status bar color from the other three tabs.
        if (currentTab == 3 || currentTab == 4) {
            ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).statusBarColor(R.color.txt_color_2e50ff, 0.1f).statusBarView(viewstatutsbar).init();
        } else {
            ImmersionBar.with(MainActivity.this).fitsSystemWindows(false).statusBarColor(R.color.colorPrimary, 0.1f).statusBarView(viewstatutsbar).init();
        }
        // switchFragment also sets previousTab to the new index, and this caller commits the
        // transaction it returns.
        if (previousTab != currentTab) {
            switchFragment(currentTab).commit();
        }
        return true;
    };
    /**
     * Handles the positive button of the certificate-status dialogs that showMemberInfo asks the
     * presenter to show.
     */
    private RegisterDialog.OnPositiveListener onPositiveListener = new MainRegisterPositiveListener(this);

    /**
     * Time of the previous back press, used by the double-press exit. It starts at 0, so the first
     * press always only shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        gson = appComponent.gson();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getQrCode();
        // isFirstDialog is stored only after the first-login hint has been accepted. Returning
        // users get the permission check here, and new users get it from
        // checkPermissionsOnFirstLogin.
        if (DataHelper.getBooleanSF(MainActivity.this, "isFirstDialog")) {
            mPresenter.checkPermission();
        }

        // tabTags turns nativeJump names into tab indexes. Entry 5, "login", has no fragment or
        // menu item; onNativeJump handles it before any indexOf lookup.
        tabTags = new ArrayList<>();
        tabTags.add("home");
        tabTags.add("products");
        tabTags.add("dynamic");
        tabTags.add("manage");
        tabTags.add("member");
        tabTags.add("login");

        tabTitles = new ArrayList<>();
        tabTitles.add("首页");
        tabTitles.add("产品");
        tabTitles.add("动态");
        tabTitles.add("管理");
        tabTitles.add("我的");
        mNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // The order here must match the tab indexes, because menuItemIds.get(currentTab) is how a
        // tab index becomes a bar item: 0 home, 1 produce, 2 tools, 3 manager, 4 me.
        menuItemIds.add(R.id.navigation_home);
        menuItemIds.add(R.id.navigation_produce);
        menuItemIds.add(R.id.navigation_tools);
        menuItemIds.add(R.id.navigation_manager);
        menuItemIds.add(R.id.navigation_me);
        // On a fresh start new fragments are created. After recreation the ones the
        // FragmentManager restored are looked up by class, and the saved tab index is read back,
        // so no duplicate fragments get added.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();
            produceFragment = ProduceFragment.newInstance();
            dynamicFragment = DynamicFragment.newInstance();
            managerFragment = ManagerFragment.newInstance();
            meFragment = MeFragment.newInstance();
        } else {
            currentTab = savedInstanceState.getInt("ActivityFragmentReplace");
            FragmentManager fm = getSupportFragmentManager();
            homeFragment = (HomeFragment) FragmentUtils.findFragment(fm, HomeFragment.class);
            produceFragment = (ProduceFragment) FragmentUtils.findFragment(fm, ProduceFragment.class);
            dynamicFragment = (DynamicFragment) FragmentUtils.findFragment(fm, DynamicFragment.class);
            managerFragment = (ManagerFragment) FragmentUtils.findFragment(fm, ManagerFragment.class);
            meFragment = (MeFragment) FragmentUtils.findFragment(fm, MeFragment.class);
        }
        // The order of mFragments matches the tab indexes, so the same index selects the fragment,
        // the title and the menu id.
        mFragments.add(homeFragment);
        mFragments.add(produceFragment);
        mFragments.add(dynamicFragment);
        mFragments.add(managerFragment);
        mFragments.add(meFragment);

        FragmentUtils.addFragments(getSupportFragmentManager(), mFragments, R.id.main_frame, currentTab);
        // Selects the bar item for currentTab, so the highlighted item matches the fragment that
        // addFragments shows.
        mNavigation.setSelectedItemId(menuItemIds.get(currentTab));
        //导航栏图标着色
        mNavigation.setItemIconTintList(null);
        // Only the update button reacts here; it starts the download through the presenter.
        versionDialog.setOnItemClickListener((dialog, view1) -> {
            int id = view1.getId();
            if (id == R.id.btn_update) {
                mPresenter.downloadUpdate();
            }
        });
        eventDialog = new EventDialog(this);

        // On first launch a hint dialog asks for consent. Accepting checks permissions and stores
        // the flag. Declining opens a second dialog to agree or exit, whose buttons
        // MainExitDialogListener handles.
        if (!DataHelper.getBooleanSF(MainActivity.this, "isFirstDialog")) {
            FirstLoginHintDialog dialog = new FirstLoginHintDialog(this);
            dialog.setOnItemClickListener((dialog1, view1) -> {
                int id = view1.getId();
                if (id == R.id.positive) {

                    checkPermissionsOnFirstLogin();

                } else if (id == R.id.negtive) {
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setPositive("同意", getColor(R.color.txt_color_2e50ff))
                            .setTitle("您需要同意后，才能继续使用示例应用的服务！")
                            .setNegtive("退出").setShowSubMsg(false)
                            .setOnClickBottomListener(new MainExitDialogListener(this, commonDialog));
                    commonDialog.show();
                    dialog.dismiss();
                }
            });
            dialog.show();
            LaunchHelper.getInstance().attach(MainActivity.this);
        }

    }

    /**
     * Stores isFirstDialog after the permission check, so later launches skip the hint and check
     * permissions in initData.
     */
    final void checkPermissionsOnFirstLogin() {
        mPresenter.checkPermission();
        DataHelper.setBooleanSF(MainActivity.this, "isFirstDialog", true);
    }

    @Override
    public void showMemberInfo(MemberInfo data) {
        // isCertificate allows one status dialog per login. The first call that sees status 04, 09
        // or 06 acts and clears the flag, and only a "login" nativeJump sets it back. Any other
        // status leaves it true, so a later call can still act.
        if (isCertificate) {
            if ("04".equals(StatusUtils.getAuthStatus(this))) {
                mPresenter.getAuthCertificates();
                isCertificate = false;
            } else if ("09".equals(StatusUtils.getAuthStatus(this))) {
                isCertificate = false;
                mPresenter.showRegisterStatus(R.drawable.bg_certificate_success, "恭喜执业证申请通过！", R.string.certificate_success, "", "签署经纪协议", this.onPositiveListener);
            } else if ("06".equals(StatusUtils.getAuthStatus(this))) {
                isCertificate = false;
                mPresenter.showRegisterStatus(R.drawable.bg_wait_complete, "亲，你来了！", R.string.wait_complete, "", "立即完善", this.onPositiveListener);
            }
        }
        // Index 0 is always the HomeFragment, following the order set in initData.
        if (mFragments != null) {
            ((HomeFragment) mFragments.get(0)).updateWelcomeTitle();
        }
    }

    @Override
    public void showVersion(VersionResponse versionResponse) {
        if (versionResponse == null) {
            return;
        }
        VersionResponse.Extension extension = versionResponse.getExtension();
        // The default is a single empty entry when no list is given. A value with commas is split,
        // for example "A,B" gives ["A","B"]; any other value becomes a one-element array.
        String notExistsOrg[] = {""};
        if(extension.getNotExistsOrg()!=null){
            if (extension.getNotExistsOrg().contains(",")) {
                notExistsOrg = extension.getNotExistsOrg().split(",");
            } else {
                notExistsOrg = new String[]{extension.getNotExistsOrg()};
            }
        }
        try {
            // A dialog already on screen is closed first, so it can be shown again with fresh
            // content below.
            if (eventDialog!=null &&eventDialog.isShowing()) {
                eventDialog.dismiss();
            }
            // Runs only when checkOrg returns false. The flag is true when the extension has no
            // boot URL, and the market dates are read as midnight of their day.
            if(!StatusUtils.checkOrg(this,notExistsOrg)){
                if(versionResponse.getExtension()!=null){
                    DataHelper.setBooleanSF(MainActivity.this, "notExistsOrg", ArmsUtils.isEmpty(versionResponse.getExtension().getBootUrl()));
                }else{
                    DataHelper.setBooleanSF(MainActivity.this, "notExistsOrg", true);
                }
                //日期的字符串转换为日期格式
                SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date startDate = simFormat.parse(extension.getMarketStartDate() + " 00:00:00");
                Date endDate = simFormat.parse(extension.getMarketEndDate() + " 00:00:00");
                //当前时间在活动期间内时展示活动弹窗
                if (UIUtils.belongCalendar(simFormat.parse(simFormat.format(new Date())), startDate, endDate)) {
                    if (!ArmsUtils.isEmpty(extension.getMarketImgUrl())) {
                        eventDialog.setEventImg(extension.getMarketImgUrl());
                        eventDialog.setOnItemClickListener(new MainExtensionItemClickListener(this, extension));
                        eventDialog.show();
                    }
                    return;
                }

            }
            // Reached when checkOrg returns true, or when today lies outside the market window.
            // Either way the flag is forced to true, which overwrites the boot-URL result in the
            // second case.
            DataHelper.setBooleanSF(MainActivity.this, "notExistsOrg", true);

        } catch (ParseException e) {
            // If a market date fails to parse, the error is only logged and the flag is not
            // forced.
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Logs an event of type 4 with the current fragment's simple class name and the tab title. It
     * is skipped if either list is empty.
     */
    public void recordTabEvent(String name , Integer id){
        if(ArmsUtils.isEmpty(mFragments)||ArmsUtils.isEmpty(tabTitles)){
            return;
        }
        mPresenter.starEvent(4, mFragments.get(currentTab).getClass().getSimpleName(), tabTitles.get(currentTab),name,id);
    }

    @Override
    public FragmentManager getMainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user comes back from the install-permission screen on Android O or later and
        // installs are now allowed, the presenter opens the update file with null.
        if (requestCode == MainPresenter.REQUEST_INSTALL_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Objects.requireNonNull(getPackageManager().canRequestPackageInstalls())) {
                    mPresenter.openFile(this,null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();// 双击间隔
        // A second press within 2000 ms exits. Otherwise a hint is shown and the timer restarts.
        // Example: presses at 5000 and 6500 exit; presses at 5000 and 7500 only show the hint
        // twice.
        if ((currentTime - lastBackPressTime) > 2000) {
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出" +
                    ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();// 退出程序
        }
    }

    @Subscriber(tag = "nativeJump")
    public void onNativeJump(NativeJump name) {
        try {
            // A null tag list or name ignores the event, and any exception below is swallowed.
            if (tabTags != null && name.getName() != null) {
                int position = 0;
                // Logout returns to home and sets previousTab equal to currentTab. It reopens
                // login as the top activity, clears the push alias and broadcasts a logout along
                // with zero unread counts. isCertificate is reset, so the next member info can
                // show a status dialog again.
                if("login".equals(name.getName())){
                    isCertificate = true;
                    currentTab = 0;
                    previousTab = currentTab;
                    mNavigation.setSelectedItemId(menuItemIds.get(currentTab));
                    FragmentUtils.showHideFragment(mFragments.get(currentTab));
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    JpushUtils.INSTANCE.setAlias(MainActivity.this, "");
                    DataHelper.setBooleanSF(MainActivity.this, "isSetPush", false);
                    EventBus.getDefault().post(new NativeJump("loginout"), "loginOut");
                    EventBus.getDefault().post(new NotifyCationResponse(0), "msgcount");
                    EventBus.getDefault().post(new NotifyCationResponse(0), "notReadMsgCount");
                }else{
                    if (name.getName() != null) {
                        position = tabTags.indexOf(name.getName());
                    }
                    // An unknown name falls back to previousTab. Example: a name of "foo" with
                    // previousTab 2 shows tab 2.
                    if (position == -1) {
                        position = previousTab;
                    }
                    previousTab = currentTab;
                    currentTab = position;
                    mNavigation.setSelectedItemId(menuItemIds.get(currentTab));
                    FragmentUtils.showHideFragment(mFragments.get(currentTab));
                }

            }
        } catch (Exception ignore) {
        }
    }
    @Subscriber(tag = "produceTip")
    public void onProduceTip(ObjTip objTip) {
        // -1 leaves a marker as it is, 1 shows it, and any other value hides it. The product tab
        // uses a dot and articles use the layout marker.
        if (objTip.getNewProTip() != -1) {
            if (objTip.getNewProTip() == 1) {
                updateTabDot(1, true);
            } else {
                updateTabDot(1, false);
            }
        }
        if (objTip.getNewArticleTip() != -1) {
            if (objTip.getNewArticleTip() == 1) {
                linear_dynamic_tip.setVisibility(View.VISIBLE);

            } else {
                linear_dynamic_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 登录或退出登录后重新检查权限，登录后重新获取二维码
     */
    @Subscriber(tag="loginOut")
    public void onRefreshData(NativeJump name) {
        // Both login and logout run the permission check again; only login fetches the QR code
        // again.
        if("loginIn".equals(name.getName())||"loginout".equals(name.getName())){
            mPresenter.checkPermission();
            if("loginIn".equals(name.getName())){
                mPresenter.getQrCode();
            }
        }

    }
    /**
     * Navigation item ids, listed in tab index order.
     */
    List<Integer> menuItemIds;

    @Override
    protected void onResume() {
        super.onResume();
        // Member info is loaded again on every resume, which also feeds the status dialogs in
        // showMemberInfo.
        mPresenter.getMemberInfo();
    }

    /**
     * The dot is 8dp wide on the last item and 16dp elsewhere; at density 2.0 that is 16 or 32 px.
     * Its height wraps its text.
     * The margins 34 and 14 are raw pixels. Indexes past the item count are ignored.
     */
    private void updateTabDot(int i, boolean newTab) {
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // The bar's first child is the menu view, which holds one item view per tab in menu order.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mNavigation.getChildAt(0);
        if (i < menuView.getChildCount()) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(i==menuView.getChildCount()-1? dp: dp*2,FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity= Gravity.CENTER_HORIZONTAL;
            lp.leftMargin=34;
            lp.topMargin=14;
            DotView dot=new DotView(this);
             dot.setUnRead("新");
             dot.setTextSize(9);
             dot.setTextColor(getColor(R.color.white));
             dot.setBackgroundColor(getColor(R.color.txt_color_ff3333));
            // Adding attaches the newly built dot. Removing deletes every DotView child of the
            // item view, and the new dot is left unused.
            if(newTab){
                itemView.addView(dot,lp);
            }else{
                // 倒序遍历，删除子 View 后不会跳过下一个
                for (int j = itemView.getChildCount() - 1; j >= 0; j--) {
                if(itemView.getChildAt(j) instanceof DotView){
                    itemView.removeView(itemView.getChildAt(j));
                }
                }
            }
        }
    }


    /**
     * On a tab's first visit its fragment is added with its class name as tag, and the previous
     * one is hidden if it exists. On later visits the previous fragment is hidden and the target
     * shown. The caller must commit the result.
     */
    private FragmentTransaction switchFragment(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!mFragments.get(i).isAdded()) {
            if (mFragments.get(previousTab) != null) {
                transaction.hide(mFragments.get(previousTab));
            }
            transaction.add(R.id.main_frame, mFragments.get(i), mFragments.get(i).getClass().getName());

        } else {
            transaction.hide(mFragments.get(previousTab));
            transaction.show(mFragments.get(i));
        }
        // After this previousTab equals the shown tab, so the next switch hides the right
        // fragment.
        previousTab = i;
        return transaction;
    }
}
