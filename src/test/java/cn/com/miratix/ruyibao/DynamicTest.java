/*
 * Exercises the dynamic tab and the screens it leads to, against a StubServer started with an
 * enlarged seed. Helpers find a view by id, by text or as a View, climb to its nearest clickable
 * ancestor, click it, and then read the next started Intent. Tests assert that Intent's target
 * class and extras such as loadurl. open always calls loginAs first. tap drains any pending
 * Intents before clicking, so the Intent it reads is the one caused by that click.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.*;
import android.view.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
  static final Class W = ShowWebActivity.class;
  static StubServer stub;
  @BeforeClass public static void up() {
    JsonObject s = StubServer.loadSeed(), o;
    JsonArray d = s.getAsJsonArray("dynamics"), p = s.getAsJsonArray("posters");
    // Adds twelve deep copies of dynamic 3 with ids 5 to 16 and a numbered title each, so the list
    // has enough rows for the paging test, where the last one loaded is titled 动态16.
    for (int i = 5; i < 17; i++) { d.add(o = d.get(3).getAsJsonObject().deepCopy()); o.addProperty("id", i); o.addProperty("title", "动态" + i); }
    // Appends the same element object three times, so the three extra posters are identical to the
    // first.
    for (int i = 0; i < 3; i++) p.add(p.get(0));
    // This class uses its own server, built from the modified seed, instead of the shared one;
    // only apiBaseUrl is repointed.
    System.setProperty("ruyibao.apiBaseUrl", (stub = StubServer.start(0, s)).baseUrl());
  }
  static View open(Class c, Intent i) {
    loginAs("1001", "token-1001");
    // A null Intent becomes an explicit Intent for the class. setup() runs the lifecycle through
    // resume, and the decor view is returned so that find searches the whole window.
    return ((android.app.Activity) Robolectric.buildActivity(c, i == null ? new Intent(app(), c) : i).setup().get()).getWindow().getDecorView();
  }
  static View to(View r, Object k, Class c) { return open(c, tap(r, k, c)); }
  static View main() {
    View r = open(MainActivity.class, null);
    tap(r, navigation_tools);
    // Switches to the tools tab and returns the grandparent of noNetFramelayout, which the tests
    // then search in place of the whole window.
    return (View) find(r, noNetFramelayout).getParent().getParent();
  }
  static Intent next() { return Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity(); }
  static void see(View r, String t, boolean b) { waitUntil(() -> texts(r).contains(t) == b); }
  static void ask(View r, int e, String t, int b) { ((android.widget.EditText) find(r, e)).setText(t); tap(r, b, null); }
  static int n(View r, int id) { return ((ViewGroup) find(r, id)).getChildCount(); }
  static int x(Intent i, String k) { return i.getIntExtra(k, 0); }
  static View find(View r, Object k) {
    ArrayList<View> l = new ArrayList<>();
    if (k instanceof View) return (View) k;
    if (k instanceof Integer) l.add(r.findViewById((Integer) k)); else r.findViewsWithText(l, (String) k, View.FIND_VIEWS_WITH_TEXT);
    // For an Integer key the list always holds one entry, which is null when the window lacks the
    // id; the lookup then falls back to the latest dialog, so a dialog must have been shown. For a
    // String key an empty list yields null, which tap keeps polling on.
    return l.isEmpty() ? null : l.get(0) == null ? ShadowDialog.getLatestDialog().findViewById((Integer) k) : l.get(0);
  }
  static void tap(View r, Object... ks) { for (Object k : ks) tap(r, k, null); }
  static Intent tap(View r, Object k, Class c) {
    while (next() != null);
    waitUntil(() -> find(r, k) != null);
    View v = find(r, k);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    // Idles the looper once so the click's posted work and any Activity start are recorded.
    waitUntil(() -> true);
    Intent i = next();
    // With a class given, the click must have started an Activity; a null Intent fails here.
    if (c != null) assertEquals(c.getName(), i.getComponent().getClassName());
    return i;
  }
  static int c(View r) { return ((ViewGroup) find(r, allstudyRecycleView)).getChildCount(); }
  /**
   * Advances the main looper by one second per poll, so delayed posts such as auto-scrolling and
   * debounce timers run while waiting.
   */
  static void wait(java.util.function.BooleanSupplier b) { waitUntil(() -> { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); return b.getAsBoolean(); }); }
  static void drag(ViewGroup l, int y) {
    wait(() -> true);
    // Scrolls the content child fully down (1 << 20 is past any content) for an upward drag, or to
    // the top for a downward one. The gesture is down at y 300, two moves, and up at 300 + y. With
    // y = -200 it drags up to load more, and with 200 it drags down to refresh.
    l.getChildAt(1).scrollTo(0, y < 0 ? 1 << 20 : 0);
    for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
      l.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10, a == MotionEvent.ACTION_DOWN ? 300 : 300 + y, 0));
  }
  static String go(View r, Object k, Class c) { return tap(r, k, c).getStringExtra("loadurl"); }

  @Test public void dynamicTab() {
    View r = main();
    assertEquals("/detail?id=101&moduleId=3", go(r, "公司荣获年度服务奖", W));
    // Waits until the three lists are all filled, using the product of their child counts.
    waitUntil(() -> 48 == n(r, ddListView) * n(r, allstudyRecycleView) * n(r, postListView));
    assertEquals("/detail?id=103&moduleId=3", go(r, "医疗险常见问题十问", DongDongStudyActivity.class));
    // Taps the second poster row; the Intent's item extra must be that row's index, 1.
    assertEquals(1, x(tap(r, ((ViewGroup) find(r, postListView)).getChildAt(1), cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity.class), "item"));
    // Each row holds a view id, the expected Activity, and the expected loadurl, which is null
    // when no URL is passed and empty for the study list.
    Object[][] t = {{searchView, DynamicSearchActivity.class, null}, {img_more_study, DongDongStudyActivity.class, ""},
        {tv_custom_store, SmallShopActivity.class, null}, {tv_ai_evaluate, W, "/diagnosis"},
        {tv_my_plan_book, W, "/manage/prospectus/productList"}, {tv_order_manager, W, "/home/PolicyManager"}};
    for (Object[] e : t) assertEquals(e[2], go(r, e[0], (Class) e[1]));
    // With status 06 the store tile opens a dialog whose confirm button leads to certification.
    // With 05 a different dialog appears, and its positive button is found through the dialog
    // fallback in find.
    DataHelper.setStringSF(app(), "memberStatus", "06");
    tap(r, tv_custom_store);
    assertEquals("/len/Certification", go(r, tv_confirm, W));
    DataHelper.setStringSF(app(), "memberStatus", "05");
    tap(r, tv_custom_store, positive);
  }
  @Test public void noNetwork() {
    // The current network info is saved so it can be restored before the retry.
    ConnectivityManager cm = (ConnectivityManager) app().getSystemService("connectivity");
    NetworkInfo net = cm.getActiveNetworkInfo();
    Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    View r = main();
    see(r, "网络连接不可用", true);
    wait(() -> true);
    Shadows.shadowOf(cm).setActiveNetworkInfo(net);
    tap(r, "点击重试");
    see(r, "医疗险常见问题十问", true);
    // Passes only once the poster list has scrolled horizontally on its own after the reload.
    wait(() -> ((androidx.recyclerview.widget.RecyclerView) find(r, postListView)).computeHorizontalScrollOffset() > 0);
  }
  @Test public void search() {
    View r = open(DynamicSearchActivity.class, null);
    ask(r, et_search, "重疾", tv_search);
    assertEquals("/detail?id=102&moduleId=3", go(r, "三分钟看懂重疾险（视频）", W));
    ask(r, et_search, "无此", tv_search);
    see(r, "没有找到相关内容～", true);
  }
  @Test public void branchAndFootprints() {
    View r = open(BranchColumnActivity.class, null);
    // The unread badge shows 2; it must disappear after the clear-unread tap.
    see(r, "2", true);
    assertEquals(1, x(tap(r, "华东分公司开门红", W), "comColId"));
    tap(r, "培训专栏");
    see(r, "产品培训：终身寿险", true);
    tap(r, tv_clean_no_read);
    see(r, "2", false);
    r = to(r, tv_foot_track, FootTrackActivity.class);
    assertEquals(2, x(tap(r, "华南分公司新人表彰", W), "comColId"));
    tap(r, "我的收藏", "删除", positive);
    see(r, "您还没有收藏哦～", true);
  }
  @Test public void studyAndArchives() {
    View m = main();
    waitUntil(() -> find(m, view_not_read).isShown());
    View r = open(DongDongStudyActivity.class, null);
    assertEquals(4, x(tap(r, "第一次拜访客户", W), "videoExpId"));
    tap(r, tv_clean_no_read);
    see(r, "1", false);
    assertFalse(find(m, view_not_read).isShown());
    r = to(r, tv_archives, StudyArchivesActivity.class);
    see(r, "88", true);
    assertEquals(1, x(tap(r, linear_study_record, StudyListActivity.class), "tabId"));
    r = to(r, linear_course_celltion, StudyListActivity.class);
    assertEquals(3, x(tap(r, "重疾险的保障范围", W), "videoExpId"));
    tap(r, "取消收藏", positive);
    see(r, "重疾险的保障范围", false);
  }
  @Test public void guideAndProblems() {
    View r = open(PlayerAppActivity.class, null);
    assertEquals(5, x(tap(r, "如何绑定银行卡", W), "point"));
    tap(r, tv_clean_no_read);
    see(r, "1", false);
    r = to(r, tv_problem_msg, ProbelmMsgActivity.class);
    see(r, "功能建议", true); // a type is checked before the question is sent
    ask(r, et_content, "积分怎么用", tv_submit);
    waitUntil(() -> stub.data().toString().contains("积分怎么用")); // kept before the history is asked for
    r = to(r, tv_history, HistoryProblemActivity.class);
    see(r, "积分怎么用", true);
    r = to(r, iv_search, SearchProblemActivity.class);
    ask(r, et_search, "提现", tv_search);
    see(r, "如何修改提现密码？", true);
  }
  @Test public void paging() {
    View r = main();
    ViewGroup l = (ViewGroup) find(r, smartRefreshlayout);
    // The first page shows 8 rows. An upward drag loads up to 14, and a second one shows the
    // end-of-data text. A downward drag refreshes back to 8, and loading again returns to 14.
    wait(() -> c(r) == 8);
    drag(l, -200);
    wait(() -> c(r) == 14 && texts(r).contains("动态16"));
    drag(l, -200);
    see(r, "没有更多数据了", true);
    drag(l, 200);
    wait(() -> c(r) == 8 && !texts(r).contains("动态16"));
    drag(l, -200);
    wait(() -> c(r) == 14 && texts(r).contains("动态16"));
    assertEquals(2, n(r, ddListView));
  }
}
