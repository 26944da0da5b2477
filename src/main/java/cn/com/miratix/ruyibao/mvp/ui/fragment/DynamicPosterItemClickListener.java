/*
 * Handles a tap on a hot poster. It first reports a click event to the presenter with the poster's
 * id, then opens the poster editor at that poster.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;

import com.jess.arms.base.DefaultAdapter;

class DynamicPosterItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final DynamicFragment fragment;

    DynamicPosterItemClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        fragment.mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(),
                "动态", "热门海报", fragment.pictureList.get(position).getId());

        Intent intent = new Intent(fragment.mContext, MakePostersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("selectId", fragment.pictureList.get(position).getId());
        bundle.putString("picurl", fragment.pictureList.get(position).getThumbnailUrl());
        // The id and thumbnail come from pictureList at the tapped position, but the list handed
        // over is postersList, so the position indexes pictureList and not the serialized list.
        bundle.putSerializable("posterList", fragment.postersList);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
