/*
 * Tests the home fragment of MainActivity against the shared StubServer: loading and refreshing,
 * where each tile, banner page and ticker row leads, and the gates for logged-out or uncertified
 * members. open logs in, or with an empty id leaves the token empty, then builds MainActivity.
 * is() clicks a view and checks the URI of the Activity that starts. screen() builds the next
 * Activity from the Intent that is() captured, so is must come first. Tests change the server's
 * member JSON directly and put the old values back at the end.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.*;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import com.google.gson.*;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.stream.Stream;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * c is kept so authGates can pause and resume the Activity. a is the Activity that v and see
   * search, main keeps MainActivity while a points elsewhere, last holds the Intent captured by
   * is, and n counts its polls.
   */
  ActivityController<MainActivity> c;
  MainActivity main;
  Activity a;
  Intent last;
  int n;

  @BeforeClass public static void up() throws Exception { startServer(); }

  void open(String id) {
    // An empty id also gives an empty token, which means logged out. The wait requires a home text
    // and, when logged in, the memberStatus preference the app stores after fetching the member.
    loginAs(id, id.isEmpty() ? id : "token-" + id);
    a = main = (c = Robolectric.buildActivity(MainActivity.class).setup()).get();
    waitUntil(() -> texts(a).toString().contains("定期") && (id.isEmpty() || pref("memberStatus") != null));
  }
  void screen(Class<? extends Activity> k, String... s) { a = Robolectric.buildActivity(k, last).setup().get(); see(s); }
  void see(String... s) { waitUntil(() -> Stream.of(s).allMatch(texts(a).toString()::contains)); }
  <V extends View> V v(int id) { return a.findViewById(id); }
  View kid(int id, int i) { return ((ViewGroup) v(id)).getChildAt(i); }
  View col(int i) { return kid(mRecycleView, i); }
  View page(int i) { return ((ViewGroup) kid(bannerView, 0)).getChildAt(i); }
  Intent nx() { return Shadows.shadowOf((Application) app()).getNextStartedActivity(); }
  void is(View b, String... w) { // taps b: what opens holds all of w, or nothing opens
    while (nx() != null);
    b.performClick();
    n = 0;
    // Gives up after 61 polls with last left null, which is how "nothing opens" is detected.
    waitUntil(() -> (last = nx()) != null || n++ > 60);
    String g = last == null ? "" : last.toUri(0);
    // With no expected parts, no Activity may start. Otherwise every part must occur in the Intent
    // URI, which is also the failure message.
    assertTrue(g, (w.length == 0) == g.isEmpty() && Stream.of(w).allMatch(g::contains));
  }
  String pref(String k) { return DataHelper.getStringSF(app(), k); }
  JsonObject m(int i) { return server().member("1380000000" + i); }
  String dlg() { return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(); }
  View dv(int id) { waitUntil(() -> true); return ShadowDialog.getLatestDialog().findViewById(id); }

  @Test // home, ticker, badges, title, phone; refresh, empty answer
  public void loadAndRefresh() {
    // Reads the server's private db object by reflection; changes to it alter what the server
    // answers.
    JsonObject d = org.robolectric.util.ReflectionHelpers.getField(server(), "db");
    open("1001");
    see("第400天", "业绩", "1, 新手上路, 2, 分公司", "守护", "荣获");
    waitUntil(() -> "400-800-6688".equals(pref("servicephone")) && pref("aboutours").endsWith("aboutus"));
    // Removing the ticker and news lists makes the refresh get empty answers, so the old texts and
    // the ticker must go away; both are put back at the end.
    JsonElement msgs = d.remove("marketMsgs"), news = d.remove("dynamics");
    SmartRefreshLayout r = v(refresh_layout);
    assertTrue(r.autoRefresh());
    waitUntil(() -> !texts(a).toString().contains("荣获") && v(relative_txt_banner).getVisibility() == View.GONE);
    // Runs delayed UI tasks so the first refresh completes and the second autoRefresh can start.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    assertTrue(r.autoRefresh());
    d.add("marketMsgs", msgs);
    d.add("dynamics", news);
  }

  @Test // columns, banner, ticker, toolbar, badge, links
  public void taps() {
    open("1001");
    String[] w = {"PlayerApp", "BranchColumn", "SmallShop", "ShareQr", "PolicyManager", "diagnosis", "productList", "ComparePro", "Posters", "DongDong"};
    // The ten column tiles in order; each target URI must contain the matching name.
    for (int i = 0; i < 10; i++) is(col(i), w[i]);
    is(page(0), "activity%2Fspring");
    is(page(1), "ProduceDetail", "dockingMethod%22%3A2");
    is(kid(tv_banner, 0), "trends");
    is(kid(tv_banner, 1), "videoExp", "videoExpId=12");
    is(kid(tv_banner, 2), "MakePosters", "selectId=1", "poster-1.png", "fileName");
    ViewGroup row = v(ll_include_view);
    // The badge is added by wrapping the row in a FrameLayout, with the badge view as its second
    // child, so the test waits for that wrapper first.
    waitUntil(() -> row.getParent() instanceof FrameLayout);
    assertEquals(2, ((com.jess.arms.widget.badge.QBadgeView) ((ViewGroup) row.getParent()).getChildAt(1)).getBadgeNumber());
    is(row.getChildAt(0), "robot%2FscheduleService");
    is(v(tv_look_company_info), "HelperInfo", "aboutours.html");
    is(v(img_more_news), "DongDong");
    // The more button must open nothing.
    is(v(img_more));
    assertTrue(v(navigation_produce).isSelected());
  }

  @Test
  public void loginGate() {
    open("");
    // Logged out, each of these entries must lead to Login.
    for (View b : new View[]{col(3), v(img_left_back), v(img_more), kid(ll_include_view, 0), page(0)}) is(b, "Login");
  }

  @Test // 06, AI flag 0, 05
  public void authGates() {
    open("1003");
    is(col(1));
    assertTrue(dlg().contains("未完成认证"));
    is(col(5));
    JsonObject p = m(3).getAsJsonObject("profile");
    p.addProperty("memberStatus", "05");
    DataHelper.setStringSF(app(), "memberStatus", "05");
    // Pausing and resuming makes the fragment read the new status, which hides the left back
    // button.
    c.pause().resume();
    assertEquals(View.INVISIBLE, v(img_left_back).getVisibility());
    is(col(2));
    assertTrue(dlg().contains("在职人员"));
    p.addProperty("memberStatus", "06");
  }

  @Test // notices, QR card, shop, posters, poster maker
  public void screens() {
    open("1001");
    is(kid(ll_include_view, 1), "NoticeCenter");
    // Parsed leniently from single-quoted JSON; the letters list is emptied again right after the
    // notice screen shows it.
    m(1).getAsJsonArray("letters").add(JsonParser.parseString("{title:'开会'}"));
    screen(NoticeCenterActivity.class, "开会");
    m(1).add("letters", new JsonArray());
    a = main; is(v(img_left_back), "ShareQr");
    screen(ShareQrActivity.class, "R1001");
    assertNotNull(((ImageView) v(iv_qr_code)).getDrawable());
    a = main; is(col(2), "SmallShop", "microShop");
    screen(SmallShopActivity.class, "守护");
    CompoundButton sw = v(sw_invite_flag);
    waitUntil(sw::isChecked);
    sw.performClick();
    // The switch sends the invite flag to the server, which sets it to 0; the test then restores
    // 1.
    waitUntil(() -> m(1).get("inviteFlag").getAsInt() == 0);
    m(1).addProperty("inviteFlag", 1);
    a = main; is(col(8), "Posters");
    screen(PostersActivity.class, "新春");
    is(kid(rv_posters, 0), "MakePosters", "selectId=1");
    screen(MakePostersActivity.class, "张三", "13800000001");
  }

  @Test // no caller in the app
  public void bankCardFlow() {
    open("1001");
    // Relies on the HomeFragment being at index 1 in the fragment list.
    HomeFragment h = (HomeFragment) main.getSupportFragmentManager().getFragments().get(1);
    h.mPresenter.showRegisterSuccess();
    is(dv(btn_positive), "bankNo");
    // Without withdrawPassword, the dialog's button leads to setting a withdraw password instead
    // of to the bank-card screen.
    JsonElement pw = m(1).remove("withdrawPassword");
    h.mPresenter.showRegisterSuccess();
    is(dv(btn_positive), "setWithdrawPwd");
    m(1).add("withdrawPassword", pw);
  }
}
