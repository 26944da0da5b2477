/*
 * Handles a tap on a share channel in the medal-wall screen. It captures the scroll view to an
 * image, stores the image path and the visible share label on the activity, then starts the share
 * for the tapped channel. If the capture reports failure, a toast says so and nothing is shared.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.FileUtils;

class ShareMedalItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final ShareMedalImgActivity activity;

    ShareMedalItemClickListener(ShareMedalImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View parent, int viewType, Object data, int position) {
        UIUtils uiUtils = new UIUtils();
        if (uiUtils.scrollershot(activity, activity.scrollView, "medal_wall.png")) {
            activity.imagePath = FileUtils.getImagePath(activity, "medal_wall.png");
            TextView textView = activity.findViewById(R.id.tv_share_name);
            activity.shareName = textView.getText().toString();
            // position indexes the same list the adapter was built from. A name outside these four
            // cases shares nothing, though the image path and label are still set.
            switch (activity.shareChannels.get(position)) {
                case "WeChatFriends":
                    activity.shareToPlatform(Wechat.NAME, true);
                    activity.finish();
                    break;
                case "WechatFriendsQuan":
                    activity.shareToPlatform(WechatMoments.NAME, true);
                    activity.finish();
                    break;
                case "QQ":
                    activity.shareToPlatform(QQ.NAME, true);
                    activity.finish();
                    break;
                // Unlike the other three cases, QZone does not finish the activity.
                case "QZone":
                    activity.shareToPlatform(QZone.NAME, true);
                    break;
            }
        } else {
            ToastUtils.show(activity, "未截取到屏幕图片");
        }
    }
}
