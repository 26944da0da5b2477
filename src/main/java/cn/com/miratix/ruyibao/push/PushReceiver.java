/*
 * Opens a screen when the user taps a JPush notification. The notification's extras are parsed as
 * JSON. A non-empty "address" field opens ShowWebActivity on that address. A JSON object without
 * that field opens MainActivity. Extras that fail to parse are only printed as a stack trace, and
 * no screen opens.
 */
package cn.com.miratix.ruyibao.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PushReceiver extends JPushMessageReceiver {


    public void openPushPayload(Context context, String payload) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            // When "address" is present but empty, nothing is opened; the MainActivity branch runs
            // only when the key is missing.
            if (jsonObject.has("address")) {
                Timber.d(jsonObject.toString()+"----->我是推送来的");
                String  address = jsonObject.getString("address");
                if(!TextUtils.isEmpty(address)){
                    //                指定对应的界面
                    Intent intent = new Intent(context, ShowWebActivity.class);
                    // The receiver's context is not an activity, so NEW_TASK is required to start
                    // an activity from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("identification", "home");
                    intent.putExtra("loadurl", address);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String title = message.notificationTitle;
        // The JSON payload comes from the notification's extras, not from its content text,
        // despite the variable name.
        String content = message.notificationExtras;
        Timber.d(title+"   "+content+"  消息"+content);
        openPushPayload(context, content);
    }


}
