/*
 * Maps a tap on the share grid to a ShareSDK platform. It records the tapped key in the activity's
 * selectedPlatform so ShareCallback can report it. It then starts share for the matching platform
 * with isWeb set to true and closes the dialog. A key outside the five handled ones is recorded,
 * but starts nothing and leaves the dialog open.
 */
package cn.com.miratix.ruyibao.share;

import android.view.View;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.base.DefaultAdapter;

class ShareItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final ShareDialogActivity activity;

    ShareItemClickListener(ShareDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // position indexes platformList, the same list the adapter displays. The key is stored
        // before share runs so that ShareCallback can read it when the share completes.
        activity.selectedPlatform = activity.platformList.get(position);
        switch (activity.selectedPlatform) {
            case "WeChatFriends": {
                activity.share(Wechat.NAME, true);
                activity.finish();
                break;
            }
            case "WeChatFriendsQuan":
                activity.share(WechatMoments.NAME, true);
                activity.finish();

                break;

            case "QQ":
                activity.share(QQ.NAME, true);
                activity.finish();
                break;

            case "QZone":
                // Unlike the QZone case for the "type" extra in onCreate, this path also finishes
                // the activity.
                activity.share(QZone.NAME, true);
                activity.finish();
                break;
            case "WeChatFavorite":
                activity.share(WechatFavorite.NAME, true);
                activity.finish();
                break;

        }

    }


}
