/*
 * Butter Knife binding for StudyArchivesActivity: the constructor looks up each required view in
 * the source tree, stores it in the activity's package-visible fields, and wires three clickable
 * views to debounced listeners. Those three views are also kept here, so unbind can detach their
 * listeners. unbind must be called at most once, after construction, and it nulls every field it
 * set.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StudyArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private StudyArchivesActivity target;

  /**
   * Kept only so unbind can clear the listener; the same holds for the two views below.
   */
  private View helperView;

  private View courseCollectionView;

  private View studyRecordView;

  /**
   * Each findRequired lookup throws if its id is missing from source, so the layout must contain
   * every id used here.
   */
  public StudyArchivesActivity_ViewBinding(StudyArchivesActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are found as plain Views first, then cast, so the same reference can both
    // fill the typed field and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_helper, "field 'ivHelper' and method 'onClick'");
    target.ivHelper = Utils.castView(view, R.id.iv_helper, "field 'ivHelper'", ImageView.class);
    helperView = view;
    // The listener gets this binding and the activity; the click reaches target.onClick.
    view.setOnClickListener(new HelperClickListener(this, target));
    target.tvTodayStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_today_study_time, "field 'tvTodayStudyTime'", TextView.class);
    target.tvWeekStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_week_study_time, "field 'tvWeekStudyTime'", TextView.class);
    target.tvMonthStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_month_study_time, "field 'tvMonthStudyTime'", TextView.class);
    target.tvCourseStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_course_study_time, "field 'tvCourseStudyTime'", TextView.class);
    target.tvTotalStudy = Utils.findRequiredViewAsType(source, R.id.tv_total_study, "field 'tvTotalStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_course_celltion, "field 'linearCourseCelltion' and method 'onClick'");
    target.linearCourseCelltion = Utils.castView(view, R.id.linear_course_celltion, "field 'linearCourseCelltion'", LinearLayout.class);
    courseCollectionView = view;
    view.setOnClickListener(new CourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linear_study_record, "field 'linearStudyRecord' and method 'onClick'");
    target.linearStudyRecord = Utils.castView(view, R.id.linear_study_record, "field 'linearStudyRecord'", LinearLayout.class);
    studyRecordView = view;
    view.setOnClickListener(new RecordClickListener(this, target));
    target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
    target.linearTestScores = Utils.findRequiredViewAsType(source, R.id.linear_test_scores, "field 'linearTestScores'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the field resets below can
    // still reach the activity.
    StudyArchivesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.ivHelper = null;
    target.tvTodayStudyTime = null;
    target.tvWeekStudyTime = null;
    target.tvMonthStudyTime = null;
    target.tvCourseStudyTime = null;
    target.tvTotalStudy = null;
    target.linearCourseCelltion = null;
    target.linearStudyRecord = null;
    target.tvScores = null;
    target.linearTestScores = null;

    // Detaching the listeners drops their references to the activity held by the views.
    helperView.setOnClickListener(null);
    helperView = null;
    courseCollectionView.setOnClickListener(null);
    courseCollectionView = null;
    studyRecordView.setOnClickListener(null);
    studyRecordView = null;
  }
}
