/*
 * Holds one PushManager behind the enum constant INSTANCE and forwards alias, tag and
 * notification-style calls to it. PushManager builds its tag callback, alias callback and
 * AliasHandler around itself, so all three share its context and handler fields. setAlias and
 * setTag store the caller's context and then post message 1001 or 1002. Handling that message
 * calls JPush, and the callback may post it again on a timeout. The context field keeps whichever
 * context was passed last, and the callbacks read it for their network check.
 */
package cn.com.miratix.ruyibao.push;

import android.app.Notification;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.miratix.ruyibao.R;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Enum singleton: INSTANCE, and with it its PushManager, is created once, when the enum is first
 * used.
 */
public enum JpushUtils {
    INSTANCE;
    public static final String TAG = JpushUtils.class.getSimpleName();

    private PushManager instance;

    JpushUtils() {
        instance = new PushManager();
    }

    public PushManager getInstance() {
        return instance;
    }




    public void setAlias(Context context, String alias) {
        getInstance().setAlias(context, alias);
    }

    public void setStyleBasic(Context context) {
        getInstance().setStyleBasic(context);
    }

    public void setTag(Context context, String tag) {
        getInstance().setTag(context, tag);
    }



    /**
     * Its fields are package-private so that AliasCallback, TagCallback and AliasHandler can read
     * the context and handler directly.
     */
    public static class PushManager {
        Context context;
        Handler handler = null;
        final TagAliasCallback tagCallback;
        final TagAliasCallback aliasCallback;


        /**
         * AliasHandler uses Handler's no-argument constructor, so it binds to the Looper of the
         * thread that first touches INSTANCE, and that thread must have a Looper.
         */
        PushManager() {
            tagCallback = new TagCallback(this);
            aliasCallback = new AliasCallback(this);
            handler = new AliasHandler(this);
        }

        public void setAlias(Context context, String alias) {
            // Stored so that the callbacks' isNetworkConnected check has a context when JPush
            // reports back.
            this.context = context;
            Message msg = handler.obtainMessage(1001, alias);
            handler.sendMessage(msg);
        }

        /**
         * 检查网络是否连接
         *
         * @return true 网络可用, false 网络不可用
         */
        public boolean isNetworkConnected(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, and that counts
            // as disconnected.
            return networkInfo != null && networkInfo.isConnected();
        }


        /**
         * 校验Tag Alias 只能是数字、英文字母、中文、下划线和连字符
         */
        public boolean isValidTag(String tag) {
            // Letters, digits, underscore, hyphen and the common CJK ideograph range are allowed,
            // any number of times. For example, "vip_1" and "中文-a" pass, while "a b" fails. The
            // empty string also matches.
            String regex = "^[\u4e00-\u9fa50-9a-zA-Z_-]{0,}$";
            return Pattern.compile(regex).matcher(tag).matches();
        }



        public void setStyleBasic(Context context) {
            this.context = context;
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
            // On Android 6.0 (M) and later the dedicated notification drawable is used; below
            // that, the launcher icon.
            builder.statusBarDrawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    R.drawable.jpush_notification_icon : R.mipmap.ic_launcher;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS; //设置为自动消失、呼吸灯闪烁
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;  //设置为呼吸灯闪烁
            JPushInterface.setPushNotificationBuilder(1, builder);
        }


        public void setTag(Context context, String tag) {
            this.context = context;
            // A null or empty tag only shows a toast and posts nothing.
            if (TextUtils.isEmpty(tag)) {
                Toast.makeText(context, "tag is null", Toast.LENGTH_SHORT).show();
                return;
            }
            // ","隔开的多个 转换成 Set
            String[] sArray = tag.split(",");
            // LinkedHashSet keeps the input order and drops repeats. For example, "a,b,a" becomes
            // {a, b}. split drops trailing empties, so "a,b," gives {a, b}. A single invalid item
            // rejects the whole string before anything is sent.
            Set<String> tagSet = new LinkedHashSet<String>();
            for (String sTagItme : sArray) {
                if (!isValidTag(sTagItme)) {
                    Toast.makeText(context, "tag is Incorrect", Toast.LENGTH_SHORT).show();
                    return;
                }
                tagSet.add(sTagItme);
            }
            //调用JPush API设置Tag
            handler.sendMessage(handler.obtainMessage(1002, tagSet));
        }


    }


}
