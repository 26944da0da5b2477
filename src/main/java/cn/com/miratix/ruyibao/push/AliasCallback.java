/*
 * Handles the result of an alias registration with JPush. Code 0 is logged as a success. Code
 * 6002, a timeout, posts message 1001 with the same alias to the manager's handler after 10
 * seconds, but only when the network is up. Any other code is logged.
 */
package cn.com.miratix.ruyibao.push;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

import timber.log.Timber;

class AliasCallback implements TagAliasCallback {


    final JpushUtils.PushManager manager;


    AliasCallback(JpushUtils.PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Timber.d("Set alias success,is alias=" + alias);
                break;
            case 6002:  // 超时，网络可用时10秒后重试
                if (manager.isNetworkConnected(manager.context)) {
                    manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1001, alias),
                            10000);
                } else {
                    Timber.d("No network");
                }
                break;
            default:
                Timber.d("Failed with errorCode = " + code);
        }
    }
}
