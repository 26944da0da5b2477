/*
 * Opens the poster editor when a collected poster is tapped. It hands over the fragment's whole
 * poster list, plus the tapped poster's id and thumbnail URL, so the editor starts on that poster.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;

import com.jess.arms.base.DefaultAdapter;

class CollectPosterItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final CollectPosterFragment fragment;

    CollectPosterItemClickListener(CollectPosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        Intent intent = new Intent(fragment.mContext, MakePostersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("posterList", fragment.posterList);
        // The position indexes posterList, so the adapter must show items in that list's order;
        // the list itself travels as one Serializable extra.
        bundle.putInt("selectId", fragment.posterList.get(position).getId());
        bundle.putString("picurl", fragment.posterList.get(position).getThumbnailUrl());
        intent.putExtras(bundle);

        fragment.startActivity(intent);
    }
}
