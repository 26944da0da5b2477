/*
 * Runs JPush alias and tag registration on this handler's thread. Message 1001 carries an alias
 * String in msg.obj and message 1002 carries a Set of tags. Each is passed to setAliasAndTags with
 * the other argument null, along with the manager's matching callback, which can post the same
 * message again on a timeout.
 */
package cn.com.miratix.ruyibao.push;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

import timber.log.Timber;

class AliasHandler extends Handler {
    final JpushUtils.PushManager manager;

    AliasHandler(JpushUtils.PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                Timber.d("Set alias in handler.!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1");
                // The cast relies on every 1001 sender putting a String in obj, as
                // PushManager.setAlias and AliasCallback do.
                JPushInterface.setAliasAndTags(manager.context, (String) msg.obj, null, manager.aliasCallback);
                Timber.d("isNotificationEnabled===="+JPushInterface.isNotificationEnabled(manager.context));
                break;
            case 1002:
                Timber.d("Set tags in handler.!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                // Unchecked cast: setTag and TagCallback always put the tag Set into obj for
                // message 1002.
                JPushInterface.setAliasAndTags(manager.context, null,  (Set<String>) msg.obj, manager.tagCallback);
             break;

            default:
                Timber.d("Unhandled msg - !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + msg.what);
        }
    }
}
