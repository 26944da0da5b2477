/*
 * Opens the column detail page for a tapped row of BrowserFragment, taking the row's id from the
 * fragment's footTracks at the position reported by the recycler. It passes "home" as
 * identification and skips any footer check, since FootTrackAdapter has no footer row.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.widget.swipe.OnItemClickListener;

class BrowserItemClickListener implements OnItemClickListener {
    final BrowserFragment fragment;

    BrowserItemClickListener(BrowserFragment browserFragment) {
        fragment = browserFragment;
    }

    public void onItemClick(View view, int i) {
        Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", "/startup/branchComColDetail");
        intent.putExtra("identification", "home");
        // i must be a valid index into footTracks. Because that list is the adapter's data,
        // positions match the rows shown.
        intent.putExtra("comColId", fragment.footTracks.get(i).getId());
        intent.putExtra("title", "分公司专栏详情");
        fragment.startActivity(intent);
    }
}
