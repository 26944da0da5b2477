/*
 * Covers the manager and me tabs and the screens they open: contacts, teams, results, birthdays,
 * renewals, task rows, medals and profile editing. Each test logs in as 1001 beforehand and idles
 * the looper afterwards. go() clicks, idles once, and returns the short name of the started
 * Activity followed by its extras' values in key order, or "null" when nothing starts. check()
 * runs go over a comma list of resource-name=expected pairs. Tests edit member JSON on the server
 * and restore the values after the assertion that needs them.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static org.junit.Assert.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static com.jess.arms.utils.DataHelper.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.*;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouTaskHolder;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ManagerMeTest {
  @BeforeClass public static void up() throws Exception { startServer(); }
  @Before public void in() { loginAs("1001", "token-1001"); }
  @After public void out() { idle(); }

  static <T extends Activity> T open(Class<T> k, Intent i) { return Robolectric.buildActivity(k, i).setup().get(); }
  static View v(Activity a) { return a.getWindow().getDecorView(); }
  static View at(View v, int id) { return v.findViewById(id); }
  static Intent next() { return shadowOf((Application) app()).getNextStartedActivity(); }
  static void put(String k, String v) { setStringSF(app(), k, v); }
  static void see(View v, String s) { waitUntil(() -> String.join("|", texts(v)).contains(s)); }
  static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
  static String tv(View v, int id) { return ((TextView) at(v, id)).getText() + ""; }
  static View row(View v, int list, int i) { return ((RecyclerView) at(v, list)).findViewHolderForAdapterPosition(i).itemView; }
  static String go(View v) {
    v.performClick(); idle(); Intent i = next(); if (i == null) return "null";
    // Strips everything up to the last dot and every "Activity", so a ShowWebActivity Intent
    // becomes "ShowWeb".
    String s = i.getComponent().getClassName().replaceAll(".*\\.|Activity", "");
    Bundle b = i.getExtras();
    // Values are appended in sorted key order so the string is stable whatever order the Bundle
    // keeps.
    if (b != null) for (String k : new java.util.TreeSet<>(b.keySet())) s += " " + b.get(k);
    return s;
  }
  static void check(View v, String table) {
    for (String p : table.split(",")) {
      String[] x = p.split("=", 2);
      // An expected value that starts with "/" is short for "ShowWeb member " plus it. The id is
      // resolved from its resource name at run time.
      assertEquals(x[1].startsWith("/") ? "ShowWeb member " + x[1] : x[1], go(at(v, app().getResources().getIdentifier(x[0], "id", app().getPackageName()))));
    }
  }
  static Fragment tab(int nav, Class<?> k) {
    MainActivity a = open(MainActivity.class, null);
    ((BottomNavigationView) a.findViewById(navigation)).setSelectedItemId(nav); waitUntil(() -> getStringSF(app(), "member") != null); while (next() != null) ;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (k.isInstance(f)) return f;
    return null;
  }
  @Test public void manager() {
    Fragment f = tab(navigation_manager, ManagerFragment.class); View v = f.getView(); see(v, "1200.00");
    // Idling for 400 ms lets the team toggle's delayed update run.
    at(v, radio_team).performClick(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    // Yesterday's and the total additions are concatenated, then a space and the premium.
    assertEquals("12 2600.00", tv(v, tv_yestoday_add) + tv(v, tv_total_add) + " " + tv(v, tv_premium));
    JsonObject p = server().member("13800000001").getAsJsonObject("performance"); p.addProperty("yesterdayTeamPerformanceLife", "2700.00");
    // onHiddenChanged(false) makes the fragment fetch again and show the raised premium; the old
    // value is then restored on the server.
    f.onHiddenChanged(false); waitUntil(() -> tv(v, tv_premium).equals("2700.00")); p.addProperty("yesterdayTeamPerformanceLife", "2600.00");
    // Posting loginIn under the loginOut tag refreshes the fragment, after which the total
    // additions read 1.
    EventBus.getDefault().post(new NativeJump("loginIn"), "loginOut"); waitUntil(() -> tv(v, tv_total_add).equals("1"));
    // Each entry is a rankStatus followed by the visibility codes of the two views. For "701 04",
    // the team view is VISIBLE (0) and the bred view INVISIBLE (4), and the assertion rebuilds
    // "701 " + "0" + "4".
    for (String r : "301 00,701 04,103 44".split(",")) {
      put("rankStatus", r.substring(0, 3)); f.onResume();
      assertEquals(r, r.substring(0, 4) + at(v, tv_my_team).getVisibility() + at(v, tv_bred_results).getVisibility());
    }
    // The message entry starts no Activity; it shows a popup window instead.
    check(v, "tv_message=null"); assertTrue(shadowOf((Application) app()).getLatestPopupWindow().isShowing());
    put("rankStatus", "301");
    check(v, "tv_message=ShowWeb manage /manage/mailMsg/sendMsg,tv_my_recommend=MyContacts 1,tv_bred_team=BredTeam,tv_team_results=MyResult 2");
  }
  @Test public void teams() {
    View c = v(open(MyContactsActivity.class, new Intent(app(), MyContactsActivity.class).putExtra("recommendType", 1)));
    see(c, "李四"); at(c, tv_level_two).performClick(); see(c, "王五");
    JsonObject p = server().member("13800000002").getAsJsonObject("profile"); p.addProperty("memberStatus", "99");
    View t = v(open(MyTeamsActivity.class, null)); see(t, "经理团队|2|直属团队|1|李四"); p.addProperty("memberStatus", "02");
    // Binds row 0 and then row 1 into one holder, so the auth-type view must be shown again after
    // being bound to a member of unknown status.
    RecyclerView l = (RecyclerView) at(t, rv_recommend); RecyclerView.ViewHolder h = l.getAdapter().createViewHolder(l, 0); // a row reused: 李四 (unknown status), then 王五
    l.getAdapter().bindViewHolder(h, 0); l.getAdapter().bindViewHolder(h, 1); assertTrue(at(h.itemView, tv_auth_type).getVisibility() == View.VISIBLE);
    // Slot 22 of the letter bar gives W. Lifting the finger must cancel the toast.
    assertEquals("W", letter(t, MotionEvent.ACTION_DOWN, 22)); letter(t, MotionEvent.ACTION_UP, 22); assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    // The expected month total depends on the current month: 2700, plus 3000 in January or plus
    // 2500 in December.
    int mo = java.time.LocalDate.now().getMonthValue(); String month = 2700 + (mo == 1 ? 3000 : mo == 12 ? 2500 : 0) + ".00";
    View r = v(open(MyResultActivity.class, new Intent(app(), MyResultActivity.class).putExtra("type", 2))); see(r, month);
    at(r, tv_cycle_year).performClick(); see(r, "8200.00"); assertEquals("5", tv(r, tv_policy_count)); assertEquals("TeamResult 2", go(at(r, tv_member_results)));
    Activity tr = open(TeamResultActivity.class, null); View tv = v(tr); see(tv, month + "|团队保费(元)|去出单|王五");
    String w = String.join("|", texts(tv)); assertTrue(w.indexOf("王五") < w.indexOf("李四")); see(v(open(BredTeamActivity.class, null)), "2|育成人数");
    assertEquals("ShareQr", go(at(tv, tv_share))); at(tv, tv_go_products).performClick(); idle(); assertTrue(tr.isFinishing());
    see(v(open(BredResultActivity.class, null)), "统计起始：20"); View s = v(open(SignInActivity.class, null));
    waitUntil(() -> ((RecyclerView) at(s, rv_sign)).getAdapter().getItemCount() > 0); at(s, tv_sign_in).performClick(); see(s, "今日已签到");
  }
  static View host(Fragment f) {
    // commitNow attaches the fragment at once, so getView is not null when it returns.
    Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow(); return f.getView();
  }
  /**
   * Returns the data URI of the started Intent, or the latest toast when nothing starts.
   */
  static String dial(View r, int id) { r.findViewById(id).performClick(); Intent i = next(); return i == null ? ShadowToast.getTextOfLatestToast() : i.getDataString(); }
  static String letter(View root, int action, int i) {
    // Touches the middle of slot i when the bar's height is split into 27 equal slots; for i = 11
    // that is 11.5/27 of the height, which gives L.
    View bar = at(root, letter_navigation); bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, bar.getHeight() * (i + .5f) / 27, 0));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); return ShadowToast.getTextOfLatestToast();
  }
  @Test public void contacts() {
    View c = v(open(MyContactsActivity.class, null)); see(c, "李四");
    assertEquals("L", letter(c, MotionEvent.ACTION_DOWN, 11)); assertEquals("ShareQr", go(at(c, tv_share)));
    assertEquals("tel:13800000002|smsto:13800000002", dial(row(c, rv_recommend, 0), iv_call) + "|" + dial(row(c, rv_recommend, 0), iv_sms));
    // The mobile is removed only until the new list has loaded, so the call button shows the
    // no-phone toast.
    JsonObject m = server().member("13800000002"); JsonElement mobile = m.remove("mobile");
    View n = v(open(MyContactsActivity.class, null)); see(n, "李四"); m.add("mobile", mobile);
    assertEquals("暂无联系电话", dial(row(n, rv_recommend, 0), iv_call));
  }
  @Test public void birthdaysRenewalsTasks() {
    View b = host(new TodayBirthdayFragment()); see(b, "孙三"); assertFalse(String.join("|", texts(b)).contains("刘二"));
    assertEquals("tel:13900000001|smsto:13900000001|暂无联系方式|暂无联系方式", dial(row(b, rv_birthday, 0), iv_call) + "|"
        + dial(row(b, rv_birthday, 0), iv_sms) + "|" + dial(row(b, rv_birthday, 1), iv_call) + "|" + dial(row(b, rv_birthday, 1), iv_sms));
    View r = host(new RenewalAlertFragment()); see(r, "安心守护终身寿险"); assertEquals("RenewalInfoCheck S20240001", go(row(r, rv_renewal, 0)));
    MainActivity main = open(MainActivity.class, null); Activity top = open(SignInActivity.class, null); put("memberStatus", "02"); while (next() != null) ;
    DingDouTaskHolder h = new DingDouTaskHolder(new View(top)); DingDouConfigResponse t = new DingDouConfigResponse();
    // Task item ids map to the expected destinations in order; item 9 opens nothing.
    String got = ""; for (int id : new int[]{7, 1, 3, 4, 5, 9}) { t.itemId = id; h.setData(t, 0); got += go(h.itemView) + ","; }
    assertEquals("SignIn,ShowWeb  /len/Certification,ShowWeb  /myself/requirements/index,ShowWeb  /myself/apply/index?status=02,"
        + "ShowWeb  /myself/protocol/agentPro,null,", got);
    t.itemId = 6; t.isTitle = true; h.setData(t, 0); assertEquals("null", go(h.itemView));
    // Item 6 as a normal row finishes the top Activity and switches MainActivity to the products
    // tab.
    t.isTitle = false; h.setData(t, 0); h.itemView.performClick(); idle(); assertTrue(top.isFinishing());
    assertEquals(navigation_produce, ((BottomNavigationView) main.findViewById(navigation)).getSelectedItemId());
  }
  @Test public void meTab() {
    server().member("13800000001").add("guides", new JsonArray());
    setBooleanSF(app(), "passowordvisible", true); Fragment f = tab(navigation_me, MeFragment.class); View v = f.getView();
    see(v.getRootView(), "点击头像"); see(v, "5530.00"); at(v, iv_eyes).performClick();
    // The eye toggle masks the total and flips the passowordvisible preference to false.
    assertEquals("****", tv(v, tv_total_assets)); assertFalse(getBooleanSF(app(), "passowordvisible"));
    JsonObject p = server().member("13800000001").getAsJsonObject("profile"); p.addProperty("nickName", "阿张");
    // onResume is called by reflection to make the fragment fetch the profile again.
    org.robolectric.util.ReflectionHelpers.callInstanceMethod(f.requireActivity(), "onResume"); see(v, "阿张|工号：1001"); p.addProperty("nickName", "小张");
    EventBus.getDefault().post(new NotifyCationResponse(3, 0), "msgcount"); EventBus.getDefault().post(new NotifyCationResponse(5, 1), "msgcount"); idle();
    // After both msgcount events, the badge must show 3.
    assertEquals(3, ((com.jess.arms.widget.badge.QBadgeView) ((ViewGroup) at(v, ll_include_view).getParent()).getChildAt(1)).getBadgeNumber());
  }
  @Test public void meEntries() {
    Fragment f = tab(navigation_me, MeFragment.class); View v = f.getView(); setIntegerSF(app(), "openAiFlag", 1);
    check(v, "tv_custom_manager=/customer,tv_test_book=/diagnosis/diaAnalysis,iv_general_vip=/myself/apply/index?status=02,"
        + "tv_contracts_ours=ContractOurs member /linkUSl,tv_cooperation_company=CooperationCompany,iv_user_photo=MyInformation,"
        + "linear_earnings=MyIncome,img_left_back=ShareQr,tv_about_ours=HelperInfo 关于我们 file:///android_asset/aboutours.html");
    ViewGroup icons = (ViewGroup) at(v, ll_include_view); assertEquals("MySetting", go(icons.getChildAt(0)));
    assertEquals("ShowWeb member /messageReminder", go(icons.getChildAt(1)));
    JsonObject p = server().member("13800000001").getAsJsonObject("profile"); p.addProperty("memberStatus", "06");
    // Status 06 with openAiFlag 0 makes the test-book and left-back entries open nothing.
    org.robolectric.util.ReflectionHelpers.callInstanceMethod(f.requireActivity(), "onResume"); waitUntil(() -> "06".equals(getStringSF(app(), "memberStatus")));
    setIntegerSF(app(), "openAiFlag", 0);
    check(v, "tv_test_book=null,img_left_back=null"); p.addProperty("memberStatus", "02");
  }
  @Test public void myInformation() throws Exception {
    Activity m = open(MyInformationActivity.class, null); View a = v(m); see(a, "13800000001"); at(a, ll_nick_name).performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    ((EditText) ((ViewGroup) d.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("新昵称");
    d.findViewById(android.R.id.button1).performClick(); waitUntil(() -> "新昵称".equals(getStringSF(app(), "nickName")));
    assertTrue(server().member("13800000001").toString().contains("新昵称"));
    java.io.File png = new java.io.File(app().getCacheDir(), "me.png");
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
    // Feeds a picked image Uri back as the result of the Intent the photo row started; the upload
    // then stores a new avatar name.
    at(a, ll_user_photo).performClick(); shadowOf(m).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
    waitUntil(() -> getStringSF(app(), "avatar").endsWith("avatar-1001-1.png"));
  }
  @Test public void medals() {
    MedalWallActivity w = open(MedalWallActivity.class, null); View a = v(w); see(a, "已获得1枚");
    row(a, rv_medal, 4).performClick();
    View d = v(open(MedalWallDetailActivity.class, next())); see(d, "累计签到V");
    assertEquals("SignIn", go(at(d, tv_go_share))); String got = "";
    ((ViewPager) at(d, viewpager)).setCurrentItem(0);
    assertTrue(go(at(d, tv_go_share)).startsWith("ShareSigleMedalImg 累计签到V1"));
    at(a, ll_include_view).performClick(); Activity s = open(ShareMedalImgActivity.class, next());
    row(v(s), rv_share, 0).performClick(); assertTrue(s.isFinishing()); loginAs("1003", "token-1003");
    View n = v(open(MedalWallActivity.class, null)); see(n, "已获得0枚"); at(n, ll_include_view).performClick();
    assertEquals("您还未获得勋章，快去获取吧", ShadowToast.getTextOfLatestToast()); loginAs("1001", "token-1001");
    // Opens the detail screen for every non-title medal read from the Activity's private list.
    // Each share tap is polled up to 30 idle rounds for an Intent, and the subtype and destination
    // are appended.
    for (MedalWallResponse m : org.robolectric.util.ReflectionHelpers.<java.util.List<MedalWallResponse>>getField(w, "medalWalls")) if (!m.isTitle) {
      View x = v(open(MedalWallDetailActivity.class, new Intent().putExtra("info", m))); at(x, tv_go_share).performClick(); Intent i = null;
      for (int k = 0; k < 30 && (i = next()) == null; k++) waitUntil(() -> true);
      // Package, "Activity" and a null loadurl are stripped, so a medal with no Intent gives just
      // its subtype.
      got += m.medalSubtype + (i == null ? "" : " " + (i.getComponent().getShortClassName() + " " + i.getStringExtra("loadurl")).replaceAll(".*\\.|Activity| null", "")) + ",";
    }
    assertEquals("103 SignIn,104 SignIn,105 SignIn,101 ShareSigleMedalImg,102 SignIn,201,202 SmallShop,203,204 ShowWeb /manage/prospectus/productList,205 ComparePro,"
        + "206,207 ShareQr,301,302,401 ShowWeb /manage/prospectus/productList,402 ComparePro,403,404 ShowWeb /home/PolicyManager,", got);
  }
  @Test public void cooperation() {
    CooperationCompanyActivity c = open(CooperationCompanyActivity.class, null); see(v(c), "康宁健康");
    // The override must return true for this URL and start an ACTION_VIEW Intent.
    assertTrue(c.shouldOverrideUrlLoading(null, "http://icid.iachina.cn/x"));
    assertEquals(Intent.ACTION_VIEW, next().getAction());
    assertEquals("ProbelmMsg", go(at(v(open(ContractOursActivity.class, null)), linear_sugession)));
  }
}
