/*
 * Checks MainActivity's bottom navigation, the privacy dialog on first launch, tab gates by member
 * status, status dialogs on resume, the version and market-event dialogs, nativeJump events, and
 * the double-back exit. IDS and FS are parallel arrays: tab IDS[i] should show fragment FS[i].
 * reset runs before and after each test to restore the shared server's tip, member status and
 * version. start clears preferences and logs in when asked, waits for the member preference, and
 * drains started Intents so that opened() sees only what comes next.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.*;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.mvp.ui.fragment.*;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.*;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import java.time.LocalDate;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  static final int[] IDS = {R.id.navigation_home, R.id.navigation_produce, R.id.navigation_tools, R.id.navigation_manager, R.id.navigation_me};
  static final Class<?>[] FS = {HomeFragment.class, ProduceFragment.class, DynamicFragment.class, ManagerFragment.class, MeFragment.class};
  static JsonObject version;

  @BeforeClass
  public static void up() throws Exception {
    startServer();
    // A deep copy is kept because version() edits the live object, and reset puts a fresh copy
    // back each time.
    version = db().getAsJsonObject("version").deepCopy();
  }

  @Before @After
  public void reset() {
    m("tips").addProperty("newProTip", 1);
    status("02");
    db().add("version", version.deepCopy());
  }

  static JsonObject db() { return ReflectionHelpers.getField(server(), "db"); }
  static JsonObject m(String k) { return server().member("13800000001").getAsJsonObject(k); }
  static void status(String s) { m("profile").addProperty("memberStatus", s); }
  static Intent next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }
  /**
   * True only when the tab item is selected and the visible fragment in main_frame is of the
   * expected class.
   */
  static boolean on(MainActivity a, int i) { return a.findViewById(IDS[i]).isSelected() && shown(a) == FS[i]; }
  /**
   * Counts the children of the products tab item, which has more than two while the new-product
   * tip is attached and two after the tab has been visited.
   */
  static int kids(MainActivity a) { return ((android.view.ViewGroup) a.findViewById(IDS[1])).getChildCount(); }
  static Dialog last() { return ShadowDialog.getLatestDialog(); }
  static String str(Dialog d, int id) { return ((TextView) d.findViewById(id)).getText().toString(); }
  static boolean agreed() { return DataHelper.getBooleanSF(app(), "isFirstDialog"); }

  static MainActivity start(boolean login) {
    if (login) {
      // Preferences are cleared only on the login path, so start(false) keeps the isFirstDialog
      // state that firstLaunch builds on.
      DataHelper.clearShareprefrence(app());
      loginAs("1001", "token-1001");
    }
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    if (login) waitUntil(() -> DataHelper.getStringSF(app(), "member") != null);
    while (next() != null);
    return a;
  }

  static void opened(Class<?> c, String url) {
    Intent i = next();
    assertEquals(c.getName(), i.getComponent().getClassName());
    assertEquals(url, i.getStringExtra("loadurl"));
  }

  static void tap(int id) { click(last().findViewById(id)); }

  static void click(android.view.View v) {
    v.performClick();
    ShadowLooper.idleMainLooper();
  }

  static Class<?> shown(MainActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments())
      if (!f.isHidden() && f.getId() == R.id.main_frame) return f.getClass();
    return null;
  }

  @Test // privacy dialog
  public void firstLaunch() {
    MainActivity a = start(false);
    assertTrue(last() instanceof FirstLoginHintDialog && last().isShowing());
    // Two negative taps finish the Activity and leave the agreement unset.
    tap(R.id.negtive);
    tap(R.id.negtive);
    assertTrue(a.isFinishing() && !agreed());
    start(false);
    tap(R.id.negtive);
    tap(R.id.positive);
    assertTrue(agreed());
    // With the flag reset, agreeing must also request a permission.
    DataHelper.setBooleanSF(app(), "isFirstDialog", false);
    a = start(false);
    tap(R.id.positive);
    assertTrue(agreed() && shadowOf(a).getLastRequestedPermission() != null);
    Dialog d = last();
    // Once agreed, a new start shows no dialog, so the latest dialog stays the same object.
    start(false);
    assertSame(d, last());
  }

  @Test // tabs, first loads, dot and tip
  public void tabs() {
    MainActivity a = start(true);
    String[] want = {"2024-03-01", "寿险,康宁重疾保", "新春海报,2024-03-08", "1200.00", "小张"};
    waitUntil(() -> kids(a) > 2);
    // Tabs are visited in the order products, dynamic, manager, home, me; want is indexed by tab,
    // and each comma part must appear.
    for (int i : new int[]{1, 2, 3, 0, 4}) {
      click(a.findViewById(IDS[i]));
      assertTrue(on(a, i));
      for (String w : want[i].split(",")) waitUntil(() -> texts(a).contains(w));
    }
    click(a.findViewById(R.id.iv_eyes));
    assertTrue(texts(a).contains("5530.00"));
    // The tab visit is logged to the server's events with the Activity name and the products
    // title.
    waitUntil(() -> db().get("events").toString().contains("\"page\":\"" + a.getLocalClassName() + "\",\"title\":\"产品\""));
    assertEquals(2, kids(a));
    waitUntil(() -> m("tips").get("newProTip").getAsInt() == 0);
  }

  @Test // gates
  public void gates() {
    MainActivity a = start(false);
    // Logged out, tabs 2 to 4 open Login and leave home selected.
    for (int i = 2; i < 5; i++) {
      click(a.findViewById(IDS[i]));
      opened(LoginActivity.class, null);
      assertTrue(on(a, 0));
    }
    for (String s : new String[]{"06", "05", "10"}) {
      status(s);
      MainActivity b = start(true);
      click(b.findViewById(IDS[3]));
      assertTrue(on(b, 0));
      // Status 06 adds a fragment tagged custom; 05 and 10 show the on-staff-only dialog.
      if (s.equals("06")) assertNotNull(b.getSupportFragmentManager().findFragmentByTag("custom"));
      else assertEquals("本功能仅对在职人员开放", str(last(), R.id.title));
    }
  }

  @Test // member info on resume
  public void memberInfo() {
    // Triples of status, dialog title, and the loadurl opened by the positive button; null means
    // nothing opens.
    String[] c = {"09", "恭喜执业证申请通过！", "/myself/protocol/agentPro", "06", "亲，你来了！", "/len/Certification", "04", "执业证已下发", null};
    for (int k = 0; k < 9; k += 3) {
      status(c[k]);
      FragmentManager fm = start(true).getSupportFragmentManager();
      waitUntil(() -> fm.findFragmentByTag("registerStatus") != null);
      Dialog d = ((DialogFragment) fm.findFragmentByTag("registerStatus")).getDialog();
      assertEquals(c[k + 1], str(d, R.id.tv_title));
      click(d.findViewById(R.id.btn_positive));
      if (c[k + 2] == null) assertNull(next());
      else opened(ShowWebActivity.class, c[k + 2]);
    }
  }

  @Test // version and market event
  public void version() {
    JsonObject v = db().getAsJsonObject("version"), e = v.getAsJsonObject("extension");
    // A higher version brings up VersionDialog, and start and end dates one day either side of
    // today make the event show.
    v.addProperty("version", "9.9.9");
    e.addProperty("marketImgUrl", server().baseUrl() + "static/m.png");
    LocalDate t = LocalDate.now();
    e.addProperty("marketStartDate", t.minusDays(1).toString());
    e.addProperty("marketEndDate", t.plusDays(1).toString());
    for (int k = 0; k < 3; k++) { // signed in; signed out; signed out and the event needs no login
      // k = 0 is logged in with a login-only event, which leads to the web page. k = 1 is logged
      // out, which leads to Login. k = 2 is logged out with no login needed, which leads to the
      // web page.
      boolean login = k == 0, web = k != 1;
      e.addProperty("marketLogin", k < 2 ? 1 : 0);
      // The token is cleared every round so start(false) runs logged out.
      DataHelper.setStringSF(app(), "accessToken", "");
      start(login);
      waitUntil(() -> last() instanceof EventDialog);
      assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof VersionDialog && str(d, R.id.tv_version).equals("发现新版本 V9.9.9")));
      tap(R.id.iv_event);
      opened(web ? ShowWebActivity.class : LoginActivity.class, web ? e.get("marketUrl").getAsString() : null);
    }
  }

  /**
   * Records the name of the NativeJump posted under the loginOut tag.
   */
  public static class Probe {
    String out;
    @Subscriber(tag = "loginOut") public void on(NativeJump n) { out = n.getName(); }
  }

  @Test // nativeJump
  public void nativeJump() {
    MainActivity a = start(true);
    Probe p = new Probe();
    EventBus.getDefault().register(p);
    String[] names = "home products dynamic manage member login".split(" ");
    for (int j : new int[]{1, 0, 2, 3, 4, 5}) {
      // j % 5 maps login (index 5) to the home tab, 0.
      int i = j % 5;
      EventBus.getDefault().post(new NativeJump(names[j]), "nativeJump");
      ShadowLooper.idleMainLooper();
      assertTrue(on(a, i));
    }
    EventBus.getDefault().unregister(p);
    opened(LoginActivity.class, null);
    assertFalse(DataHelper.getBooleanSF(a, "isSetPush"));
    // Logging out must also empty the stored push alias, which happens asynchronously.
    waitUntil(() -> "".equals(a.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null)));
    assertEquals("loginout", p.out);
  }

  @Test // back twice
  public void back() {
    MainActivity a = start(true);
    a.onBackPressed();
    assertEquals("再按一次退出" + a.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }
}
