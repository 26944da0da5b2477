/*
 * Holder for a row in a FootTrackResponse list. The constructor finds the title and time views and
 * hides the cover, and setData writes the entry's title and creation time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.base.BaseHolder;

/**
 * A footprint or favourite row: title and time (no cover).
 */
public class BranchBroswerHolder extends BaseHolder<FootTrackResponse> {
    private final TextView tvTitle;
    private final TextView tvTime;

    public BranchBroswerHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        // The cover is hidden once, at creation, and never shown again, so a recycled holder stays
        // without a cover. The row layout must contain iv_cover or this line throws
        // NullPointerException.
        itemView.findViewById(R.id.iv_cover).setVisibility(View.GONE);
    }

    @Override
    public void setData(FootTrackResponse data, int position) {
        tvTitle.setText(data.getTitle());
        // The time is shown exactly as the response returns it, with no formatting.
        tvTime.setText(data.getCreateTime());
    }
}
