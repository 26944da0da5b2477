/*
 * Shows the member's study statistics and links to the study lists. initData first shows the
 * nickname stored on the device, then asks the presenter for study data. The presenter answers
 * through onStudyData, which fills the time counters, score and avatar, and replaces the name only
 * when the server sends one. Taps open a help dialog or StudyListActivity on a numbered tab. The
 * remaining DongDongStudyView callbacks do nothing on this screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.DongDongStudyView;
import cn.com.miratix.ruyibao.di.component.DaggerStudyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;

import java.util.List;

/**
 * 学习档案: the member's study times (minutes), courses and score; help, course favourites
 * (StudyListActivity tabId 2) and study records (tabId 1).
 */
public class StudyArchivesActivity extends BaseActivity<DongDongStudyPresenter> implements DongDongStudyView {
    /**
     * ButterKnife fills these fields from activity_study_archives by id. Each id must exist in
     * that layout with a matching view type, because a required binding fails otherwise.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_helper)
    ImageView ivHelper;
    @BindView(R.id.tv_today_study_time)
    TextView tvTodayStudyTime;
    @BindView(R.id.tv_week_study_time)
    TextView tvWeekStudyTime;
    @BindView(R.id.tv_month_study_time)
    TextView tvMonthStudyTime;
    @BindView(R.id.tv_course_study_time)
    TextView tvCourseStudyTime;
    @BindView(R.id.tv_total_study)
    TextView tvTotalStudy;
    /**
     * Tapping this row opens the study list on tab 2. The study-record row below opens tab 1.
     */
    @BindView(R.id.linear_course_celltion)
    LinearLayout linearCourseCelltion;
    @BindView(R.id.linear_study_record)
    LinearLayout linearStudyRecord;
    @BindView(R.id.tv_scores)
    TextView tvScores;
    @BindView(R.id.linear_test_scores)
    LinearLayout linearTestScores;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is set only by this inject call, so initData's call on the presenter depends
        // on this having run first.
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Gives the base class the layout to inflate. The bound fields above refer to ids in this
        // layout.
        return R.layout.activity_study_archives;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("学习档案");
        // Fills the header from local storage so it is not blank while the request is pending.
        // onStudyData may overwrite it later.
        tvName.setText(StatusUtils.getNickName(this));
        // No view is updated here. The numbers appear only when the presenter calls onStudyData.
        mPresenter.getStudyData();
    }

    @OnClick({R.id.iv_helper, R.id.linear_course_celltion, R.id.linear_study_record})
    public void onClick(View view) {
        int id = view.getId();
        // Opens a single-button help dialog. Both listener callbacks dismiss it, so either button
        // closes it.
        if (id == R.id.iv_helper) {
            CommonDialog dialog = new CommonDialog(this).setTitle("学习档案说明")
                    .setMessage("学习时长按观看课程的时长统计（单位：分钟），测试成绩为最近一次测试的得分。")
                    .setShowSubMsg(true).setSingle(true).setPositive("我知道了");
            // The anonymous listener uses the local dialog variable, which is effectively final,
            // to dismiss itself.
            dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.linear_course_celltion) {
            openStudyList(2);
        } else if (id == R.id.linear_study_record) {
            openStudyList(1);
        }
    }

    /**
     * Sends the tab as an int extra under the key "tabId", so the receiving screen must read the
     * same key and type.
     */
    private void openStudyList(int tabId) {
        Intent intent = new Intent(this, StudyListActivity.class);
        intent.putExtra("tabId", tabId);
        startActivity(intent);
    }

    @Override
    public void onStudyData(StudyResponse data) {
        // A null response changes nothing, so the nickname from initData and the layout defaults
        // stay.
        if (data == null) {
            return;
        }
        // A null or empty server name keeps the locally stored nickname instead of blanking the
        // header.
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        }
        // Each value is shown exactly as the response carries it. No unit or rounding is added
        // here.
        tvTodayStudyTime.setText(data.getTodayStudyTime());
        tvWeekStudyTime.setText(data.getWeekStudyTime());
        tvMonthStudyTime.setText(data.getMonthStudyTime());
        tvCourseStudyTime.setText(data.getCourseStudyTime());
        tvTotalStudy.setText(data.getTotalStudy());
        tvScores.setText(data.getScores());
        // Loads the avatar through the app's image loader. ic_home_avatar is shown while loading
        // and also when the load fails, so the photo is never left empty.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder().url(data.getAvatar()).imageView(ivPhoto)
                        .placeholder(R.drawable.ic_home_avatar).errorPic(R.drawable.ic_home_avatar).build());
    }

    /**
     * These callbacks are required by DongDongStudyView but have no effect on this screen.
     */
    @Override
    public void onLevMenus(List<LevMenusResponse> levMenusResponses) {

    }

    @Override
    public void onNoReadCleaned() {

    }

    @Override
    public void onQuestionList(List<QuestionResponseDto> list) {

    }

    @Override
    public void onBrowserList(List<FootTrackResponse> list) {

    }

    @Override
    public void onCollectionList(List<FootTrackResponse> list) {

    }

    /**
     * Returns this screen when the view is asked for its activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter appear as a toast.
        ToastUtils.show(this, message);
    }
}
