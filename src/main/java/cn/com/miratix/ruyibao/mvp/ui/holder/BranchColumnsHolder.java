/*
 * Binds one column entry to a list row, showing its title, creation time, an unread dot and a
 * cover image from the app's image loader. The four views are found once in the constructor and
 * reused by every setData call as the row is recycled.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class BranchColumnsHolder extends BaseHolder<BranchColumnsResponse> {
    private final ImageView ivCover;
    private final TextView tvTitle;
    private final TextView tvTime;
    private final View viewNotRead;

    public BranchColumnsHolder(View itemView) {
        super(itemView);
        // findViewById runs only here, once per holder; the row layout has to contain all four ids
        // or the matching field is null.
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        viewNotRead = itemView.findViewById(R.id.view_not_read);
    }

    /**
     * The column's title, time and cover; a dot marks a column not read yet.
     */
    @Override
    public void setData(BranchColumnsResponse data, int position) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        // Visibility is set both ways because a recycled row still shows the previous item's dot
        // state.
        viewNotRead.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        // The default banner drawable serves as the placeholder while loading and as the picture
        // when the cover URL fails.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getCoverImg()).imageView(ivCover)
                        .placeholder(R.drawable.default_banner).errorPic(R.drawable.default_banner).build());
    }
}
