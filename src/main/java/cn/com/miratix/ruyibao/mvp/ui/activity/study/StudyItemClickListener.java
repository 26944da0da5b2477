/*
 * Item click handler for StudyListActivity's list that opens the tapped record in ShowWebActivity,
 * building the Intent from the activity's footTracks and its current title.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.widget.swipe.OnItemClickListener;

class StudyItemClickListener implements OnItemClickListener {
  final StudyListActivity activity;

  StudyItemClickListener(StudyListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity, ShowWebActivity.class);
    intent.putExtra("loadurl", "/studyBar/videoExp");
    intent.putExtra("identification", "home");
    // position indexes footTracks directly, so the list must still hold the row that was tapped.
    intent.putExtra("videoExpId", activity.footTracks.get(position).getId());
    intent.putExtra("point", 6);
    // Passes whatever initData set as the title, so the web page is labelled with the tab name.
    intent.putExtra("title", activity.getTitle());
    activity.startActivity(intent);
  }
}
