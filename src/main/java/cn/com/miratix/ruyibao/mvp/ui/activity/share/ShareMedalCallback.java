/*
 * Handles the result of a medal-wall share. On success it tells listeners on the default EventBus,
 * under the webshare tag, which share label was used, along with the activity's title and content.
 * Cancel and error are only printed.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.share;

import android.text.TextUtils;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

class ShareMedalCallback implements PlatformActionListener {
    final ShareMedalImgActivity activity;

    ShareMedalCallback(ShareMedalImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        System.out.println("ok");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        System.out.println("ok");
        // shareName starts as an empty string and is set only when a channel is tapped, so a share
        // begun any other way posts nothing.
        if (!TextUtils.isEmpty(activity.shareName)) {
            EventBus.getDefault().post(new ShareEventBean(activity.shareName, activity.title, activity.content), "webshare");
        }
        // 此处可获得回调信息res
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // 失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
        throwable.printStackTrace();
    }
}
