/*
 * Opens the unbind dialog for a tapped authorization row, passing the oauth id of that row's
 * entry.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class ThreeAuthItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final ThreeAuthorizationActivity availableActivity;

    ThreeAuthItemClickListener(final ThreeAuthorizationActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // position indexes authorizationInfos directly, so the list must match the adapter's rows;
        // an index outside it throws.
        availableActivity.showUnbindDialog(
                availableActivity.authorizationInfos.get(position).getOauthId());
    }
}
