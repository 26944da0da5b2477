// Stand-in for JPush (the service cannot run here): alias and tags are kept on the device, in the
// SharedPreferences "jpush_standin" (keys "alias" and "tags"), callbacks answer code 0 on the main thread, and
// nothing leaves the machine. A tapped notification reaches a JPushMessageReceiver as an intent of
// ACTION_NOTIFICATION_OPENED carrying EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT and EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();

    /**
     * A null alias or null tags leave that part unchanged; "" clears the alias and an empty set clears the tags.
     * The callback gets code 0 with the alias and tags now kept.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, final TagAliasCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (alias != null) {
            editor.putString("alias", alias);
        }
        if (tags != null) {
            editor.putStringSet("tags", new LinkedHashSet<>(tags));
        }
        editor.apply();
        final String keptAlias = prefs.getString("alias", "");
        final Set<String> keptTags = new LinkedHashSet<>(prefs.getStringSet("tags", new LinkedHashSet<>()));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, keptAlias, keptTags));
        }
    }

    /** 1 when the app may show notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /**
     * Here the builder is only recorded in BUILDERS and shapes no notification. The JPush SDK uses
     * it to build the notifications that name this builder id.
     */
    public static void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
        BUILDERS.put(notificationBuilderId, builder);
    }
}
