// Stand-in for JPush's NotificationMessage (the service cannot run here): a notification handed to the receiver.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras as a JSON object string. */
    public String notificationExtras;
}
