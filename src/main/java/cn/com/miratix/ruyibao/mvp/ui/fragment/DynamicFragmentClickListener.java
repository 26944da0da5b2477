/*
 * On click, asks the dynamic fragment to check the network and load posters, without reading which
 * view was clicked.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;

class DynamicFragmentClickListener implements View.OnClickListener {
    final DynamicFragment fragment;

    DynamicFragmentClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.checkNetworkAndLoadPosters();
    }
}
