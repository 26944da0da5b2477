/*
 * Opens a tapped collected product, choosing the screen by the product's docking method and
 * passing the product itself as JSON.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;

import com.jess.arms.base.DefaultAdapter;

class CollectProItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final CollectProFragment fragment;

    CollectProItemClickListener(CollectProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        Intent intent = new Intent();
        // A docking method of 1 goes to the web page screen at the /middlePage path; any other
        // value, including unknown ones, opens the native product detail screen.
        if (fragment.produceList.get(position).getDockingMethod() == 1) {
            intent.setClass(fragment.mContext, ShowWebActivity.class);
            intent.putExtra("loadurl", "/middlePage");
        } else {
            intent.setClass(fragment.mContext, ProduceDetailActivity.class);
        }
        intent.putExtra("identification", "collect");
        // Both branches get the same two extras: the collect marker and the product serialized by
        // the fragment's JSON converter.
        intent.putExtra("productInfoJson", fragment.jsonConverter.toJson(fragment.produceList.get(position)));

        fragment.launchActivity(intent);
    }
}
