/*
 * Opens the web detail page for a tapped branch column in BranchColumnsFragment, after first
 * reporting the tap through the presenter's buriedPoint call. It reads the fragment's columnList
 * by position, so that list has to be the one the adapter displays.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;

class BranchColumnsItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final BranchColumnsFragment fragment;

    BranchColumnsItemClickListener(BranchColumnsFragment branchColumnsFragment) {
        fragment = branchColumnsFragment;
    }

    public void onItemClick(View view, int viewType, Object data, int position) {
        // 最后一项为底部视图，不响应点击
        if (position != fragment.columnList.size() - 1) {
            fragment.mPresenter.buriedPoint(3, 7, fragment.columnList.get(position).getId(), "");
            Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
            intent.putExtra("loadurl", "/startup/branchComColDetail");
            intent.putExtra("identification", "");
            // The same id that was reported to buriedPoint is sent here as comColId.
            intent.putExtra("comColId", fragment.columnList.get(position).getId());
            intent.putExtra("title", "分公司专栏详情");
            fragment.startActivity(intent);
        }
    }
}
