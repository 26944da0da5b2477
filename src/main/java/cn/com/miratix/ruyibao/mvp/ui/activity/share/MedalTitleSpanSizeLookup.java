/*
 * Sizes cells in the three-column medal grid, so a title entry fills a whole row and every other
 * entry takes one column.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import androidx.recyclerview.widget.GridLayoutManager;

class MedalTitleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ShareMedalImgActivity activity;

    MedalTitleSpanSizeLookup(ShareMedalImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Reads the activity's list directly, so positions follow its current contents.
        if (activity.medalWallList.get(position).isTitle) {
            return 3;
        }
        return 1;
    }
}
