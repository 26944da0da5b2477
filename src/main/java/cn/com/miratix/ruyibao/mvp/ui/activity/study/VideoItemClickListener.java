/*
 * Question-list click handler for DongDongStudyActivity: for rows whose id is not 0 it records a
 * buried point through the presenter, then opens the video page in ShowWebActivity for that id.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;

class VideoItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  final DongDongStudyActivity activity;

  VideoItemClickListener(DongDongStudyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    // Rows with id 0 do nothing on click; with QuestionListAdapter these are likely header rows,
    // though the code only checks the id.
    if (activity.questionList.get(position).getId() != 0) {
      // The tracking call runs before the activity starts, and only for rows that pass the id
      // check.
      activity.mPresenter.buriedPoint(3,6,activity.questionList.get(position).getId(),"");
      Intent intent = new Intent(activity, ShowWebActivity.class);
      intent.putExtra("loadurl", "/studyBar/videoExp");
      intent.putExtra("videoExpId", activity.questionList.get(position).getId());
      intent.putExtra("point", 6);
      // Unlike StudyItemClickListener, the title is the fixed string "学堂" rather than the activity
      // title.
      intent.putExtra("title", "学堂");
      activity.startActivity(intent);
    }
  }
}
