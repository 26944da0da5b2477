/*
 * Receives the outcome of a share started by ShareDialogActivity, and every outcome closes that
 * activity. On success, if a grid item set selectedPlatform, it posts a ShareEventBean with that
 * key, the title and the text on the default EventBus under the "webshare" tag.
 */
package cn.com.miratix.ruyibao.share;

import android.text.TextUtils;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

class ShareCallback implements PlatformActionListener {
    final ShareDialogActivity activity;


    ShareCallback(ShareDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        System.out.println("ok");
        activity.finish();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        System.out.println("ok");
        // selectedPlatform stays "" when the share was started through the "type" extra in
        // onCreate, so those shares post no event.
        if (!TextUtils.isEmpty(activity.selectedPlatform)) {

            EventBus.getDefault().post(new ShareEventBean(activity.selectedPlatform, activity.shareTitle, activity.shareText), "webshare");
        }
        activity.finish();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        t.printStackTrace();
        activity.finish();
    }
}
