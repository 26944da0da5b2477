/*
 * Shows PostersInfo entries as item_poster thumbnails through PosterHolder, with a single view
 * type. No click listener is set here, so each screen that uses it adds its own on the adapter.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.ui.holder.PosterHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Poster thumbnails (the poster list and the poster editor's strip).
 */
public class PostersAdapter extends DefaultAdapter<PostersInfo> {

    public PostersAdapter(List<PostersInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PostersInfo> getHolder(View v, int viewType) {
        return new PosterHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_poster;
    }
}
