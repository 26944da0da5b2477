/*
 * Exercises the wallet, income, deposit, bank card and withdrawal screens against one shared stub
 * server. Each test logs in as member 1, 2 or 3, whose records on the server differ: member 2 has
 * no bound card, for example. Tests also change those records directly to set up cases. The
 * `@Before` and `@After` hooks snapshot and put back the three members, so changes do not leak
 * between tests. The short helpers find views in an activity or in the latest dialog, type text,
 * wait for texts and pop started intents. `pay` chains these into one withdrawal attempt.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.*;
import com.google.gson.*;
import com.jess.arms.utils.DataHelper;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * `PW` is the password the flows set and accept, and `NO` a wrong one. `H` is the amount for
     * which `pay` skips the confirmation dialog.
     */
    static final String PW = "123456", H = "100", NO = "000000";
    /**
     * Only indices 1 to 3 are used, one per member.
     */
    JsonObject[] saved = new JsonObject[4];

    @BeforeClass public static void up() throws Exception { startServer(); }
    @Before public void save() { for (int n = 1; n < 4; n++) saved[n] = m(n).deepCopy(); }
    /**
     * Every top-level key from the snapshot is written back. A key removed during a test, such as
     * `withdrawPassword` in `withdraw`, returns, but a key the test newly added stays.
     */
    @After public void restore() { for (int n = 1; n < 4; n++) { JsonObject m = m(n), s = saved[n]; s.keySet().forEach(k -> m.add(k, s.get(k))); } }

    static JsonObject m(int n) { return server().member("1380000000" + n); }
    /**
     * Logs in as `"100" + n`. Extras alternate names and values, and every value must be
     * `Serializable`, which lets a `TreeMap` pass through.
     */
    static <T extends Activity> T open(int n, Class<T> c, Object... kv) {
        loginAs("100" + n, "token-100" + n); Intent i = new Intent(app(), c);
        for (int k = 0; k < kv.length; k += 2) i.putExtra((String) kv[k], (java.io.Serializable) kv[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }
    static View id(Object r, int id) {
        // A null target means the latest dialog, which is how the helpers reach password and
        // confirmation dialogs.
        r = r == null ? ShadowDialog.getLatestDialog() : r;
        return (r instanceof Activity ? ((Activity) r).getWindow() : ((Dialog) r).getWindow()).getDecorView().findViewById(id);
    }
    static View child(Object r, int id, int i) {
        // Waits until the group has children. A negative index picks the last child, which is
        // where dynamically added views land.
        ViewGroup g = (ViewGroup) id(r, id); waitUntil(() -> g.getChildCount() > 0); return g.getChildAt(i < 0 ? g.getChildCount() - 1 : i);
    }
    static void tap(View x) { x.performClick(); waitUntil(() -> true); }
    static void click(Object r, int id) { tap(id(r, id)); }
    static void type(Object r, int id, String t) { ((TextView) id(r, id)).setText(t); waitUntil(() -> true); }
    /**
     * Gathers texts from the whole window root and requires every string to appear, in any order.
     */
    static void see(Object r, String... s) { waitUntil(() -> texts(id(r, android.R.id.content).getRootView()).containsAll(List.of(s))); }
    static Intent go(View v, String s) {
        // Taps `v` when given, then waits for and removes the next started activity. The class
        // name must end with `s + "Activity"`; for example, "WithDraw" matches
        // `...WithDrawActivity`.
        Intent[] i = {null}; if (v != null) tap(v); waitUntil(() -> (i[0] = shadowOf((Application) app()).getNextStartedActivity()) != null);
        assertTrue(i[0].getComponent().getClassName().endsWith(s + "Activity")); return i[0];
    }
    static void pay(Activity a, String n, String pw, String shown) {
        // `tv_change_bankcard` submits the amount. Any amount other than `H` raises a confirmation
        // dialog first, and the password is then typed into the dialog's grid.
        type(a, et_withdraw_price, n); click(a, tv_change_bankcard); if (!n.equals(H)) click(null, positive);
        type(null, grid_pay_password, pw); see(null, shown);
    }

    @Test public void wallet() {
        Activity a = open(1, MyWalletActivity.class); see(a, "1580.50", "5530.00", "7219.50", "320.00", "已绑定");
        go(id(a, tv_withdraw), "WithDraw"); go(id(a, linearbankcard), "CardDetail");
        assertEquals("320.00", go(id(a, linear_take_effect), "Money").getStringExtra("money"));
        go(id(a, linear_total_earning), "MyIncome"); go(id(a, linear_total_withdrawal), "Record");
        MyWalletActivity b = open(2, MyWalletActivity.class); see(b, "未绑定"); click(b, tv_withdraw);
        assertTrue(go(id(b, linearbankcard), "BindCard").hasExtra("isNotResult"));
        // Once `memberStatus` is set to "06", tapping withdraw adds a fragment instead of starting
        // an activity, so the manager holds two.
        DataHelper.setStringSF(b, "memberStatus", "06"); click(b, tv_withdraw); assertEquals(2, b.getSupportFragmentManager().getFragments().size());
    }

    @Test public void income() {
        Activity a = open(1, MyIncomeActivity.class); see(a, "5530.00");
        NumberPicker p = (NumberPicker) ((ViewGroup) child(a, linear_content, -1)).getChildAt(0);
        // `setValue` does not fire the change listener, so the listener is called by hand with old
        // 0 and new 1, which selects month 01 of the current year.
        int y = Calendar.getInstance().get(Calendar.YEAR); p.setValue(1); shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, 1); see(a, y + "年01月", "3410.00");
        tap(child(a, rvchart, 1)); assertEquals(List.of("环比 -37.83%"), texts(shadowOf((Application) app()).getLatestPopupWindow().getContentView()));
        // The second bar's background was inflated from the selected colour, which shows that the
        // tap marked it as selected.
        assertEquals(R.color.income_bar_selected, shadowOf(child(a, rvchart, 1).findViewById(rl_bar_graph).getBackground()).getCreatedFromResId());
        // `tv_pop_tab` toggles the month picker: it is shown after the first click and hidden
        // after the second.
        for (int b = 0; b < 2; b++) { click(a, tv_pop_tab); assertEquals(b < 1, id(a, linear_content).isShown()); }
        click(a, tv_income_info); see(null, "收益说明"); click(null, positive); assertFalse(id(null, positive).isShown());
        go(id(a, linear_life), "Insurance"); go(id(a, ll_include_view), "MyWallet");
        for (int r : new int[]{constrain_nolife, constrain_plan}) { Intent i = go(id(a, r), r == constrain_plan ? "PlanIncome" : "NoLifeIncome");
            // Both screens receive the same period: `score` is the displayed label, followed by
            // the year and the two-digit month, for example `2025年01月` + `2025` + `01`.
            assertEquals(y + "年01月" + y + "01", i.getStringExtra("score") + i.getStringExtra("year") + i.getStringExtra("month")); }
        Activity l = open(1, LifeInsuranceActivity.class); see(l, "5300.00"); tap(child(l, rv_life, 0)); Intent i = go(null, "Detail");
        click(l, tv_life_select); ViewGroup k = (ViewGroup) ((ViewGroup) child(l, android.R.id.content, -1)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) k.getChildAt(1)).getChildAt(0)).setValue(y - 1); tap(((ViewGroup) k.getChildAt(0)).getChildAt(2));
        see(l, "年度统计（" + (y - 1) + "）", "没有查询到哦~");
        // The detail activity is rebuilt from the intent popped just before, after `rankStatus` is
        // set to "301".
        DataHelper.setStringSF(a, "rankStatus", "301"); Activity d = Robolectric.buildActivity(LifeInsuranceDetailActivity.class, i).setup().get();
        see(d, "创客育成利益（一代）"); List<cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo> f = org.robolectric.util.ReflectionHelpers.getField(d, "infoList");
        // `infoList` is read by reflection, because tapping the row's header toggles `isExpanded`
        // on the backing item instead of on a view.
        for (int b = 0; b < 2; b++) { tap((View) child(d, recycleView, 0).findViewById(tv_title).getParent().getParent()); assertEquals(b < 1, f.get(0).isExpanded); }
    }

    @Test public void lists() {
        see(open(1, NoLifeIncomeActivity.class), "康宁百万医疗"); see(open(1, PlanIncomeActivity.class), "开门红推广奖");
        // A month with no data shows the empty state, and a month the server cannot parse shows
        // the error state.
        see(open(1, NoLifeIncomeActivity.class, "month", "12"), "空空如也~"); see(open(1, NoLifeIncomeActivity.class, "month", "x"), "网络出了点小问题~");
        see(open(1, WaitEffectMoneyActivity.class, "money", "3"), "3元", "康宁重疾保"); see(open(2, WaitEffectMoneyActivity.class), "还没有保单哦~");
        see(open(1, SupportBankCardActivity.class), "招商银行");
        // A `TreeMap` keeps "A" before "B", so row index 1 of `rv_rank` is "B". Selecting it
        // replaces the sub-list `a1` with `b1`.
        Activity a, c = open(1, ComissionManagerActivity.class, "comissionInfo", new TreeMap<>(Map.of("A", List.of("a1"), "B", List.of("b1")))); see(c, "A", "B"); click(c, linear_next_interests_combined); see(c, "a1");
        tap(child(c, rv_rank, 1)); see(c, "b1"); assertFalse(texts(c).contains("a1"));
        click(c, linear_next_interests_combined); assertFalse(id(c, linear_sub_interests).isShown());
        see(a = open(1, CashDepositActivity.class), "5000.00");
        String[] t = "wallet Wallet withdraw_record Record income MyIncome life Insurance nolife NoLifeIncome plan PlanIncome banks BankCard bind_card BindCard".split(" ");
        // `t` pairs each `tv_deposit_` id suffix with the activity it must start, 8 pairs in all.
        // Only the last pair, `bind_card` at k = 14, is expected to carry `isNotResult`.
        for (int k = 0; k < 16; k += 2) assertEquals(k > 13, go(id(a, a.getResources().getIdentifier("tv_deposit_" + t[k], "id", a.getPackageName())), t[k + 1]).hasExtra("isNotResult"));
        // Changing the server record and tapping refresh shows the reload reads the new balance.
        m(1).getAsJsonObject("margin").addProperty("balance", 6000); click(a, tv_deposit_refresh); see(a, "6000.00");
    }

    @Test public void bindCard() {
        Activity a = open(3, BindCardActivity.class);
        // Card numbers are shown in groups of four digits.
        type(a, et_card, "6222020000001234"); see(a, "6222 0200 0000 1234"); go(id(a, tv_next_step), "Verify");
        click(a, tv_setting_password); waitUntil(() -> id(a, linear_set_password).isShown());
        // Two different entries show the mismatch error, and two matching ones store
        // `withdrawPassword` on the server.
        type(a, grid_password, "111111"); type(a, grid_password, "222222"); assertTrue(id(a, tv_password_error).isShown());
        type(a, grid_password, PW); type(a, grid_password, PW); waitUntil(() -> m(3).has("withdrawPassword"));
        Activity b = open(3, BindCardVerifyActivity.class, "bankInfo", "{bankCardNo:'6222020000001234'}");
        type(b, et_owner, "王五"); type(b, et_mobile, "13800000003"); click(b, tv_send_code);
        // The SMS code is read back from the server, which records the last code sent to each
        // number.
        waitUntil(() -> server().lastSmsCode("13800000003") != null);
        type(b, et_code, server().lastSmsCode("13800000003")); click(b, tv_confirm_bind); waitUntil(b::isFinishing);
        Activity d = open(3, BankCardDetailActivity.class); see(d, "尾号（1234）  储蓄卡", "138****0003");
        tap(child(d, ll_include_view, -1)); click(null, positive); type(null, grid_pay_password, PW);
        see(null, "解除成功");
    }

    @Test public void withdraw() {
        Activity a = open(1, BankCardWithDrawActivity.class); see(a, "1580.50"); View ok = id(a, tv_change_bankcard);
        // "1.234" is cut to two decimals, "1.23". An amount of 2000 exceeds the 1580.50 balance
        // and disables submit, while "withdraw all" enables it again. A withdrawal of 50 leaves
        // 1530.50.
        type(a, et_withdraw_price, "1.234"); see(a, "1.23"); type(a, et_withdraw_price, "2000"); assertFalse(ok.isEnabled());
        click(a, tv_all_withdraw); assertTrue(ok.isEnabled()); pay(a, "50", PW, "提现申请成功"); see(a, "1530.50");
        // Two wrong passwords give the retry message and the third gives the lockout message. Its
        // positive button then starts `BindCard` with `resetPassword`.
        go(id(a, linear_bind_card), "CardDetail"); for (int k = 0; k < 2; k++) pay(a, H, NO, "提现密码错误，请重新输入"); pay(a, H, NO, "提现密码错误次数过多，请重置提现密码");
        assertTrue(go(id(null, positive), "BindCard").hasExtra("resetPassword")); JsonObject c = m(1).getAsJsonObject("capital");
        // Two more copies of the first record are added and the error count is reset to 0, so the
        // next attempt reaches the daily-count check.
        JsonArray w = m(1).getAsJsonArray("withdrawRecords"); w.add(w.get(0)); w.add(w.get(0)); m(1).addProperty("withdrawPasswordErrors", 0);
        pay(a, H, PW, "今日提现次数已用完，请明日再试"); c.addProperty("balance", 10); pay(a, H, PW, "提现金额超出可提现余额");
        // Without a stored password the server answers with the generic failure text.
        m(1).remove("withdrawPassword"); pay(a, H, PW, "提现失败");
        // Back asks for confirmation, and only the dialog's positive button finishes the activity.
        a.onBackPressed(); click(null, positive); assertTrue(a.isFinishing());
    }

    @Test public void withdrawRecords() {
        // The new array replaces the member's records, and the 12 copies are added to it
        // afterwards, so the server serves the same array object.
        see(open(2, WithDrawRecordActivity.class), "暂无提现记录"); JsonArray r = new JsonArray(); m(2).add("withdrawRecords", r);
        for (int k = 0; k < 12; k++) r.add(m(1).getAsJsonArray("withdrawRecords").get(0));
        WithDrawRecordActivity a = open(2, WithDrawRecordActivity.class); RecyclerView.Adapter<?> v = ((RecyclerView) id(a, rv_record)).getAdapter();
        // The first page shows 10 records, and one `onLoadMore` fetches the remaining 2.
        waitUntil(() -> v.getItemCount() == 10); a.onLoadMore((com.scwang.smartrefresh.layout.api.RefreshLayout) id(a, refreshlayout)); waitUntil(() -> v.getItemCount() == 12);
    }
}
