/*
 * Drives the product screens (the product tab, filters, search, detail, renewal, favourites and
 * the comparison web page) under Robolectric against a `StubServer` on a free port. The server's
 * base URL goes into a system property before any activity starts, so every request in these tests
 * reaches it. Each test opens an activity through `open` or `tab`, acts on views through the small
 * helpers, and checks the screen, the started intents or the member record the server keeps.
 * Started intents form a queue: `next` pops one per call, so the order of calls must match the
 * order in which the app starts activities.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.*;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
  static StubServer s;
  @BeforeClass public static void up() {
    JsonObject seed = StubServer.loadSeed();
    JsonArray p = seed.getAsJsonArray("products");
    // Ten copies of the first seeded product go on the end, so the list is longer than one page:
    // the first load shows 10, one `onLoadMore` gives 15, and a second reports no more data.
    for (int i = 0; i < 10; i++) p.add(p.get(0));
    s = StubServer.start(0, seed);
    System.setProperty("ruyibao.apiBaseUrl", s.baseUrl());
  }

  /**
   * Joins every text under the view with "|" and waits until the joined string contains `x`, so a
   * match may span two adjacent views.
   */
  static void w(View v, String x) { waitUntil(() -> String.join("|", texts(v)).contains(x)); }
  static boolean on(View v, int id) { return v.findViewById(id).isShown(); }
  /**
   * Reads one field of the server's member record for that fixed key and renders it as JSON text,
   * for example `[]` for an empty array.
   */
  static String me(String k) { return s.member("13800000001").get(k).toString(); }
  static View d(Activity a) { return a.getWindow().getDecorView(); }
  static void c(View r, int id) { r.findViewById(id).performClick(); idle(); }
  static void ok() { ShadowDialog.getLatestDialog().findViewById(positive).performClick(); }
  static void n(View r, int id, int k) { waitUntil(() -> ((RecyclerView) r.findViewById(id)).getAdapter().getItemCount() == k); }
  /**
   * Once the adapter count matches, a real 300 ms pause and a looper idle give pending binds and
   * posted updates time to land before the next tap reads the rows.
   */
  static void listed(View v, int k) { n(v, proRecycleView, k); java.util.concurrent.locks.LockSupport.parkNanos(300_000_000L); idle(); }
  static String x(String k) { return next().getStringExtra(k); }
  /**
   * Moves the main looper on by one second twice, so posted and delayed callbacks due within two
   * seconds run.
   */
  static void idle() { for (int i = 0; i < 2; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); }
  /**
   * Depth-first, pre-order search: returns `v` itself if it matches, otherwise the first match
   * among its descendants, or null if nothing matches.
   */
  static View f(View v, java.util.function.Predicate<View> p) {
    if (p.test(v)) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View r = f(((ViewGroup) v).getChildAt(i), p);
      if (r != null) return r;
    }
    return null;
  }

  /**
   * Finds the first shown `TextView` whose text equals `x` exactly, then climbs to the nearest
   * ancestor that has a click listener, because labels inside rows and tabs are often not
   * clickable themselves. A shown match and a clickable ancestor must both exist.
   */
  static void tap(View r, String x) {
    View v = f(r, u -> u.isShown() && u instanceof TextView && x.equals("" + ((TextView) u).getText()));
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick(); idle();
  }

  /**
   * Clicks the first clickable view inside the first row of `rv_list`.
   */
  static void row(View r) { f(((RecyclerView) r.findViewById(rv_list)).getChildAt(0), View::hasOnClickListeners).performClick(); }

  /**
   * Waits until some activity has been started, then removes it from the queue, so two calls
   * return two different intents.
   */
  static Intent next() {
    ShadowApplication a = shadowOf((Application) app());
    waitUntil(() -> a.peekNextStartedActivity() != null);
    return a.getNextStartedActivity();
  }

  /**
   * Builds whatever activity class the intent names, with that intent, and returns its decor view.
   */
  static View start(Intent i) throws Exception {
    return d(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get());
  }

  /**
   * Always logs in as the fixed test user first; `kv` alternates extra names and string values, so
   * it must have an even length.
   */
  static <T extends Activity> T open(Class<T> c, String... kv) {
    loginAs("1001", "token-1001");
    Intent i = new Intent(app(), c);
    for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
    return Robolectric.buildActivity(c, i).setup().get();
  }

  /**
   * Clamps the index to the last child, because the pager may have created fewer pages than were
   * asked for.
   */
  static View pg(Activity a, int i) { idle(); ViewGroup g = a.findViewById(viewpager); return g.getChildAt(Math.min(i, g.getChildCount() - 1)); }

  static View tab() {
    Activity a = open(MainActivity.class);
    c(d(a), navigation_produce);
    // The fragment is found through its recycler view, and the fragment's root is returned, so tab
    // chips, filters and the list are all searched from one view.
    View v = FragmentManager.findFragment(a.findViewById(proRecycleView)).getView();
    listed(v, 10); w(v, "健康险"); return v;
  }

  @Test public void productTab() throws Exception {
    View v = tab();
    cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment f = FragmentManager.findFragment(v);
    com.scwang.smartrefresh.layout.api.RefreshLayout rl = v.findViewById(refresh_layout);
    f.onLoadMore(rl); listed(v, 15);
    f.onLoadMore(rl); assertTrue(f.mPresenter.getNoMoreData());
    f.onRefresh(rl); listed(v, 10);
    // Choosing this category narrows the list to 2 and hides the age-scope row.
    tap(v, "健康险"); listed(v, 2); assertFalse(on(v, linear_age_scope));
    tap(v, "推荐"); listed(v, 10);
    tap(v, "车险"); listed(v, 0);
    tap(v, "全部"); listed(v, 10);
    // `tv_ages_scope_1` acts as a toggle: the first click narrows the list to 3, and the second
    // restores all 10.
    c(v, tv_ages_scope_1); listed(v, 3);
    c(v, tv_ages_scope_1); listed(v, 10);
    // With no active network the category tap does not reload, so the list stays at 10.
    shadowOf(app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    tap(v, "健康险");
    Thread.sleep(1000); idle(); listed(v, 10);
  }

  @Test public void filters() {
    View v = tab();
    tap(v, "寿险"); c(v, iv_select);
    // The filter panel opens as a `PopupWindow`, so its views are searched from the popup's
    // content view, not from the tab.
    PopupWindow pw = shadowOf((Application) app()).getLatestPopupWindow();
    View pop = pw.getContentView();
    w(pop, "康宁健康");
    tap(pop, "定期寿险"); c(pop, tv_complete); listed(v, 1); assertFalse(pw.isShowing());
    // Reset followed by Complete clears the filter, and the full first page of 10 comes back.
    c(v, iv_select); c(pop, tv_reset); c(pop, tv_complete); listed(v, 10);
  }

  @Test public void search() throws Exception {
    c(tab(), searchView);
    View r = start(next());
    w(r, "医疗"); w(r, "康宁重疾保");
    TextView et = r.findViewById(et_search);
    et.setText("康宁"); n(r, rv_result, 2);
    // The search history is kept on the server, so the test reads the member record instead of the
    // screen.
    c(r, tv_search); waitUntil(() -> me("searchHistory").contains("康宁"));
    c(r, tv_clear_history); waitUntil(() -> me("searchHistory").equals("[]"));
    // Clearing the query text hides the history block.
    et.setText(""); waitUntil(() -> !on(r, ll_history));
  }

  @Test public void detail() throws Exception {
    View r = d(open(ProduceDetailActivity.class, "identification", "collect",
        "productInfoJson", s.data().getAsJsonArray("products").get(0).toString()));
    // The member's `proCollections` holds product ids as JSON strings, so a collected product
    // shows up as `"1"` with its quotes.
    w(r, "收藏"); c(r, tv_collect); w(r, "已收藏"); assertTrue(me("proCollections").contains("\"1\""));
    c(r, tv_collect); waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()) && !me("proCollections").contains("\"1\""));
    // Each button must start one activity; `x` pops that intent and reads a single extra from it.
    c(r, tv_insure); assertTrue(x("loadurl").endsWith("web/product/P1001"));
    c(r, tv_pro_compare); assertEquals("u-1001", x("uuid"));
    c(r, tv_pro_clause);
    // The clause list is opened from the popped intent, and tapping a clause title starts the PDF
    // viewer with a `pdf` extra.
    tap(start(next()), "终身寿险条款");
    Intent i = next();
    assertTrue(i.getStringExtra("pdf").endsWith("clause-1.pdf"));
    View pdf = start(i); assertTrue(on(pdf, iv_share));
    // the platform's PdfRenderer has no native part under Robolectric: the download is shared all the same
    w(pdf, "文件加载失败"); assertTrue(new java.io.File(app().getCacheDir(), "clause-1.pdf").length() > 0);
    c(pdf, iv_share); assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test public void renewal() {
    View r = d(open(RenewalInfoCheckActivity.class, "saleOrderId", "S20240001"));
    // The tab text is shown before the tap, and the detail field label is checked after it.
    w(r, "保单信息"); tap(r, "保单信息"); w(r, "保单号");
    c(r, tv_share); assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    c(r, tv_pay); assertEquals("renewal", x("identification"));
  }

  @Test public void collect() {
    Activity a = open(CollectActivity.class);
    View r = pg(a, 0);
    // Each pager page holds its own list. The first row's intent carries a `loadurl` ending in
    // `ColDetail`, and cancelling with the dialog's positive button removes one row.
    n(r, rv_list, 2); row(r); assertTrue(x("loadurl").endsWith("ColDetail"));
    tap(r, "取消收藏"); ok(); n(r, rv_list, 1);
    View p = pg(a, 1);
    n(p, rv_list, 1); row(p); assertNotNull(x("picurl"));
    ((androidx.viewpager.widget.ViewPager) a.findViewById(viewpager)).setCurrentItem(2);
    View q = pg(a, 2);
    n(q, rv_list, 1); row(q); assertEquals("/middlePage", x("loadurl"));
    tap(q, "取消收藏"); ok(); n(q, rv_list, 0);
    // After the last collection is removed, the empty-state view shows and the server's list is
    // `[]`.
    assertTrue(on(q, linear_not_result)); assertEquals("[]", me("proCollections"));
  }

  @Test public void compare() {
    Activity a = open(CompareProActivity.class, "uuid", "u-1001");
    BridgeWebView wv = (BridgeWebView) f(d(a), u -> u instanceof BridgeWebView);
    assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("u-1001"));
    // `deliver` calls the page's JS bridge handler by name. `nativeShareOne` starts a share
    // activity with the given title, and `nativeJump` finishes the comparison activity.
    wv.deliver("nativeShareOne", "{canShare:'1',firend:{shareTitle:'对比'}}", null);
    assertEquals("对比", x("title"));
    wv.deliver("nativeJump", "products", null);
    assertTrue(a.isFinishing());
  }
}
