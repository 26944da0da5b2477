/*
 * Handles the result of a tag registration. Success is logged. A 6002 timeout posts message 1002
 * with the returned tag set after 60 seconds, but only if the network is up. Other codes are
 * logged. It reads the manager's context and handler, which setTag fills before posting.
 */
package cn.com.miratix.ruyibao.push;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

import timber.log.Timber;

class TagCallback implements TagAliasCallback {
    final JpushUtils.PushManager manager;


    TagCallback(JpushUtils.PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Timber.d("Set tag  success");
                break;
            case 6002: // 超时，网络可用时60秒后重试
                Timber.d("Failed to set alias and tags due to timeout. Try again after 60s.");
                if (manager.isNetworkConnected(manager.context)) {
                    manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1002, tags), 1000 * 60);
                } else {
                    Timber.d("No network");
                }
                break;
            default:
                Timber.d("Failed with errorCode = " + code);
        }
    }
}
