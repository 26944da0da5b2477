/*
 * Runs the account screens under Robolectric against a server started once for the class, with
 * helpers that open activities, type, click and wait on toasts or started activities. Assertions
 * then check both the app's stored preferences and the server's member records, so each flow is
 * verified end to end.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.*;
import static cn.com.miratix.ruyibao.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import cn.com.miratix.ruyibao.mvp.ui.activity.*;
import com.jess.arms.utils.DataHelper;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  static final String P1 = "13800000001", P2 = "13800000002", P3 = "13800000003";
  @BeforeClass public static void up() throws Exception { startServer(); }
  /**
   * Uses the first intent if given, otherwise an empty one, points it at the class, and runs the
   * activity through setup so it is resumed.
   */
  static <T extends Activity> T open(Class<T> c, Intent... i) {
    return Robolectric.buildActivity(c, (i.length == 0 ? new Intent() : i[0]).setClass(app(), c)).setup().get();
  }
  static void idle() { ShadowLooper.idleMainLooper(); }
  static void click(Activity a, int... ids) {
    // Each view must be enabled before its click, and pending main-looper work runs after each
    // one.
    for (int id : ids) { assertTrue(a.findViewById(id).isEnabled()); a.findViewById(id).performClick(); idle(); }
  }
  static Intent nav(Activity a, int id, Class<?> c) {
    click(a, id);
    Intent[] i = {null};
    // Waits for the next activity start the app recorded and checks its class; the intent is
    // returned so open can launch that screen.
    waitUntil(() -> (i[0] = shadowOf((Application) app()).getNextStartedActivity()) != null);
    assertEquals(c.getName(), i[0].getComponent().getClassName());
    return i[0];
  }
  static void type(Activity a, int f, String s) { ((TextView) a.findViewById(f)).setText(s); }
  static void go(Activity a, int f, String s, int b, String t) {
    type(a, f, s); click(a, b);
    // String.valueOf turns a missing toast into a string, so the wait keeps polling instead of
    // failing.
    waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(t));
  }
  /**
   * Requests a code for the phone, waits for the toast, and returns the code the server recorded
   * for that phone.
   */
  static String sms(Activity a, String p) { go(a, et_phone, p, tv_countdown, "已发送"); return server().lastSmsCode(p); }
  static String pref(String k) { return DataHelper.getStringSF(app(), k); }
  static String m(String p) { return String.valueOf(server().member(p)); }
  /**
   * The fallback x keeps an unset alias apart from both an account id and a cleared alias.
   */
  static String alias() { return app().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", "x"); }

  // From a gated tab; error paths
  @Test public void passwordLogin() {
    // Reaches the login screen through a tab that needs login, then opens the intent that tab
    // started.
    Activity a = open(LoginActivity.class, nav(open(MainActivity.class), navigation_me, LoginActivity.class));
    go(a, et_phone, "", btn_login, "手机号");
    go(a, et_phone, P1, btn_login, "密码");
    // Login is refused before iv_agree is clicked; the click below then lets the wrong password
    // reach the server.
    go(a, et_password, "bad", btn_login, "同意");
    click(a, iv_agree); go(a, et_password, "bad", btn_login, "密码错误");
    go(a, et_password, "abc12345", btn_login, "成功");
    // The stored token must match the server's member record, and a successful login finishes the
    // screen.
    assertTrue(m(P1).contains(pref("accessToken")) && pref("member").contains(P1) && a.isFinishing());
    assertEquals(P1 + "1001", pref("userphone") + pref("accountId"));
    waitUntil(() -> "1001".equals(alias()));
  }

  // Show/hide, forgot, SMS code
  @Test public void smsLogin() {
    Activity a = open(LoginActivity.class);
    click(a, iv_txt_show); assertTrue(DataHelper.getBooleanSF(app(), "passowordvisible"));
    type(a, et_phone, P1);
    // The phone typed on the login screen travels as the phone extra.
    assertEquals(P1, nav(a, tv_forget_password, BackPasswordActivity.class).getStringExtra("phone"));
    click(a, tv_password_login, iv_agree);
    assertTrue(a.findViewById(ll_code).isShown() && !a.findViewById(ll_password).isShown());
    go(a, et_code, "", btn_login, "验证码");
    // A code with an extra leading character must be rejected before the real one passes.
    String c = sms(a, P1); go(a, et_code, "x" + c, btn_login, "验证码错误");
    go(a, et_code, c, btn_login, "成功");
    assertEquals("1001", pref("accountId"));
  }

  // WeChat, no phone: link one
  @Test public void wechatLinkPhone() {
    Activity a = open(LoginActivity.class);
    // WeChat login is also refused until iv_agree is clicked.
    go(a, et_phone, "", tv_wechat, "同意"); click(a, iv_agree);
    Activity b = open(AssociatedPhoneActivity.class, nav(a, tv_wechat, AssociatedPhoneActivity.class));
    go(b, et_code, sms(b, P1), btn_login, "成功");
    assertTrue(m(P1).contains("standin_wechat") && a.isFinishing());
  }

  // Enabled when filled, must match
  @Test public void backPassword() {
    Activity a = open(BackPasswordActivity.class, new Intent().putExtra("phone", P3));
    // Submit stays disabled until all fields are filled.
    assertFalse(a.findViewById(btn_login).isEnabled());
    type(a, et_password, "newpass1"); type(a, et_code, sms(a, P3));
    go(a, et_agin_password, "newpass2", btn_login, "不一致");
    go(a, et_agin_password, "newpass1", btn_login, "已重置");
    assertTrue(m(P3).contains("\"newpass1\""));
  }

  // Entries, then logout
  @Test public void settingsAndLogout() {
    loginAs("1003", "token-1003");
    Activity a = open(MySettingActivity.class);
    // The change-phone entry opens ChangePassWordActivity with type 2.
    assertEquals(2, nav(a, tv_change_phone, ChangePassWordActivity.class).getIntExtra("type", 0));
    nav(a, tv_three_auth, ThreeAuthorizationActivity.class);
    click(a, tv_logout); waitUntil(() -> a.isFinishing() && "".equals(alias()));
    // Logout must clear the token both locally and on the server.
    assertTrue(pref("accessToken") == null && !m(P3).contains("token-1003"));
  }

  // Password, then phone
  @Test public void changePasswordAndPhone() {
    loginAs("1002", "token-1002"); DataHelper.setStringSF(app(), "userphone", P2);
    // Type 1 changes the password; type 2 below binds a new phone, checked on the server and in
    // the stored userphone.
    Activity a = open(ChangePassWordActivity.class, new Intent().putExtra("type", 1));
    type(a, et_password, "changed1"); type(a, et_code, sms(a, P2));
    go(a, et_agin_password, "changed1", btn_submit, "成功");
    assertTrue(m(P2).contains("\"changed1\""));
    a = open(ChangePassWordActivity.class, new Intent().putExtra("type", 2)); String p = "13900000002";
    go(a, et_code, sms(a, p), btn_submit, "成功");
    assertTrue(m(p).contains("1002") && p.equals(pref("userphone")));
  }

  // Unbind after the dialog
  @Test public void threeAuthUnbind() {
    loginAs("1001", "token-1001");
    Activity a = open(ThreeAuthorizationActivity.class);
    String w = "张三的微信"; waitUntil(() -> texts(a).contains(w));
    ((ViewGroup) a.findViewById(rv_three_auth)).getChildAt(0).performClick(); idle();
    ShadowDialog.getLatestDialog().findViewById(tv_confirm).performClick();
    waitUntil(() -> !texts(a).contains(w) && server().data().get("events").toString().contains("解绑"));
    assertTrue(m(P1).contains("\"bind\":false"));
  }

  // Switches loaded and saved
  @Test public void pushSettings() {
    loginAs("1001", "token-1001");
    Activity a = open(PushMsgActivity.class);
    CompoundButton s = a.findViewById(switch_system_push), t = a.findViewById(switch_team_push);
    // Both switches start checked from the loaded settings, and each tap must save 0 to the
    // server.
    waitUntil(() -> s.isChecked() && t.isChecked());
    t.performClick(); waitUntil(() -> m(P1).contains("\"teamPush\":0"));
    s.performClick(); waitUntil(() -> m(P1).contains("\"systemPush\":0"));
  }
}
