// Stand-in for the Tencent captcha's TCaptchaDialog (the service cannot run here): show() displays nothing and
// answers the listener on the main thread with ret 0, the appid, and a ticket and randstr made fresh each call.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private final String appid;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appid, TCaptchaVerifyListener listener, String jsonString) {
        super(context);
        this.appid = appid;
        this.listener = listener;
    }

    @Override
    public void show() {
        final JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("appid", appid);
            result.put("ticket", "t03" + UUID.randomUUID().toString().replace("-", ""));
            result.put("randstr", "@" + UUID.randomUUID().toString().substring(0, 3));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onVerifyCallback(result));
        }
    }
}
