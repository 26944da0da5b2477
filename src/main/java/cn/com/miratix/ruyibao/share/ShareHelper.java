/*
 * Sends content straight to QQ, QZone, WeChat Moments or WeChat by calling ShareSDK's
 * Platform.share, and hands a PDF to a given app through the system share sheet. Each
 * five-argument shareTo method fills a Platform.ShareParams with only its non-null arguments. It
 * treats the image as a URL or a local path based on its prefix, and registers this object as the
 * platform listener. The three callbacks then forward to the listener set with setListener, or are
 * dropped when none is set. The one-argument overloads share only an image path, with share type
 * 2.
 */
package cn.com.miratix.ruyibao.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.com.miratix.ruyibao.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.util.HashMap;

public class ShareHelper implements PlatformActionListener {
    /**
     * Optional; while it is null, share results are ignored.
     */
    private PlatformActionListener listener;
    /**
     * Used to resolve the FileProvider URI, to start the chooser and to read the app name for
     * QZone.
     */
    private Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * 设置平台回调监听器
     */
    public void setListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * 分享内容到QQ
     *
     * @param path 分享的本地图片地址
     */
    public void shareToQQ(String path) {
        // Only the image path is set; title, URL and text stay unset.
        shareToQQ(null, null, path, null, 2);
    }

    /**
     * 通过指定应用分享pdf文件
     */
    public void shareFile(String filePath,String packageName){
        File dataFile = new File(filePath);
        Uri uri;
        // From Android 7.0 (N), a FileProvider content URI is built instead of a file URI. Its
        // authority is the package name plus ".fileProvider", and getUriForFile throws
        // IllegalArgumentException when no matching provider path covers the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", dataFile);
        } else {
            uri = Uri.fromFile(dataFile);
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("application/pdf");
        // NEW_TASK lets this start from a non-activity context, such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limits the intent to the one app named by packageName, so the chooser offers only that
        // app.
        intent.setPackage(packageName);
        // resolveActivity returns null when that package has no activity for ACTION_SEND with the
        // PDF type, and a toast is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The chooser is a new intent, so it needs its own NEW_TASK flag as well.
            context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Toast.makeText(context, "没有可以处理该pdf文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享内容到QQ
     *
     * @param url   分享的链接地址
     * @param title 分享的标题
     * @param path  分享的图片路径，以http开头时作为网络图片，否则作为本地图片
     * @param text  分享的文本内容
     * @param type  分享的类型
     */
    public void shareToQQ(String url, String title, String path, String text, int type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (title != null) {
            sp.setTitle(title);//标题
        }
        if (url != null) {
            sp.setUrl(url);
            // The same URL serves as both the link and the title link.
            sp.setTitleUrl(url);
        }
        if (text != null) {
            sp.setText(text);
        }
        if (path != null && (path.startsWith("https") || path.startsWith("http"))) {
            sp.setImageUrl(path);
        } else {
            // A null path also reaches setImagePath, for example when only a link or text is
            // shared.
            sp.setImagePath(path);
        }
        sp.setShareType(type);
        // The platform's action listener is set to this object on every call.
        Platform q = ShareSDK.getPlatform(QQ.NAME);
        q.setPlatformActionListener(this);
        // 执行分享
        q.share(sp);

    }

    /**
     * 分享内容到QQ空间
     *
     * @param path 分享的本地图片地址
     */
    public void shareToQZone(String path) {
        shareToQZone(null, null, path, null, 2);
    }

    /**
     * 分享内容到QQ空间
     *
     * @param url   分享的链接地址
     * @param title 分享的标题
     * @param path  分享的图片路径，以http开头时作为网络图片，否则作为本地图片
     * @param text  分享的文本内容
     * @param type  分享的类型
     */
    public void shareToQZone(String url, String title, String path, String text, int type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (title != null) {
            sp.setTitle(title);    //分享标题
        }
        if (url != null) {
            sp.setTitleUrl(url);
            // QZone puts the URL into the title URL and the site URL, and sets the site name to
            // the app name, instead of calling setUrl.
            sp.setSiteUrl(url);
        }
        if (text != null) {
            sp.setText(text);   //分享文本
        }
        // Same prefix rule as QQ: anything starting with "http" is a network image.
        if (path != null && path.startsWith("http")) {
            sp.setImageUrl(path); //网络图片path
        } else {
            sp.setImagePath(path);
        }
        sp.setSite(context.getString(R.string.app_name));
        sp.setShareType(type);

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(this);
        // 执行分享
        qzone.share(sp);

    }

    /**
     * 分享内容到朋友圈
     *
     * @param path 分享的本地图片地址
     */
    public void shareToMoments(String path) {
        shareToMoments(null, null, path, null, 2);
    }

    /**
     * 分享内容到朋友圈
     *
     * @param url   分享的链接地址
     * @param title 分享的标题
     * @param path  分享的图片路径，以http开头时作为网络图片，否则作为本地图片
     * @param text  分享的文本内容
     * @param type  分享的类型
     */
    public void shareToMoments(String url, String title, String path, String text, int type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (title != null) {
            sp.setTitle(title);
        }
        if (url != null) {
            // Moments sets both url and titleUrl, as the QQ and WeChat methods do.
            sp.setUrl(url);
            sp.setTitleUrl(url);
        }
        if (text != null) {
            sp.setText(text);
        }
        // A null or non-http path is passed on as a local image path.
        if (path != null && path.startsWith("http")) {
            sp.setImageUrl(path);
        } else {
            sp.setImagePath(path);
        }
        sp.setShareType(type);
        Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
        moments.setPlatformActionListener(this);
        // 执行分享
        moments.share(sp);
    }

    /**
     * 分享内容到微信好友
     *
     * @param path 分享的本地图片地址
     */
    public void shareToWechat(String path) {
        shareToWechat(null, null, path, null, 2);
    }

    /**
     * 分享内容到微信好友
     *
     * @param url   分享的链接地址
     * @param title 分享的标题
     * @param path  分享的图片路径，以http开头时作为网络图片，否则作为本地图片
     * @param text  分享的文本内容
     * @param type  分享的类型
     */
    public void shareToWechat(String url, String title, String path, String text, int type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (title != null) {
            sp.setTitle(title);  //分享标题
        }
        if (url != null) {
            // WeChat gets the URL as both url and titleUrl, like Moments.
            sp.setUrl(url);
            sp.setTitleUrl(url);  //微信分享URL
        }
        if (text != null) {
            sp.setText(text);
        }
        if (path != null && path.startsWith("http")) {
            sp.setImageUrl(path); //网络图片rul
        } else {
            sp.setImagePath(path);
        }
        sp.setShareType(type);
        // Same flow as the other platforms, only the platform name differs.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        // 执行分享
        wechat.share(sp);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Each callback passes its arguments through unchanged, and only when a listener is set.
        if (listener != null) {
            listener.onCancel(platform, action);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        if (listener != null) {
            listener.onComplete(platform, action, result);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (listener != null) {
            listener.onError(platform, action, throwable);
        }
    }

}
