/*
 * Builds the medal wall's entries on the device and loads the member's medal state from the
 * server. The static tables TITLES, PROGRESS and DRAWABLES are indexed by the group that group()
 * derives from a subtype. resetData combines that group's pictures and thresholds with the
 * per-subtype texts into one MedalWallResponse per row. getMedaldata hands the server's answer to
 * the view. Only for type 0 does it then fire a second request, receiveMedal, whose answer is
 * ignored. getProduceCompare opens the compare screen through the view.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MedalModel;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;

import com.jess.arms.utils.ArmsUtils;


import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The medal wall and a medal's detail. The wall's 23 medals (subtypes 101-105 sign-in, 201-207
 * business, 301-302 learning, 401-404 tools) each have three levels: a picture, a threshold and a
 * text per level; the member's counts come from the server.
 */
public class MedalWallPresenter extends AppPresenter<MedalModel, MedalView> {
    /**
     * Indexed by titleNo - 1 for title rows. Its length also sets the upper clamp in group(), so
     * all three tables must keep the same number of rows.
     */
    private static final String[] TITLES = {"签到勋章", "展业勋章", "学习勋章", "工具勋章"};
    /**
     * The thresholds of the three levels, one row per group, in increasing order; level i + 1 of a
     * medal is reached at PROGRESS[group][i].
     */
    private static final int[][] PROGRESS = {{7, 30, 100}, {1, 10, 50}, {10, 50, 100}, {1, 10, 50}};
    /**
     * The level pictures, one row per group, parallel to PROGRESS. resetData walks this row's
     * length, so each row must be as long as the matching PROGRESS row.
     */
    private static final int[][] DRAWABLES = {
            {R.drawable.ic_medal_sign_1, R.drawable.ic_medal_sign_2, R.drawable.ic_medal_sign_3},
            {R.drawable.ic_medal_business_1, R.drawable.ic_medal_business_2, R.drawable.ic_medal_business_3},
            {R.drawable.ic_medal_study_1, R.drawable.ic_medal_study_2, R.drawable.ic_medal_study_3},
            {R.drawable.ic_medal_tools_1, R.drawable.ic_medal_tools_2, R.drawable.ic_medal_tools_3}};

    private final RxErrorHandler mErrorHandler;
    private final Application mApplication;

