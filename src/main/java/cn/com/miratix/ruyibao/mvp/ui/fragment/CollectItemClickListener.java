/*
 * Opens the detail page in ShowWebActivity for the tapped row, passing the route, source tag, row
 * id and title as extras and starting it from the fragment.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;

/**
 * A collected article opens its column detail page, as in the favourites of 足迹.
 */
class CollectItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final CollectArticleFragment fragment;

    CollectItemClickListener(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // position indexes footTracks directly, so it must match the list the adapter shows.
        fragment.itemIndex = position;
        Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", "/startup/branchComColDetail");
        intent.putExtra("identification", "home");
        // The id comes from the same footTracks row, so the page opened matches the tapped
        // article.
        intent.putExtra("comColId", fragment.footTracks.get(position).getId());
        intent.putExtra("title", "分公司专栏详情");
        fragment.startActivity(intent);
    }
}
