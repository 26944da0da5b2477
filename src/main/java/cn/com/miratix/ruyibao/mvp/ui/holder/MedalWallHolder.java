/*
 * Binds one medal-wall cell, which is either a group title or a medal. A medal's image is dimmed
 * unless the count reaches its first level, and the level label is shown only when the holder was
 * built with showLevel.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * A cell of the medal wall: a group title, or a medal (dimmed until its first level is reached)
 * with its name and, when showLevel, its level or "未获得".
 */
public class MedalWallHolder extends BaseHolder<MedalWallResponse> {
    private final TextView tvName;
    private final ImageView ivMedal;
    private final TextView tvLevel;
    private final boolean showLevel;

    public MedalWallHolder(View itemView, boolean showLevel) {
        super(itemView);
        this.showLevel = showLevel;
        tvName = itemView.findViewById(R.id.tv_medal_name);
        ivMedal = itemView.findViewById(R.id.iv_medal);
        tvLevel = itemView.findViewById(R.id.tv_medal_level);
    }

    @Override
    public void setData(MedalWallResponse data, int position) {
        tvName.setText(data.resName);
        // Title cells set only the name and stop here, so the medal image and level views are
        // never touched for them.
        if (data.isTitle) {
            return;
        }
        // A medal counts as reached when count is at least currentMaxlevel of the first entry in
        // the level list. For example, count 3 against a first level of 5 is drawn at 0.4 alpha
        // and labelled 未获得, while count 5 is drawn at full alpha. An empty level list never counts
        // as reached.
        boolean reached = !ArmsUtils.isEmpty(data.customMedalLevelList)
                && data.count >= data.customMedalLevelList.get(0).currentMaxlevel;
        ivMedal.setImageResource(data.resId);
        ivMedal.setAlpha(reached ? 1f : 0.4f);
        tvLevel.setVisibility(showLevel ? View.VISIBLE : View.GONE);
        // Math.max keeps the label at V1 or above, so a reached medal whose currentMedalLevel is 0
        // shows V1.
        tvLevel.setText(reached ? "V" + Math.max(1, data.currentMedalLevel) : "未获得");
    }
}
