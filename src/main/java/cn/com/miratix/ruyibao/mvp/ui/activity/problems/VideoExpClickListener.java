/*
 * Opens a tapped PlayerAppActivity problem in ShowWebActivity. Items with a non-zero id are first
 * reported to the presenter's buriedPoint, then launched with the page path, the item id, a
 * statistics point and a title as extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;

class VideoExpClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final PlayerAppActivity activity;

    VideoExpClickListener(PlayerAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object t, int childPosition) {
        // An id of 0 means the tap does nothing: no report and no page.
        if (activity.problemInfos.get(childPosition).getId() != 0) {
            // The 5 passed here is the same value sent below as the point extra.
            activity.mPresenter.buriedPoint(3, 5, activity.problemInfos.get(childPosition).getId(), "");

            Intent intent = new Intent(activity, ShowWebActivity.class);
            // A relative path sent under loadurl, while the item id travels separately in
            // videoExpId.
            intent.putExtra("loadurl", "/studyBar/videoExp"); //传递视频内列表地址
            intent.putExtra("videoExpId",activity.problemInfos.get(childPosition).getId());
            intent.putExtra("point", 5); //玩转云上好医生对应的统计点
            intent.putExtra("title", "玩转云上好医生");
            activity.startActivity(intent);
        }
    }
}
