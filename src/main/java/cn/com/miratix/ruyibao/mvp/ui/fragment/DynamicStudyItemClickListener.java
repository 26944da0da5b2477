/*
 * Handles a tap on a study item. It reports a click event with the item's id, then opens the web
 * screen at the /studyBar/videoExp path with that id as videoExpId.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;

class DynamicStudyItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final DynamicFragment fragment;

    DynamicStudyItemClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        fragment.mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(),
                "动态", "学堂", fragment.topList.get(position).getId());

        Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", "/studyBar/videoExp");
        intent.putExtra("identification", "dynamic");
        intent.putExtra("videoExpId", fragment.topList.get(position).getId());
        // The identification and point extras are fixed and match those the video list listener
        // sends, so both lists open the same page for a given id.
        intent.putExtra("point", 6);
        fragment.startActivity(intent);
    }
}
