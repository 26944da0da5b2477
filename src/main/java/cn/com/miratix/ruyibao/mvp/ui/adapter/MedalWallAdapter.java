/*
 * Chooses a row type for each entry from its isTitle flag. Titles use item_medal_title and medals
 * use item_medal_wall, and both are bound by MedalWallHolder with the showLevel flag fixed at
 * construction. The one-argument constructor keeps levels on.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.MedalWallHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The medal wall's cells: group titles and medals. The wall shows each medal's level; the share
 * picture (showLevel false) shows names only.
 */
public class MedalWallAdapter extends DefaultAdapter<MedalWallResponse> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_MEDAL = 0;
    private final boolean showLevel;

    public MedalWallAdapter(List<MedalWallResponse> infos) {
        this(infos, true);
    }

    public MedalWallAdapter(List<MedalWallResponse> infos, boolean showLevel) {
        super(infos);
        this.showLevel = showLevel;
    }

    /**
     * The value returned here is the viewType later passed to getLayoutId and getHolder, so
     * TYPE_TITLE and TYPE_MEDAL must stay distinct.
     */
    @Override
    public int getItemViewType(int position) {
        return mInfos.get(position).isTitle ? TYPE_TITLE : TYPE_MEDAL;
    }

    @Override
    public BaseHolder<MedalWallResponse> getHolder(View v, int viewType) {
        // One holder class binds both row types. It receives showLevel, not the viewType, so it
        // must tell titles from medals by itself.
        return new MedalWallHolder(v, showLevel);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_TITLE ? R.layout.item_medal_title : R.layout.item_medal_wall;
    }
}
