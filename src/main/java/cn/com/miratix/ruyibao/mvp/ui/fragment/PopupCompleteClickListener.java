/*
 * Closes ProduceFragment's filter popup and then starts a refresh through the fragment's refresh
 * layout.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

/**
 * The filter popup's 完成: dismisses the popup and refreshes, which reloads page 1 under the chosen
 * second-level menu and company.
 */
class PopupCompleteClickListener implements View.OnClickListener {

    final ProduceFragment fragment;

    PopupCompleteClickListener(ProduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
        // autoRefresh runs the refresh animation and the layout's refresh listener, the same path
        // a pull-down takes.
        fragment.mRefreshLayout.autoRefresh();
    }
}
