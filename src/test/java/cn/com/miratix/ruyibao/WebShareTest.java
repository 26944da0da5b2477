/*
 * Robolectric tests that open the app's activities and drive the app's web pages, page-bridge
 * handlers, share picker, camera, push alias and tags, and update flow, checking the result
 * through shadows and the local test server. Every test goes through the static helpers below.
 * open() builds an activity and stores it in x. The view helpers (wv, click, on, url) all read
 * from x, so each open() moves later clicks and checks to the new screen. js() passes the page's
 * reply into ans. next() takes started intents off the application's queue, and a test often
 * reopens such an intent with open() to follow the app to its next screen. The class-level setup
 * starts the server once, and every test then starts logged in as "1001".
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.push.*;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import cn.jpush.android.api.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WebShareTest {
  /**
   * The activity built by the latest open(). A test that opens a second activity points every
   * later helper at that one.
   */
  static Activity x;
  /**
   * ans gets the page's reply from the last js() call. webRoot is the server's base URL plus
   * "web", so a path such as "/home/trends" is expected to load as webRoot + "/home/trends". L is
   * the intent extra that carries the page address.
   */
  static String ans, webRoot, L = "loadurl";
  static void eq(Object a, Object b) { assertEquals(a, b); }
  static void ok(boolean b) { assertTrue(b); }
  static void done() { ok(x.isFinishing()); }
  static Application a() { return RuntimeEnvironment.getApplication(); }
  static void idle() { ShadowLooper.idleMainLooper(); }
  /**
   * Takes started-activity intents off the queue and drops each one whose text lacks s, until one
   * matches or none is left (null). next("") takes the very next intent. Dropped intents are gone,
   * so a later next() can't see them.
   */
  static Intent next(String s) { Intent i; while ((i = shadowOf(a()).getNextStartedActivity()) != null && !i.toString().contains(s)); return i; }
  static String toast() { return ShadowToast.getTextOfLatestToast(); }
  /**
   * HelperInfoActivity keeps its WebView under a different id from every other screen.
   */
  static WebView wv() { return x.findViewById(x instanceof HelperInfoActivity ? web_helper_info : web_view); }
  static ShadowWebView sw() { return shadowOf(wv()); }
  /**
   * Double quotes become single ones, so the checks can write the expected JavaScript calls with
   * single quotes, such as setDeviceInfo('{'device'.
   */
  static String url() { return sw().getLastLoadedUrl().replace('"', '\''); }
  static boolean on(int id) { return x.findViewById(id).isShown(); }
  /**
   * Falls back to the latest dialog when the activity has no view with that id (for example the
   * positive button of a confirm dialog). The main looper is then run, so work that the click
   * posts has finished before the next check.
   */
  static void click(int id) { View v = x.findViewById(id); (v != null ? v : ShadowDialog.getLatestDialog().findViewById(id)).performClick(); idle(); }
  /**
   * Hands handler name n and data d to the page bridge and stores any reply in ans. Running the
   * looper lets the handler finish before the check.
   */
  static void js(String n, String d) { ((com.github.lzyzsd.jsbridge.BridgeWebView) wv()).deliver(n, d, r -> ans = r); idle(); }
  /**
   * Gives null until an alias has been stored, and "" after the alias has been cleared.
   */
  static String alias() { return a().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null); }
  /**
   * Reports progress p to the chrome client as a loading page would. The main clock then moves on
   * a second, so any work posted with up to that delay also runs.
   */
  static void progress(int p) { sw().getWebChromeClient().onProgressChanged(wv(), p); ShadowLooper.idleMainLooper(1000); }
  /**
   * With one argument, kv is taken as a ready Intent, such as one that next() returned, and is
   * used as is. Otherwise a new Intent for c gets loadurl "/a", and the key/value pairs are added
   * on top and can override it. For example, web(L, "") leaves loadurl empty. An odd trailing key
   * is skipped. setup() carries the activity through create, start and resume.
   */
  static void open(Class<? extends Activity> c, Object... kv) {
    Intent i = kv.length == 1 ? (Intent) kv[0] : new Intent(a(), c).putExtra(L, "/a");
    for (int k = 0; k + 1 < kv.length; k += 2) i.putExtra((String) kv[k], (Serializable) kv[k + 1]);
    x = Robolectric.buildActivity(c, i).setup().get();
  }
  /**
   * Reads a private field by reflection. Pass null as o for a static field.
   */
  static Object get(Class c, String n, Object o) throws Exception { java.lang.reflect.Field f = c.getDeclaredField(n); f.setAccessible(true); return f.get(o); }
  /**
   * Reaches the private callback field named n on the push manager instance, so a test can feed it
   * results without any push service.
   */
  static TagAliasCallback cb(String n) throws Exception { return (TagAliasCallback) get(JpushUtils.PushManager.class, n, JpushUtils.INSTANCE.getInstance()); }
  static Object tags() { return a().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getStringSet("tags", null); }
  /**
   * Moves the main looper clock on s seconds and runs every delayed task that falls due.
   */
  static void sec(int s) { ShadowLooper.idleMainLooper(s * 1000L); }
  static void web(Object... kv) { open(ShowWebActivity.class, kv); }
  /**
   * Answers the activity's last permission request with a single denied result, as if the user
   * refused.
   */
  static void deny() {
    ShadowActivity.PermissionsRequest r = shadowOf(x).getLastRequestedPermission();
    x.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED}); idle();
  }

  @BeforeClass public static void up() throws Exception { webRoot = startServer().baseUrl() + "web"; }
  /**
   * Before every test: log in, then clear FileProvider's static cache of path roots, so that
   * shared-file paths are worked out again for this test's directories and not taken from roots
   * cached by an earlier test.
   */
  @Before public void login() throws Exception {
    loginAs("1001", "token-1001");
    ((Map) get(androidx.core.content.FileProvider.class, "sCache", null)).clear();
  }

  @Test public void pageLoadsCountsGoesBack() {
    // A relative loadurl resolves against webRoot, and the title extra appears on screen. The
    // page's title should then reach the server's recorded events.
    web(L, "/home/trends", "title", "动态", "point", 2); eq(webRoot + "/home/trends", url()); ok(texts(x).contains("动态"));
    waitUntil(() -> server().data().get("events").toString().contains("动态"));
    progress(100); ok(!on(top_progress));
    // With two history entries, back steps back inside the page once and keeps the activity open.
    sw().pushEntryToHistory("a"); sw().pushEntryToHistory("b"); click(iv_back); eq(1, sw().getGoBackInvocations()); ok(!x.isFinishing());
    // Close always finishes the screen. A fresh page with an absolute address has no history, so
    // back finishes it too.
    click(iv_close); done(); web(L, "https://x.cn/p"); eq("https://x.cn/p", url()); click(iv_back); done();
    // An empty page address makes the screen finish at once and show a toast.
    web(L, ""); done(); eq("页面地址为空", toast());
  }

  @Test public void pageTitleBackConfirm() {
    // flag '1' shows the title bar with the given title, and an empty object hides the bar again.
    web(); js("setTitle", "{flag:'1',title:'T'}"); ok(on(rl_title) && texts(x).contains("T"));
    js("setTitle", "{}"); ok(!on(rl_title));
    // After setBackUrl, back loads that path instead of stepping back in history.
    js("setBackUrl", "{urlString:'/b'}"); click(iv_back); eq(webRoot + "/b", url());
    // backConfirm opens a dialog, and its positive button loads the given path.
    js("backConfirm", "{urlString:'/d'}");
    click(positive); eq(webRoot + "/d", url());
    // showConfirm makes the close button visible, and the positive button of the dialog it opens
    // then finishes the screen.
    js("showConfirm", "{}"); eq(View.VISIBLE, x.findViewById(iv_close).getVisibility());
    click(positive); done();
  }

  @Test public void pageActionsAndPhone() {
    // The identification and videoExpId extras should come back to the page through
    // getNativeParams, together with the user id.
    web("identification", "home", "videoExpId", 7);
    // The page's reply comes as a javascript call to setDeviceInfo, so it shows up as the last
    // loaded URL and not in ans.
    js("getDeviceInfo", ""); ok(url().contains("setDeviceInfo('{'device'"));
    js("getNativeParams", ""); ok(url().matches(".*nativeParams.*'1001'.*'home'.*7.*"));
    js("copy", "abc"); eq("abc", ((ClipboardManager) x.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText());
    // Data "1" switches the screen to landscape.
    js("setOrientation", "1"); eq(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, x.getRequestedOrientation());
    // saveAndShare writes the base64 data to a file and starts an activity whose imagePath extra
    // points at that file.
    js("saveAndShare", "JVBERg=="); ok(new File(next("").getStringExtra("imagePath")).exists());
    js("sharePdf", "{titleStr:'doc',pdfBase64:'JVBERg=='}");
    click(share_wechat); ok(toast().contains("pdf"));
    // The first call is refused, which gives a toast. The permission is then granted, so the
    // second call starts a tel: intent.
    js("callPhone", "1"); deny(); eq("请开启拨打电话权限", toast()); shadowOf(a()).grantPermissions("android.permission.CALL_PHONE");
    js("callPhone", "1"); eq("tel:1", next("").getDataString()); js("getWechatCode", "");
    // getWechatCode should end with the test server's member record holding the account name
    // "standin_wechat", which Platform builds from "standin_" and the lower-cased name "Wechat".
    waitUntil(() -> server().member("13800000001").toString().contains("standin_wechat"));
  }

  @Test public void shareSelectResultToPage() {
    web(); js("shareSelect", "{title:'T',content:'C',arr:['QQ','WeChatFriends']}");
    // The intent that shareSelect started is reopened as ShareDialogActivity. Its list shows one
    // entry for each of the two platforms in arr.
    open(ShareDialogActivity.class, next("")); ViewGroup v = x.findViewById(rv_share);
    eq(2, v.getChildCount()); v.getChildAt(1).performClick(); done();
    // Tapping the second entry closes the picker, and the page's reply names that platform
    // followed by the title and the content.
    idle(); ok(ans.matches(".*WeChatFriends.*T.*C.*"));
  }

  @Test public void pickerDefaultsAndCancel() {
    // With no platform list in the intent, the picker shows five entries.
    open(ShareDialogActivity.class); eq(5, ((ViewGroup) x.findViewById(rv_share)).getChildCount());
    click(btn_cancel); done();
  }

  @Test public void robotOpensAndShares() {
    web(); js("aiBot", "{urlString:'/r',message:'问我'}");
    // The robot screen loads /robot/scheduleService from webRoot, not the urlString that aiBot was
    // given.
    click(right_iv); open(RoBotActivity.class, next("")); eq(webRoot + "/robot/scheduleService", url());
    // canShare '0' turns the right-hand button off, so tapping it starts nothing.
    js("nativeShareOne", "{canShare:'0'}"); click(right_iv); ok(next("") == null);
    // firend (the key as it stands) carries the share details, and its shareTitle becomes the
    // title extra of the share screen.
    js("nativeShareOne", "{firend:{shareTitle:'R',shareImageURL:''}}"); click(right_iv); eq("R", next("").getStringExtra("title"));
    // Tapping the bad-network text reloads the WebView once.
    progress(100); ok(!on(top_progress)); click(tv_center_badnet); eq(1, sw().getReloadInvocations());
  }

  @Test public void helperPage() throws Exception {
    // Opening the asset throws if aboutours.html is not among the app's assets, so the test also
    // checks that the page it loads exists.
    open(HelperInfoActivity.class, "url", "file:///android_asset/aboutours.html"); x.getAssets().open("aboutours.html");
    ok(url().endsWith("/aboutours.html"));
  }

  @Test public void cameraRefusedAndAlbum() throws Exception {
    // A refused camera permission finishes the screen with a toast.
    open(CameraActivity.class); deny(); done(); eq("请开启相机权限", toast());
    shadowOf(a()).grantPermissions("android.permission.CAMERA"); open(CameraActivity.class); click(btn_album);
    // Robolectric can't decode the saved picture back into the view: the file and the result are checked instead
    org.robolectric.util.ReflectionHelpers.setField(x, "imageView", new android.widget.ImageView(x) { @Override public void setImageURI(Uri f) { } });
    // A 64 by 48 PNG is served at a content URI and returned as the album pick. The app should
    // copy it into the dingdongbao folder under the name kept in CameraActivity's fileName field.
    ByteArrayOutputStream png = new ByteArrayOutputStream(); Uri u = Uri.parse("content://album/1");
    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    shadowOf(x.getContentResolver()).registerInputStream(u, new ByteArrayInputStream(png.toByteArray()));
    shadowOf(x).receiveResult(shadowOf(x).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(u));
    File saved = new File(new File(android.os.Environment.getExternalStorageDirectory(), "dingdongbao"), (String) get(CameraActivity.class, "fileName", x));
    // Waits until the copy is non-empty and the loading view has been hidden before confirming.
    waitUntil(() -> saved.length() > 0 && !on(loading_view));
    // Confirm returns the saved file's absolute path in the result extra "path".
    click(btn_confirm); eq(saved.getAbsolutePath(), shadowOf(x).getResultIntent().getStringExtra("path"));
  }

  @Test public void notificationOpens() {
    // Sends three notification-opened broadcasts: one with an address, one with an empty address
    // and one with no address at all.
    for (String e : new String[]{"{address:'/m'}", "{address:''}", "{}"}) {
      a().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", e)); idle();
    }
    // The checks expect a start of MainActivity, then exactly one start whose loadurl is "/m",
    // then no further starts.
    ok(next("MainActivity") != null); eq("/m", next("").getStringExtra(L)); ok(next("") == null);
  }

  @Test public void aliasUpdateAndLogout() {
    ShadowPackageManager p = shadowOf(a().getPackageManager());
    // Sets the installed version name to "0.9". The test then waits for the alias to become "1001"
    // and for a dialog to appear.
    p.getInternalMutablePackageInfo(a().getPackageName()).versionName = "0.9";
    open(MainActivity.class); MainActivity m = (MainActivity) x;
    waitUntil(() -> "1001".equals(alias()) && ShadowDialog.getLatestDialog() != null);
    // The update button first asks for the unknown-sources settings screen. Once installs are
    // allowed and that result is reported, the APK is opened through a FileProvider URI.
    click(btn_update); waitUntil(() -> next("MANAGE_UNKNOWN_APP_SOURCES") != null);
    p.setCanRequestPackageInstalls(true); m.onActivityResult(MainPresenter.REQUEST_INSTALL_PERMISSION, Activity.RESULT_OK, null);
    ok(next("package-archive").getData().toString().contains(".fileProvider/"));
    // A native jump to "login" clears the alias to "".
    m.onNativeJump(new cn.com.miratix.ruyibao.mvp.model.entity.NativeJump("login")); idle(); eq("", alias());
  }
  @Test public void pushTagsRetryStyle() throws Exception {
    JpushUtils j = JpushUtils.INSTANCE; Set t = new HashSet<>(Arrays.asList("vip", "a_1", "中文"));
    // Duplicate tags collapse into one, so "vip" given twice yields three tags.
    j.setTag(a(), "vip,a_1,中文,vip"); idle(); eq(t, tags());
    // A list with an invalid entry ("a b") is rejected as a whole with a toast, and so is an empty
    // string. Neither changes the stored tags.
    j.setTag(a(), "ok,a b"); idle(); eq("tag is Incorrect", toast()); j.setTag(a(), ""); eq("tag is null", toast()); eq(t, tags());
    // After code 6002 the alias is set again, but only later: not within 9 seconds, yet by 10. The
    // retry therefore falls more than 9 and at most 10 seconds after the result.
    cb("aliasCallback").gotResult(6002, "r1", null); sec(9); ok(!"r1".equals(alias())); sec(1); eq("r1", alias());
    // A 6002 for tags likewise stores the given set once 60 seconds have passed.
    Set u = Collections.singleton("t9"); cb("tagCallback").gotResult(6002, null, u); sec(60); eq(u, tags());
    // With no active network, a 6002 for "r2" brings no retry within 10 seconds, so the alias
    // stays "r1".
    shadowOf(a().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    cb("aliasCallback").gotResult(6002, "r2", null); sec(10); eq("r1", alias());
    // The builder registered under id 1 should carry the app's notification icon and the
    // auto-cancel and show-lights flags.
    BasicPushNotificationBuilder b = (BasicPushNotificationBuilder) ((Map) get(JPushInterface.class, "BUILDERS", null)).get(1);
    eq(R.drawable.jpush_notification_icon, b.statusBarDrawable); eq(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS, b.notificationFlags);
  }
}
