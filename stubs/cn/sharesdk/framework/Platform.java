// Stand-in for ShareSDK's Platform (the service cannot run here): a share or an authorisation answers through the
// PlatformActionListener on the main thread, and nothing leaves the machine. A share with nothing to share answers
// onError; an authorisation makes this device's fixed account on the platform ("standin_" + lower-case name) and
// a fresh token.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb("standin_" + name.toLowerCase(Locale.ROOT));
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        HashMap<String, Object> result = params == null ? new HashMap<>() : new HashMap<>(params.values);
        result.remove("shareType");
        if (result.isEmpty()) {
            answerError(ACTION_SHARE, new IllegalArgumentException("nothing to share"));
        } else {
            answer(ACTION_SHARE, result);
        }
    }

    public void authorize() {
        db.setToken(UUID.randomUUID().toString());
        answer(ACTION_AUTHORIZING, userInfo());
    }

    /** Authorises first when needed, then answers with the user's details. */
    public void showUser(String account) {
        if (!isAuthValid()) {
            db.setToken(UUID.randomUUID().toString());
        }
        answer(ACTION_USER_INFOR, userInfo());
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    /**
     * removeCookie is ignored here and only the token is dropped. ShareSDK also clears the web
     * login cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.setToken(null);
    }

    private HashMap<String, Object> userInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("userId", db.getUserId());
        info.put("nickname", db.getUserName());
        info.put("token", db.getToken());
        return info;
    }

    private void answer(final int action, final HashMap<String, Object> result) {
        final PlatformActionListener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onComplete(this, action, result));
        }
    }

    private void answerError(final int action, final Throwable error) {
        final PlatformActionListener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onError(this, action, error));
        }
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        private void put(String key, Object value) {
            if (value != null) {
                values.put(key, value);
            }
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            put("imageData", imageData);
        }

        public void setFilePath(String filePath) {
            put("filePath", filePath);
        }

        public void setComment(String comment) {
            put("comment", comment);
        }

        public void setSite(String site) {
            put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
