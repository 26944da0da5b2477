/*
 * Gives the root URL of the web pages, with any trailing slash removed, so that paths such as
 * those in WebUrls, which begin with "/", can be joined to it directly.
 */
package cn.com.miratix.ruyibao.app.utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.RuyiApplication;

/**
 * Where the app's web (H5) pages live: the setting web_root_url (res/values/settings.xml), which
 * the System property "ruyibao.webRootUrl" overrides.
 */
public class UrlUtils {

    public static String getWebRootUrl() {
        String url = System.getProperty("ruyibao.webRootUrl");
        if (url == null || url.isEmpty()) {
            // RuyiApplication.getInstance() is set in onCreate, so this must not be called before
            // the Application exists.
            url = RuyiApplication.getInstance().getString(R.string.web_root_url);
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
