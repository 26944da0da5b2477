/*
 * Shows one medal's levels as ViewPager pages. The intent extra "info" supplies the
 * MedalWallResponse, and each entry of its customMedalLevelList becomes one page. showMedalLevel
 * fills the name, progress, time and button text for one page and sets actionState. onClick uses
 * actionState, and then medalSubtype, to choose between sharing that level and opening a screen
 * where the medal can be earned. Each onResume refetches the data: showMedal updates medal for the
 * matching subtype, recomputes every image's alpha and redraws the visible page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.di.component.DaggerMedalWallComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareSigleMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MedalPageAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScalePageTransformer;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * description 勋章详情
 */
public class MedalWallDetailActivity extends BaseActivity<MedalWallPresenter> implements MedalView {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_medal_name)
    TextView tvMedalName;
    @BindView(R.id.tv_medal_count)
    TextView tvMedalCount;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_go_share)
    TextView tvGoShare;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.fragmelayout)
    ScrollFrameLayout fragmelayout;


    /**
     * Index i of pageViews belongs to index i of medalLevels; showMedalLevel and showMedal both
     * rely on this.
     */
    List<View> pageViews;
    MedalWallResponse medal;//勋章数量，创建时间，更新时间，已经获取的最后的勋章
    /**
     * Level index used by the share action; it starts at page 0.
     */
    int currentPage = 0;//当前viewpager位置
    private MedalPageAdapter pagerAdapter;
    private List<MedalLevelInfo> medalLevels;//所有等级信息
    private LoadingDialog loadingDialog;
    private int actionState;//当前状态，1已获得，跳转到分享页，2未完成去完成，3未完成去完成
    private int medalSubtype;//勋章的种类




    /**
     * 加载界面时使用
     */

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_medal_wall_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.init();
        medalLevels=new ArrayList<>();
        pageViews=new ArrayList<>();
        if (getIntent()!=null) {
            medal = (MedalWallResponse) getIntent().getExtras().getSerializable("info");
            // medalLevels holds the same level objects as medal.customMedalLevelList, so the pages
            // and the detail texts read the same entries.
            medalLevels.addAll(medal.customMedalLevelList);
            // The name always gets the "V1" suffix, whatever page is shown.
            tvMedalName.setText(medal.resName+"V1");
        }
        // Keeps up to three pages on each side attached; together with clipChildren false, the
        // neighbouring pages stay drawn beside the current one for the scaling transformer.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setClipChildren(false);// 不剪切子view
        viewpager.setPageTransformer(true,new ScalePageTransformer());
        for (int i = 0; i < medalLevels.size(); i++) {
            View view= LayoutInflater.from(this).inflate(R.layout.inflat_item_medal_page,null);
            ImageView iv= view.findViewById(R.id.iv_medal);
            iv.setImageResource(medalLevels.get(i).subResId);
            // A level counts as reached when count >= currentMaxlevel; for example, count 5 with
            // currentMaxlevel 10 gives alpha 0.5.
            iv.setAlpha(medal.count>=medalLevels.get(i).currentMaxlevel?1f:0.5f);
            pageViews.add(view);
        }
        //设置Adapter
        pagerAdapter = new MedalPageAdapter(pageViews);
        viewpager.setAdapter( pagerAdapter);
        // Gesture and page-change listeners receive this activity.
        fragmelayout.setOnGestureChangeListener(new MedalWallGestureListener(this));
        viewpager.addOnPageChangeListener(new MedalPageChangeListener(this));
        // Fills the texts for page 0 before the pager moves to its start page.
        showMedalLevel(0);//0-medalLevels.size
        // No level records opens page 0; otherwise the page index is currentMedalLevel, so a value
        // of 2 opens the third page.
        viewpager.setCurrentItem(ArmsUtils.isEmpty(medal.tmedalLevels)?0:medal.currentMedalLevel);
    }

    /**
     * position must be a valid index in both pageViews and medalLevels.
     */
    final void showMedalLevel(int position) {
        // Copied here for onClick, which routes by subtype.
        medalSubtype=medal.medalSubtype;
        // A page without a time hides tvGetTime; the next page shows it again.
        tvGetTime.setVisibility(View.VISIBLE);
        // Dims the whole page view, on top of the alpha set on its ImageView in initData(Bundle).
        pageViews.get(position).setAlpha(medal.count >= medalLevels.get(position).currentMaxlevel?1f:0.5f);
        tvMedalCount.setText(medal.customMedalLevelList.get(position).medalContent);
        // Three outcomes: count > 0 and at least the level's max gives state 1; count > 0 but
        // below it gives state 2; count <= 0 gives state 3. For example, count 3 with max 5 shows
        // "完成情况：3/5", a bar at 3 of 5, and state 2.
        if (medal.count>0) {//获取当前进度
            if (medal.count>=medalLevels.get(position).currentMaxlevel) {//当前等级已领取
                tvGet.setText(medal.count >= medalLevels.get(position).currentMaxlevel ? "已获得" : "完成情况：" + medalLevels.get(position).currentMaxlevel + "/" + medalLevels.get(position).currentMaxlevel);
                // A reached level shows a full bar.
                updateProgress(medalLevels.get(position).currentMaxlevel,medalLevels.get(position).currentMaxlevel);
                tvGoShare.setText("去分享");
                actionState=1;
                // The time shown is createTime, so that is the one tested.
                if (medalLevels.get(position).createTime > 0) {
                    // createTime is turned into a string before it is formatted as a date.
                    tvGetTime.setText(DateUtils.longtoString(medalLevels.get(position).createTime+"", "yyyy年MM月dd日"));
                }else {
                    tvGetTime.setVisibility(View.GONE);
                }
            }else {
                tvGet.setText("完成情况："+medal.count+"/"+medalLevels.get(position).currentMaxlevel);
                // The bar shows the raw count against this level's max.
                updateProgress(medal.count,medalLevels.get(position).currentMaxlevel);
                tvGetTime.setText("未获得");
                tvGoShare.setText("去升级");
                actionState=2;

            }
        }else {//0.5 未点击.点击去获得.时间未获得
            tvGet.setText("完成情况："+medal.count+"/"+medalLevels.get(position).currentMaxlevel);
            updateProgress(medal.count,medalLevels.get(position).currentMaxlevel);
            tvGoShare.setText("去获得");
            tvGetTime.setText("未获得");
            actionState=3;
        }
    }
    private void updateProgress(int lastNumber, int maxNumber) {
        // The max is set first, because ProgressBar clamps the progress to the current max.
        progress.setMax(maxNumber);
        progress.setProgress(lastNumber);
    }
    @Override
    public void showMedal(BaseMedalResponse data) {
        if (data==null) {
            return;
        }
        List<MedalWallResponse> tmedalInfoDtoList = data.gettMedalInfoDtoList();
        // Updates medal in place for the matching subtype. Here currentMedalLevel is the number of
        // level records minus one, so 3 records give 2.
        for (int i = 0; i < tmedalInfoDtoList.size(); i++) {//有的勋章
            if(medal.medalSubtype==tmedalInfoDtoList.get(i).medalSubtype){
                medal.count=tmedalInfoDtoList.get(i).count;
                medal.updateTime=tmedalInfoDtoList.get(i).updateTime;
                medal.createTime=tmedalInfoDtoList.get(i).createTime;
                medal.tmedalLevels=tmedalInfoDtoList.get(i).tmedalLevels;
                medal.currentMedalLevel= ArmsUtils.isEmpty(tmedalInfoDtoList.get(i).tmedalLevels)?0:tmedalInfoDtoList.get(i).tmedalLevels.size()-1;

            }
        }

        // Each page's medal image takes the alpha of the new count, as in initData(Bundle).
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).findViewById(R.id.iv_medal).setAlpha(medal.count>=medalLevels.get(i).currentMaxlevel?1f:0.5f);
        }
        // The adapter is refreshed after the page images change.
        pagerAdapter.notifyDataSetChanged();
        // Only the visible page's texts and page alpha are recomputed.
        showMedalLevel(viewpager.getCurrentItem());

    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is supplied by this injection, with this activity as the view.
        DaggerMedalWallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.iv_left_back, R.id.tv_go_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();

                break;
            case R.id.tv_go_share:
                Intent intent;
                switch (actionState){
                    // Shares the level at currentPage, with the name text as it is shown.
                    case 1:
                        intent=new Intent(this, ShareSigleMedalImgActivity.class);
                        intent.putExtra("response",medalLevels.get(currentPage));
                        intent.putExtra("name",tvMedalName.getText().toString());
                        startActivity(intent);
                        break;
                    // States 2 and 3 both choose the next screen by medalSubtype; subtypes not
                    // listed here do nothing.
                    case 2:
                    case 3:
                        if (medalSubtype==103||medalSubtype==104||medalSubtype==102||medalSubtype==105||medalSubtype==101){
                            // Subtypes 101 to 105 open the sign-in screen.
                            ArmsUtils.startActivity(SignInActivity.class);
                        }else if (medalSubtype==201||medalSubtype==301||medalSubtype==302){
                            // The event is posted with tag "nativeJump" before the
                            // AppManager.getAppManager().killAll(MainActivity.class) call. The tag must match the
                            // subscriber's tag.
                            EventBus.getDefault().post(new NativeJump("dynamic"),"nativeJump");
                            AppManager.getAppManager().killAll(MainActivity.class);;
                        }else if (medalSubtype==203){
                            // Subtype 203 posts "products" under the same tag as the "dynamic"
                            // branch.
                            EventBus.getDefault().post(new NativeJump("products"),"nativeJump");
                            AppManager.getAppManager().killAll(MainActivity.class);;
                        }else if (medalSubtype==202){
                            // Subtype 202 opens SmallShopActivity with the "microShop"
                            // identification.
                            intent=new Intent(this,SmallShopActivity.class);
                            intent.putExtra("identification", "microShop");
                            startActivity(intent);

                        }else if (medalSubtype==204||medalSubtype==401){
                            String   showUrl="/manage/prospectus/productList";//保险产品库
                            // Passing -1 leaves out the point and operationType extras.
                            startWebActivity(ShowWebActivity.class,showUrl,-1);
                        }else if (medalSubtype==205||medalSubtype==402){
                            // Subtypes 205 and 402 go through the presenter instead of starting a
                            // screen here.
                            mPresenter.getProduceCompare();
                        }else if (medalSubtype==206||medalSubtype==403){
                                // The web page opens only when the stored flag "openAiFlag" is 1;
                                // otherwise a toast is shown.
                                if (DataHelper.getIntegerSF(this, "openAiFlag") == 1) {
                                    String showUrl = "/diagnosis";//保险诊断
                                    startWebActivity(ShowWebActivity.class, showUrl, -1);
                                } else {
                                    ToastUtils.show(this, "敬请期待");
                                }
                        }else if (medalSubtype==404){
                               String showUrl = "/home/PolicyManager";//保单管理
                                // Passing 4 adds point 4 and operationType 1 to the intent.
                                startWebActivity(ShowWebActivity.class, showUrl, 4);
                        }else if (medalSubtype==207){
                            ArmsUtils.startActivity(ShareQrActivity.class);
                        }
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume; this screen passes -1, while the wall screen passes 0.
        mPresenter.getMedaldata(-1);//获取勋章信息
    }

    private void startWebActivity(Class cls,String url,int nativeJumpType) {
        Intent intent=new Intent(this,cls);
        intent.putExtra("loadurl",url);
        // Only a value other than -1 adds the extra fields.
        if (nativeJumpType!=-1){
            intent.putExtra("point",nativeJumpType);
            intent.putExtra("operationType",1);
        }
        startActivity(intent);
    }

    @Override
    public boolean useCustomStatusBar() {
        // Returns true; the status bar is set up with ImmersionBar in initData.
        return true;
    }

    @Override
    public void showLoading() {
        // Creates a new dialog on every call. hideLoading() dismisses only the last one, and calling hideLoading()
        // before any showLoading() throws because loadingDialog is still null.
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }




}