    public MedalWallPresenter(MedalModel model, MedalView rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /** The group (0-3) of a subtype: its hundreds digit. */
    private static int group(int subtype) {
        // The result is clamped to 0..3, so out-of-range subtypes fall back to the nearest group.
        // For example, 102 / 100 - 1 = 0 (sign-in) and 404 / 100 - 1 = 3 (tools). Subtype 50 gives
        // -1, clamped to 0, and 999 gives 8, clamped to 3.
        return Math.max(0, Math.min(TITLES.length - 1, subtype / 100 - 1));
    }

    /**
     * One entry of the wall: a group title (titleNo 1-4) or a medal of the subtype with its
     * levels and nothing reached yet.
     */
    public MedalWallResponse resetData(int subtype, boolean isTitle, int titleNo, int count) {
        MedalWallResponse medal = new MedalWallResponse();
        medal.isTitle = isTitle;
        // Title rows also get both lists, empty and never null.
        medal.tmedalLevels = new ArrayList<>();
        medal.customMedalLevelList = new ArrayList<>();
        if (isTitle) {
            // titleNo is clamped the same way as group(): titleNo 0 shows TITLES[0] and titleNo 9
            // shows TITLES[3].
            medal.resName = TITLES[Math.max(0, Math.min(TITLES.length - 1, titleNo - 1))];
            return medal;
        }
        // count is stored as passed. Nothing here marks levels reached, so every level starts
        // unreached.
        medal.medalSubtype = subtype;
        medal.count = count;
        medal.resName = getMedalStr(subtype);
        int[] drawables = getDrawableId(subtype);
        int[] progress = getProgressArray(subtype);
        // The entry's own picture is the level 1 picture.
        medal.resId = drawables[0];
        for (int i = 0; i < drawables.length; i++) {
            MedalLevelInfo level = new MedalLevelInfo();
            level.level = i + 1;
            level.subResId = drawables[i];
            level.currentMaxlevel = progress[i];
            // For example, subtype 102 is in group 0 with thresholds 7, 30, 100, so its levels
            // read 连续签到7天, 连续签到30天 and 连续签到100天.
            level.medalContent = getMedalContent(subtype, progress[i]);
            medal.customMedalLevelList.add(level);
        }
        return medal;
    }

    /** The pictures of the subtype's levels, level 1 first. */
    public int[] getDrawableId(int subtype) {
        // Returns the shared static row itself, not a copy. Writing into the returned array
        // changes the pictures of every later entry in that group.
        return DRAWABLES[group(subtype)];
    }

    /** The counts that reach each level of the subtype, level 1 first. */
    public int[] getProgressArray(int subtype) {
        // Also the shared static row; callers must only read it.
        return PROGRESS[group(subtype)];
    }

    /**
     * The medal's name per subtype. Subtypes not listed here fall back to the generic 勋章.
     */
    public String getMedalStr(int subtype) {
        switch (subtype) {
            case 101: return "累计签到";
            case 102: return "连续签到";
            case 103: return "月度全勤";
            case 104: return "早鸟签到";
            case 105: return "周末签到";
            case 201: return "动态分享";
            case 202: return "微店店主";
            case 203: return "产品达人";
            case 204: return "计划书达人";
            case 205: return "对比能手";
            case 206: return "诊断专家";
            case 207: return "推荐达人";
            case 301: return "学习达人";
            case 302: return "资讯达人";
            case 401: return "产品库";
            case 402: return "产品对比";
            case 403: return "保险诊断";
            case 404: return "保单管理";
            default: return "勋章";
        }
    }

    /** What reaching the count means for the subtype, e.g. "累计签到7天". */
    public String getMedalContent(int subtype, int progress) {
        // progress is placed into the unit text as passed. Unknown subtypes get the generic 完成N次
        // form.
        switch (subtype) {
            case 101: return "累计签到" + progress + "天";
            case 102: return "连续签到" + progress + "天";
            case 103: return "全勤" + progress + "个月";
            case 104: return "早间签到" + progress + "次";
            case 105: return "周末签到" + progress + "次";
            case 201: return "分享动态" + progress + "次";
            case 202: return "微店上架产品" + progress + "个";
            case 203: return "浏览产品" + progress + "次";
            case 204: return "制作计划书" + progress + "份";
            case 205: return "产品对比" + progress + "次";
            case 206: return "保险诊断" + progress + "次";
            case 207: return "推荐新人" + progress + "位";
            case 301: return "学习课程" + progress + "节";
            case 302: return "阅读资讯" + progress + "篇";
            case 401: return "使用产品库" + progress + "次";
            case 402: return "使用产品对比" + progress + "次";
            case 403: return "使用保险诊断" + progress + "次";
            case 404: return "管理保单" + progress + "份";
            default: return "完成" + progress + "次";
        }
    }

    /**
     * The member's medals (type 0 from the wall, -1 from a detail page: all types). New medals,
     * once shown, are reported received.
     */
    public void getMedaldata(int type) {
        schedule(mModel.getMedal(type))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseMedalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseMedalResponse> response) {
                        // A code other than "0200", or a missing body, ends here silently: the
                        // view is not called and no message is shown. Transport errors never reach
                        // onNext and go to mErrorHandler.
                        if (!"0200".equals(response.getCode()) || response.getData() == null) {
                            return;
                        }
                        mRootView.showMedal(response.getData());
                        // The medals are shown before they are reported. A detail page (type -1)
                        // never reports new medals, even when the answer lists some.
                        if (type == 0 && !ArmsUtils.isEmpty(response.getData().getNewTMedalInfo())) {
                            receiveMedal();
                        }
                    }
                });
    }

    private void receiveMedal() {
        // The answer is not checked; a failure only reaches mErrorHandler, and the wall has
        // already been shown.
        schedule(mModel.receiveMedalReward())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /** Opens the product compare page, as the home and dynamic tabs do. */
    public void getProduceCompare() {
        // The intent is built from the Application, not an activity, and the view launches it.
        Intent intent = new Intent(mApplication, CompareProActivity.class);
        intent.putExtra("identification", "home");
        intent.putExtra("point", 2);
        // If a CompareProActivity is already in the task, CLEAR_TOP with SINGLE_TOP brings that
        // instance forward, drops the screens above it and delivers the extras to it rather than
        // creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mRootView.launchActivity(intent);
    }
}
