/*
 * Binds a share key to an icon and label: five known keys map to their own drawable and string,
 * and any other key keeps the fallback icon with the key itself as its text.
 */
package cn.com.miratix.ruyibao.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;

/**
 * One cell of the share grid: the platform's icon and name for its key (an unknown key shows as it is).
 */
public class ShareHolder extends BaseHolder<String> {
    private final ImageView icon;
    private final TextView name;

    public ShareHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_share_icon);
        name = itemView.findViewById(R.id.tv_share_name);
    }

    @Override
    public void setData(String key, int position) {
        // Fallback used when no branch matches, a null key included.
        int iconRes = R.drawable.ic_share_other;
        String label = key;
        if ("WeChatFriends".equals(key)) {
            iconRes = R.drawable.ic_share_wechat;
            label = itemView.getContext().getString(R.string.share_wechat);
        } else if ("WeChatFriendsQuan".equals(key) || "WechatFriendsQuan".equals(key)) {
            iconRes = R.drawable.ic_share_moments;
            label = itemView.getContext().getString(R.string.share_moments);
        } else if ("QQ".equals(key)) {
            iconRes = R.drawable.ic_share_qq;
            label = itemView.getContext().getString(R.string.share_qq);
        } else if ("QZone".equals(key)) {
            iconRes = R.drawable.ic_share_qzone;
            label = itemView.getContext().getString(R.string.share_qzone);
        } else if ("WeChatFavorite".equals(key)) {
            iconRes = R.drawable.ic_share_favorite;
            label = itemView.getContext().getString(R.string.share_favorite);
        }
        // Both views are set on every bind, so a recycled cell never keeps the previous key's
        // icon.
        icon.setImageResource(iconRes);
        name.setText(label);
    }
}
