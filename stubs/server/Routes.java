// Stand-in of the app's server: the endpoint table of mvp/model/api, each answer computed from the request and
// the in-memory data of StubServer (seeded from seed.json), keeping what a request changes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static server.StubServer.contains;
import static server.StubServer.fail;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.nextId;
import static server.StubServer.obj;
import static server.StubServer.page;
import static server.StubServer.remove;
import static server.StubServer.str;

final class Routes {
    private Routes() {
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static BigDecimal money(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static BigDecimal money(String v) {
        try {
            return v == null ? null : new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal sum(JsonArray rows, String key) {
        BigDecimal t = BigDecimal.ZERO.setScale(2);
        for (JsonElement e : rows) t = t.add(money(e.getAsJsonObject(), key));
        return t;
    }

    static int intOf(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Items of a list whose text fields hold the keyword (all items when the keyword is empty). */
    static JsonArray search(JsonArray a, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return a;
        return filter(a, o -> {
            for (String f : fields) if (String.valueOf(str(o, f)).contains(keyword.trim())) return true;
            return false;
        });
    }

    /** The items of a list whose key is among the given ids, in the ids' order. */
    static JsonArray byIds(JsonArray items, String key, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = find(items, key, id.getAsString());
            if (o != null) out.add(o);
        }
        return out;
    }

    static void register(StubServer s) {
        core(s);
        login(s);
        wallet(s);
        income(s);
        products(s);
        learn(s);
        members(s);
        account(s);
    }

    /** The member's public profile (what login and member info answer: no passwords). */
    static JsonObject profile(JsonObject m) {
        JsonObject p = obj(m, "profile").deepCopy();
        for (String k : new String[]{"accountId", "mobile", "accessToken", "refreshToken"}) p.add(k, m.get(k));
        p.addProperty("userphone", str(m, "mobile"));
        p.addProperty("isSetWithdrawPassword", str(m, "withdrawPassword") != null);
        return p;
    }

    // ---- the shell and the five tabs ----

    private static void core(StubServer s) {
        s.on("/homePage/getHomePageInfo", q -> {
            JsonObject home = new JsonObject();
            home.add("pageBigRotationList", s.list("banners"));
            home.add("pageProductList", filter(s.list("products"), p -> "true".equals(str(p, "home"))));
            home.add("pageDynamicList", filter(s.list("dynamics"), d -> "true".equals(str(d, "home"))));
            return s.ok(home);
        });
        s.on("/homePage/getTips", q -> s.ok(tips(s, q.member)));
        s.auth("/homePage/cancelTip", q -> {
            // type 1: the products tab's "new" tip, 2: the dynamic tab's
            obj(q.member, "tips").addProperty(q.i(1, "type", "tipType") == 2 ? "newArticleTip" : "newProTip", 0);
            return s.ok(null);
        });
        s.on("/marketMessage/queryMarketMsg", q -> {
            JsonObject o = new JsonObject();
            o.add("content", s.list("marketMsgs"));
            return s.ok(o);
        });
        s.on("/partner/queryAll", q -> s.ok(obj(s.db, "partners")));
        s.auth("/memNotification/queryNoReadMsgCount", q -> {
            // one row per message type with its unread count; msgCount is the total
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            int total = 0;
            for (JsonElement e : list(q.member, "messages")) {
                JsonObject msg = e.getAsJsonObject();
                JsonObject row = byType.computeIfAbsent(str(msg, "type"), t -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("type", t);
                    r.addProperty("typeName", str(msg, "typeName"));
                    r.addProperty("noReadMsgCount", 0);
                    return r;
                });
                if (!"true".equals(str(msg, "read"))) {
                    row.addProperty("noReadMsgCount", intOf(row, "noReadMsgCount") + 1);
                    total++;
                }
            }
            JsonArray rows = new JsonArray();
            byType.values().forEach(rows::add);
            JsonObject o = s.ok(rows);
            o.addProperty("msgCount", total);
            o.addProperty("type", 0);
            return o;
        });
        s.auth("/account/memberBankList", q -> s.ok(list(q.member, "cards")));
        s.auth("/account/isSetWithdrawPassword", q -> str(q.member, "withdrawPassword") == null
                ? fail("0495", "未设置提现密码") : s.ok(true));
        s.auth("/oauth/getMemberInfo", q -> s.ok(profile(q.member)));
        s.on("/app/update", q -> {
            JsonObject v = obj(s.db, "version").deepCopy();
            String mine = q.s("appVersion", "version", "versionName");
            v.addProperty("needUpdate", mine != null && compareVersions(mine, str(v, "version")) < 0);
            v.addProperty("currentTimeMillis", System.currentTimeMillis());
            return s.ok(v);
        });
        s.auth("/member/getPracticingCertificate", q -> s.ok(obj(q.member, "certificate")));
        s.auth("/member/getManagerTitle", q -> s.ok(managerTitle(s, q.member)));
        s.auth("/member/getCapital", q -> {
            // income and the not yet effective amount are summed from the income rows; the withdrawals keep the rest
            JsonObject c = obj(q.member, "capital").deepCopy();
            c.addProperty("income", sum(list(q.member, "commissions"), "actual").add(sum(list(q.member, "serviceFees"), "amount"))
                    .add(sum(list(q.member, "promotionIncome"), "amount")));
            c.addProperty("notActiveBusi", sum(list(q.member, "notActiveServiceFee"), "amount"));
            return s.ok(c);
        });
        s.auth("/guide/checkGuidePage", q -> {
            // true the first time a guide is asked for, false afterwards
            String page = q.s("guideName", "pageName", "page", "type");
            JsonArray seen = list(q.member, "guides");
            boolean show = !contains(seen, String.valueOf(page));
            if (show) seen.add(String.valueOf(page));
            return s.ok(show);
        });
        s.on("/stat/event", q -> {
            JsonObject ev = q.body.deepCopy();
            ev.addProperty("time", now());
            s.list("events").add(ev);
            return s.ok(null);
        });
        s.on("/poster/queryHotPosterPictures", q ->
                s.ok(page(filter(s.list("posters"), p -> "true".equals(str(p, "hot"))), q)));
        s.on("/toLearnView/searchViewList", q -> {
            // the dynamic tab's list and its search: views of a column (or all), filtered by keyword
            String column = q.s("columnId", "moduleId");
            JsonArray views = column == null ? s.list("dynamics")
                    : filter(s.list("dynamics"), d -> column.equals(str(d, "columnId")) || column.equals(str(d, "moduleId")));
            return s.ok(page(search(views, q.s("keyword", "searchContent", "content", "title"), "title", "summary"), q));
        });
    }

    static JsonObject tips(StubServer s, JsonObject m) {
        JsonObject t = new JsonObject();
        int branch = 0, playing = 0, school = 0;
        if (m != null) {
            JsonArray read = list(m, "readColumns"), readViews = list(m, "readViews");
            for (JsonElement e : s.list("columns")) if (!contains(read, str(e.getAsJsonObject(), "id"))) branch++;
            for (JsonElement e : s.list("views")) {
                JsonObject v = e.getAsJsonObject();
                if (contains(readViews, str(v, "id"))) continue;
                if ("playing".equals(str(v, "pageType"))) playing++;
                else school++;
            }
        }
        JsonObject mt = m == null ? new JsonObject() : obj(m, "tips");
        t.addProperty("branchTipNo", branch);
        t.addProperty("signIn", m != null && contains(list(m, "signDays"), LocalDate.now().toString()) ? 1 : 0);
        t.addProperty("goodPlayingTip", playing);
        t.addProperty("dingdongSchoolTip", school);
        t.addProperty("newProTip", m == null ? 0 : intOf(mt, "newProTip"));
        t.addProperty("newArticleTip", m == null ? 0 : intOf(mt, "newArticleTip"));
        return t;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int r = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    /** Members below m: direct ones (leaderId = m) and, with all, their own teams too. */
    static List<JsonObject> team(StubServer s, JsonObject m, boolean all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("members")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(str(m, "accountId")).equals(str(o, "leaderId"))) {
                out.add(o);
                if (all) out.addAll(team(s, o, true));
            }
        }
        return out;
    }

    static JsonObject managerTitle(StubServer s, JsonObject m) {
        JsonObject t = obj(m, "performance").deepCopy();
        String yesterday = LocalDate.now().minusDays(1).toString();
        List<JsonObject> direct = team(s, m, false), all = team(s, m, true);
        t.addProperty("totalAddMember", direct.size());
        t.addProperty("yesterdayAddMember", direct.stream().filter(o -> yesterday.equals(str(obj(o, "profile"), "registerDate"))).count());
        t.addProperty("totalAddTeamMember", all.size());
        t.addProperty("yesterdayAddTeamMember", all.stream().filter(o -> yesterday.equals(str(obj(o, "profile"), "registerDate"))).count());
        return t;
    }

    // ---- sign-in ----

    private static void login(StubServer s) {
        s.on("/pub/sendSMCaptcha", q -> {
            String mobile = q.s("mobile", "phone", "reservedMobile");
            if (mobile == null && q.member != null) mobile = str(q.member, "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail("0400", "手机号格式不正确");
            s.newSmsCode(mobile);
            return s.ok(null);
        });
        s.on("/oauth/login", q -> {
            String mobile = q.s("mobile", "phone", "userName", "account");
            JsonObject m = s.member(mobile);
            String password = q.s("password", "pwd"), code = q.s("captcha", "code", "smsCode", "verifyCode");
            if (password != null) {
                if (m == null || !password.equals(str(m, "password"))) return fail("0405", "账号或密码错误");
            } else if (code != null) {
                if (!s.checkSms(mobile, code)) return fail("0402", "验证码错误");
                if (m == null) return fail("0404", "该手机号未注册");
            } else {
                // third-party sign-in: a bound openId signs its member in, else the phone must be linked
                String openId = q.s("openId", "unionId", "wxBindToken", "plateBindToken");
                m = openId == null ? null : memberByOpenId(s, openId);
                if (m == null) return fail("0403", "请绑定手机号");
            }
            return s.ok(signIn(s, m));
        });
        s.auth("/oauth/logout", q -> {
            q.member.remove("accessToken");
            return s.ok(null);
        });
        s.on("/account/getMemberName", q -> {
            JsonObject m = s.member(q.s("mobile", "phone"));
            if (m == null) return fail("0404", "该手机号未注册");
            JsonObject o = new JsonObject();
            o.addProperty("mobile", str(m, "mobile"));
            o.addProperty("name", str(obj(m, "profile"), "realName"));
            o.addProperty("realName", str(obj(m, "profile"), "realName"));
            return s.ok(o);
        });
        s.on("/account/recoverPassword", q -> {
            String mobile = q.s("mobile", "phone");
            JsonObject m = s.member(mobile);
            if (m == null) return fail("0404", "该手机号未注册");
            if (!s.checkSms(mobile, q.s("captcha", "code", "smsCode", "verifyCode"))) return fail("0402", "验证码错误");
            String pw = q.s("password", "newPassword", "pwd");
            if (pw == null || pw.length() < 6) return fail("0400", "密码至少6位");
            m.addProperty("password", pw);
            return s.ok(null);
        });
        s.auth("/account/modifyPassword", q -> {
            String old = q.s("oldPassword", "password"), pw = q.s("newPassword", "pwd");
            String code = q.s("captcha", "code", "smsCode", "verifyCode");
            boolean allowed = code != null ? s.checkSms(str(q.member, "mobile"), code) : old != null && old.equals(str(q.member, "password"));
            if (!allowed) return fail("0402", code != null ? "验证码错误" : "原密码错误");
            if (pw == null || pw.length() < 6) return fail("0400", "密码至少6位");
            q.member.addProperty("password", pw);
            return s.ok(null);
        });
        s.on("/oauth/linkMobile", q -> {
            String mobile = q.s("mobile", "phone");
            if (!s.checkSms(mobile, q.s("captcha", "code", "smsCode", "verifyCode"))) return fail("0402", "验证码错误");
            JsonObject m = s.member(mobile);
            if (m == null) return fail("0404", "该手机号未注册");
            String openId = q.s("openId", "unionId", "wxBindToken", "plateBindToken");
            if (openId != null) bindThird(m, openId, q.i(1, "type", "oauthType"));
            return s.ok(signIn(s, m));
        });
        s.auth("/account/changeMobile", q -> {
            String mobile = q.s("mobile", "phone", "newMobile");
            if (!s.checkSms(mobile, q.s("captcha", "code", "smsCode", "verifyCode"))) return fail("0402", "验证码错误");
            if (s.member(mobile) != null) return fail("0409", "该手机号已注册");
            q.member.addProperty("mobile", mobile);
            obj(q.member, "profile").addProperty("mobile", mobile);
            return s.ok(null);
        });
        s.on("/oauth/bindThirdAccount", q -> {
            String openId = q.s("openId", "unionId", "wxBindToken", "plateBindToken");
            JsonObject m = q.member != null ? q.member : openId == null ? null : memberByOpenId(s, openId);
            if (m == null) return fail("0403", "请绑定手机号");
            if (openId != null) bindThird(m, openId, q.i(1, "type", "oauthType"));
            return s.ok(signIn(s, m));
        });
    }

    static JsonObject signIn(StubServer s, JsonObject m) {
        if (str(m, "accessToken") == null) {
            m.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
            m.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        }
        return profile(m);
    }

    static JsonObject memberByOpenId(StubServer s, String openId) {
        for (JsonElement e : s.list("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject a = find(list(m, "thirdAuths"), "openId", openId);
            if (a != null && !"false".equals(str(a, "bind"))) return m;
        }
        return null;
    }

    static void bindThird(JsonObject m, String openId, int type) {
        JsonArray auths = list(m, "thirdAuths");
        JsonObject a = find(auths, "openId", openId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("oauthId", nextOauthId(auths));
            a.addProperty("openId", openId);
            a.addProperty("type", type);
            a.addProperty("name", type == 1 ? "微信" : "第三方账号");
            auths.add(a);
        }
        a.addProperty("bind", true);
    }

    static int nextOauthId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, intOf(e.getAsJsonObject(), "oauthId"));
        return max + 1;
    }

    // ---- wallet: bank cards, withdraw password, withdrawals ----

    private static void wallet(StubServer s) {
        s.on("/account/supportBank", q -> s.ok(s.list("supportBanks")));
        s.on("/pub/bankAscription", q -> {
            String no = String.valueOf(q.s("bankCardNo", "cardNo", "bankCardNum")).replace(" ", "");
            JsonObject bank = bankOf(s, no);
            if (bank == null) return fail("0404", "暂不支持该银行卡");
            JsonObject o = bank.deepCopy();
            o.addProperty("bank", str(bank, "bankName"));
            o.addProperty("bankCardNo", no);
            o.addProperty("cardType", 1);
            o.addProperty("cardTypeStr", "储蓄卡");
            return s.ok(o);
        });
        s.auth("/account/bindBankCard", q -> {
            String no = String.valueOf(q.s("bankCardNo", "cardNo", "bankCardNum")).replace(" ", "");
            String mobile = q.s("reservedMobile", "mobile", "phone");
            if (!no.matches("\\d{12,19}")) return fail("0400", "银行卡号不正确");
            if (!s.checkSms(mobile == null ? str(q.member, "mobile") : mobile, q.s("captcha", "smsCode", "code", "verifyCode")))
                return fail("0402", "验证码错误");
            JsonObject bank = bankOf(s, no);
            if (bank == null) return fail("0404", "暂不支持该银行卡");
            JsonArray cards = list(q.member, "cards");
            JsonObject card = new JsonObject();
            card.addProperty("id", nextId(cards));
            card.addProperty("bank", str(bank, "bankName"));
            card.addProperty("bankCode", str(bank, "bankCode"));
            card.addProperty("bankCardNo", no.substring(no.length() - 4));
            card.addProperty("fullBankCardNo", no);
            card.addProperty("cardTypeStr", "储蓄卡");
            card.addProperty("owner", q.s("owner", "realName", "name") == null ? str(obj(q.member, "profile"), "realName") : q.s("owner", "realName", "name"));
            card.addProperty("reservedMobile", mobile == null ? str(q.member, "mobile") : mobile);
            card.addProperty("logo", str(bank, "logo"));
            card.addProperty("logoB", str(bank, "logoB"));
            card.addProperty("bankBranchType", q.s("bankBranchType"));
            card.addProperty("bankBranchName", q.s("bankBranchName"));
            // one card a member: a new card replaces the old one (the change-card flow)
            while (cards.size() > 0) cards.remove(0);
            cards.add(card);
            return s.ok(null);
        });
        s.auth("/account/unBindBankCard", q -> {
            String pw = q.s("payPassword", "withdrawPassword", "password");
            if (pw != null && !pw.equals(str(q.member, "withdrawPassword"))) return fail("TX0301", "提现密码错误");
            JsonArray cards = list(q.member, "cards");
            String id = q.s("id", "cardId");
            if (id == null) while (cards.size() > 0) cards.remove(0);
            else remove(cards, "id", id);
            return s.ok(null);
        });
        s.auth("/account/modifyWithdrawPassword", q -> {
            String pw = q.s("withdrawPassword", "newPassword", "payPassword", "password");
            if (pw == null || !pw.matches("\\d{6}")) return fail("0400", "提现密码须为6位数字");
            String code = q.s("captcha", "smsCode", "code", "verifyCode");
            if (code != null && !s.checkSms(str(q.member, "mobile"), code)) return fail("0402", "验证码错误");
            q.member.addProperty("withdrawPassword", pw);
            q.member.addProperty("withdrawPasswordErrors", 0);
            return s.ok(null);
        });
        s.auth("/withdraw/checkWithdrawPassword", q -> {
            // the withdrawal itself: password check, then the amount leaves the balance and a record is added
            JsonObject m = q.member, rules = obj(s.db, "rules");
            if (str(m, "withdrawPassword") == null) return fail("0495", "未设置提现密码");
            int errors = intOf(m, "withdrawPasswordErrors"), maxErrors = Math.max(1, intOf(rules, "maxPasswordErrors"));
            if (errors >= maxErrors) return fail("TX0302", "提现密码错误次数过多，请重置");
            if (!String.valueOf(q.s("payPassword", "withdrawPassword", "password")).equals(str(m, "withdrawPassword"))) {
                m.addProperty("withdrawPasswordErrors", ++errors);
                return errors >= maxErrors ? fail("TX0302", "提现密码错误次数过多，请重置") : fail("TX0301", "提现密码错误");
            }
            m.addProperty("withdrawPasswordErrors", 0);
            // status is the app's SmsType state: 4 withdraws; 5 (unbind) and 6 (change card) only check the password
            if (q.i(4, "status") != 4) return s.ok(null);
            BigDecimal amount = money(q.s("amount", "money", "withdrawAmount"));
            JsonObject capital = obj(m, "capital");
            BigDecimal balance = money(capital, "balance");
            if (amount == null || amount.signum() <= 0 || amount.compareTo(balance) > 0) return fail("TX0303", "提现金额超出可提现余额");
            JsonArray records = list(m, "withdrawRecords");
            String today = LocalDate.now().toString();
            long todayCount = filter(records, r -> String.valueOf(str(r, "time")).startsWith(today)).size();
            if (intOf(rules, "withdrawalsPerDay") > 0 && todayCount >= intOf(rules, "withdrawalsPerDay"))
                return fail("TX0304", "今日提现次数已用完，请明日再试");
            JsonArray cards = list(m, "cards");
            if (cards.size() == 0) return fail("0496", "未绑定银行卡");
            JsonObject card = cards.get(0).getAsJsonObject();
            capital.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP));
            capital.addProperty("expenses", money(capital, "expenses").add(amount).setScale(2, RoundingMode.HALF_UP));
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId(records));
            r.addProperty("bankType", str(card, "bank"));
            r.addProperty("bankNo", str(card, "fullBankCardNo"));
            r.addProperty("balance", money(capital, "balance").toPlainString());
            r.addProperty("out", amount);
            r.addProperty("time", now());
            r.addProperty("remark", q.s("remark"));
            records.add(r);
            // newest first
            JsonArray sorted = new JsonArray();
            sorted.add(r);
            for (int i = 0; i < records.size() - 1; i++) sorted.add(records.get(i));
            m.add("withdrawRecords", sorted);
            return s.ok(null);
        });
        s.auth("/withdraw/getWithdrawInfo", q -> {
            JsonArray records = list(q.member, "withdrawRecords");
            JsonObject o = page(records, q);
            o.addProperty("recordTotal", records.size());
            return s.ok(o);
        });
        s.auth("/member/marginAccountDetail", q -> s.ok(obj(q.member, "margin")));
    }

    static JsonObject bankOf(StubServer s, String cardNo) {
        for (JsonElement e : s.list("supportBanks")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement bin : list(b, "cardBins")) if (cardNo.startsWith(bin.getAsString())) return b;
        }
        return null;
    }

    // ---- income and points ----

    private static void income(StubServer s) {
        s.auth("/member/commission", q -> {
            String year = q.s("year", "busiOrgId", "date");
            return s.ok(filter(list(q.member, "commissions"), c -> year == null || String.valueOf(str(c, "wageno")).startsWith(year)));
        });
        s.auth("/member/commissionDetail", q -> {
            JsonObject c = find(list(q.member, "commissions"), "wageno", q.s("wageno", "dateStr", "date", "lifeInsuranceId"));
            return c == null ? fail("0404", "无该月收入") : s.ok(obj(c, "detail"));
        });
        for (String[] r : new String[][]{{"/member/serviceFee", "serviceFees"}, {"/member/promotionIncome", "promotionIncome"},
                {"/member/notActiveServiceFee", "notActiveServiceFee"}}) {
            s.auth(r[0], q -> {
                String year = q.s("year"), month = q.s("month");
                // items dated yyyy-MM-dd, of the asked year and month
                return s.ok(filter(list(q.member, r[1]), i -> {
                    String[] d = String.valueOf(str(i, "date")).split("-");
                    return (year == null || year.equals(d[0])) && (month == null || d.length < 2 || Integer.parseInt(month) == Integer.parseInt(d[1]));
                }));
            });
        }
        s.auth("/member/cumulativeIncome", q -> {
            // the period's totals by kind (month: "yyyy" or "yyyy-MM"; none: all time) and one bar per month
            // of its year (all kinds together) with the change on the month before (mom)
            String period = q.s("month");
            String year = period == null ? String.valueOf(LocalDate.now().getYear()) : period.substring(0, 4);
            BigDecimal[] byMonth = new BigDecimal[13];
            Arrays.fill(byMonth, BigDecimal.ZERO);
            BigDecimal[] kinds = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            String[][] lists = {{"commissions", "actual"}, {"serviceFees", "amount"}, {"promotionIncome", "amount"}};
            for (int k = 0; k < lists.length; k++) {
                for (JsonElement e : list(q.member, lists[k][0])) {
                    JsonObject row = e.getAsJsonObject();
                    // a commission is dated by its wageno (yyyyMM), the others by date (yyyy-MM-dd)
                    String wageno = str(row, "wageno");
                    String date = wageno != null ? wageno.substring(0, 4) + "-" + wageno.substring(4) : String.valueOf(str(row, "date"));
                    BigDecimal amount = money(row, lists[k][1]);
                    if (period == null || date.startsWith(period)) kinds[k] = kinds[k].add(amount);
                    if (date.startsWith(year + "-")) {
                        int m = Integer.parseInt(date.substring(5, 7));
                        byMonth[m] = byMonth[m].add(amount);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("lifeIncome", kinds[0].toPlainString());
            o.addProperty("noLifeIncome", kinds[1].toPlainString());
            o.addProperty("planIncome", kinds[2].toPlainString());
            o.addProperty("totalIncome", kinds[0].add(kinds[1]).add(kinds[2]).toPlainString());
            o.addProperty("incomeType", q.s("incomeType"));
            o.addProperty("month", period);
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                JsonObject row = new JsonObject();
                row.addProperty("month", String.format("%s-%02d", year, m));
                row.addProperty("income", byMonth[m].toPlainString());
                row.addProperty("mom", m == 1 || byMonth[m - 1].signum() == 0 ? "--"
                        : byMonth[m].subtract(byMonth[m - 1]).multiply(BigDecimal.valueOf(100)).divide(byMonth[m - 1], 2, RoundingMode.HALF_UP) + "%");
                months.add(row);
            }
            o.add("incomeDetailList", months);
            return s.ok(o);
        });
        s.auth("/member/pointsInfo", q -> {
            // read as DingDouResponse {points} (HomeApi) and as DingDouInfo {totalPoints} (PointsApi)
            JsonObject p = obj(q.member, "points").deepCopy();
            p.addProperty("totalPoints", intOf(p, "points"));
            return s.ok(p);
        });
        s.auth("/member/getAngelLevel", q -> s.ok(obj(q.member, "angelLevel")));
        s.auth("/member/signInDays", q -> signInfo(s, q.member));
        s.auth("/member/signIn", q -> {
            JsonArray days = list(q.member, "signDays");
            String today = LocalDate.now().toString();
            if (contains(days, today)) return fail("0409", "今日已签到");
            days.add(today);
            JsonObject points = obj(q.member, "points");
            int reward = Math.max(0, intOf(obj(s.db, "rules"), "signInPoints"));
            points.addProperty("points", intOf(points, "points") + reward);
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId(list(q.member, "pointsDetail")));
            d.addProperty("title", "签到");
            d.addProperty("points", reward);
            d.addProperty("createTime", now());
            list(q.member, "pointsDetail").add(d);
            return signInfo(s, q.member);
        });
    }

    /** SignResponse: data = the days of this month {date, day, type: 1 signed, 0 not}, signInDays = days signed in a row. */
    static JsonObject signInfo(StubServer s, JsonObject m) {
        JsonArray days = list(m, "signDays");
        LocalDate today = LocalDate.now();
        LocalDate d = contains(days, today.toString()) ? today : today.minusDays(1);
        int streak = 0;
        for (; contains(days, d.toString()); d = d.minusDays(1)) streak++;
        JsonArray month = new JsonArray();
        for (LocalDate x = today.withDayOfMonth(1); x.getMonth() == today.getMonth(); x = x.plusDays(1)) {
            JsonObject c = new JsonObject();
            c.addProperty("date", x.toString());
            c.addProperty("day", x.getDayOfMonth());
            c.addProperty("type", contains(days, x.toString()) ? 1 : 0);
            month.add(c);
        }
        JsonObject o = s.ok(month);
        o.addProperty("signInDays", streak);
        o.addProperty("totalDays", days.size());
        o.addProperty("isSignIn", contains(days, today.toString()));
        return o;
    }

    // ---- products, product search, favourites, micro shop, renewal ----

    private static void products(StubServer s) {
        s.on("/productList/queryOneLevMenus", q -> s.ok(s.list("menus")));
        s.on("/productList/queryMutualDatas", q -> {
            // the second-level menus and the companies of a first-level menu
            String menu = menu(q, "menuId", "oneLevId", "levId", "id", "oneLevMenuCode");
            JsonObject o = new JsonObject();
            o.add("twoLevMenus", filter(s.list("twoLevMenus"), t -> menu == null || menu.equals(str(t, "oneLevId"))));
            o.add("companies", s.list("companies"));
            return s.ok(o);
        });
        s.on("/productList/queryProducts", q -> s.ok(page(productFilter(s, q), q)));
        s.on("/productList/queryRecommendProducts", q -> s.ok(page(filter(productFilter(s, q), p -> "true".equals(str(p, "recommend"))), q)));
        s.on("/productList/queryNewProducts", q -> s.ok(page(filter(productFilter(s, q), p -> "true".equals(str(p, "isNew"))), q)));
        s.on("/productList/queryHotProducts", q -> s.ok(filter(s.list("products"), p -> "true".equals(str(p, "hot")))));
        s.on("/productList/searchProducts", q -> {
            // the app saves the searched text itself (/productList/saveSearchContentsHistory) before it searches
            return s.ok(page(search(s.list("products"), q.s("keyword", "searchContent", "content", "productName"), "productName", "companyName", "features"), q));
        });
        s.on("/productList/getPreSearchContents", q ->
                s.ok(page(search(s.list("products"), q.s("keyword", "searchContent", "content", "productName"), "productName", "companyName"), q)));
        s.auth("/productList/saveSearchContentsHistory", q -> {
            String kw = q.s("keyword", "searchContent", "content");
            if (kw != null) addHistory(q.member, kw);
            return s.ok(null);
        });
        s.auth("/productList/getSearchContentsHistory", q -> s.ok(list(q.member, "searchHistory")));
        s.auth("/productList/clearSearchContentsHistory", q -> {
            q.member.add("searchHistory", new JsonArray());
            return s.ok(null);
        });
        s.on("/productList/queryProJumpUrl", q -> {
            JsonObject p = product(s, q);
            return p == null ? fail("0404", "产品不存在") : s.ok(str(p, "loadUrl"));
        });
        s.on("/lifeProDetail/queryProDetail", q -> {
            JsonObject p = product(s, q);
            if (p == null) return fail("0404", "产品不存在");
            JsonObject d = p.deepCopy();
            d.addProperty("isCollect", q.member != null && contains(list(q.member, "proCollections"), str(p, "id")));
            d.addProperty("isInShop", q.member != null && contains(list(q.member, "microShop"), str(p, "id")));
            d.addProperty("collected", d.get("isCollect").getAsBoolean());
            return s.ok(d);
        });
        s.on("/comparison/queryUUIDByRiskCode", q -> {
            JsonObject p = find(s.list("products"), "riskCode", q.s("riskCode"));
            if (p == null) p = find(s.list("products"), "productCode", q.s("riskCode"));
            if (p == null) p = product(s, q);
            return p == null ? fail("0404", "产品不存在") : s.ok(str(p, "uuid"));
        });
        s.auth("/proCollect/queryProCollectionList", q ->
                s.ok(page(byIds(s.list("products"), "id", list(q.member, "proCollections")), q)));
        s.auth("/proCollect/updateProCollectionStatus", q -> {
            // status 1 collects, 0 (or a cancel flag) removes; without a status the state flips
            JsonObject p = product(s, q);
            if (p == null) return fail("0404", "产品不存在");
            JsonArray ids = list(q.member, "proCollections");
            String id = str(p, "id");
            boolean in = contains(ids, id);
            String st = q.s("status", "collectStatus", "isCollect");
            boolean collect = st == null ? !in : "1".equals(st) || "true".equals(st);
            if (collect && !in) ids.add(id);
            if (!collect) remove(ids, null, id);
            return s.ok(collect);
        });
        s.auth("/microShop/favorite", q -> {
            JsonObject p = product(s, q);
            if (p == null) return fail("0404", "产品不存在");
            JsonArray ids = list(q.member, "proCollections");
            if (!contains(ids, str(p, "id"))) ids.add(str(p, "id"));
            return s.ok(null);
        });
        for (String path : new String[]{"/microShop/deleteFromProDetail", "/microShop/delete"}) {
            s.auth(path, q -> {
                JsonObject p = product(s, q);
                if (p == null) return fail("0404", "产品不存在");
                remove(list(q.member, path.endsWith("Detail") ? "proCollections" : "microShop"), null, str(p, "id"));
                return s.ok(null);
            });
        }
        s.auth("/microShop/queryMircoShopList", q -> s.ok(page(byIds(s.list("products"), "id", list(q.member, "microShop")), q)));
        s.auth("/microShop/searchProducts", q -> s.ok(page(search(byIds(s.list("products"), "id", list(q.member, "microShop")),
                q.s("keyword", "searchContent", "content", "productName"), "productName", "companyName"), q)));
        s.auth("/microShop/getInviteFlag", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("inviteFlag", intOf(q.member, "inviteFlag"));
            return s.ok(o);
        });
        s.auth("/microShop/modifyInviteFlag", q -> {
            q.member.addProperty("inviteFlag", q.i(0, "inviteFlag", "flag"));
            return s.ok(null);
        });
        s.auth("/renReminder/queryRenReminder", q -> s.ok(page(list(q.member, "renewals"), q)));
        s.auth("/insureRenewal/queryRenewalInfo", q -> {
            JsonObject r = find(list(q.member, "renewals"), "saleOrderId", q.s("saleOrderId", "id"));
            return r == null ? fail("0404", "保单不存在") : s.ok(r);
        });
        s.auth("/insureRenewal/getRenewalCheckInfoQueryToken", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("queryToken", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("shareUrl", s.baseUrl() + "renewal/check?accountId=" + str(q.member, "accountId"));
            o.addProperty("shareTitle", str(obj(q.member, "profile"), "realName") + "邀您查询保单续期信息");
            return s.ok(o);
        });
        s.auth("/insureRenewal/saveWaitPayOrder", q -> {
            JsonArray orders = list(q.member, "payOrders");
            JsonObject o = q.body.deepCopy();
            o.remove("accessToken");
            o.addProperty("id", nextId(orders));
            o.addProperty("payOrderId", "P" + System.currentTimeMillis());
            o.addProperty("payUrl", s.baseUrl() + "renewal/pay?order=" + str(o, "payOrderId"));
            orders.add(o);
            return s.ok(o);
        });
    }

    static JsonObject product(StubServer s, StubServer.Req q) {
        // by id, by productId ("P1001") or by productCode
        String id = q.s("productId", "id", "proId");
        JsonObject p = find(s.list("products"), "id", id);
        if (p == null) p = find(s.list("products"), "productId", id);
        return p != null ? p : find(s.list("products"), "productCode", q.s("productCode"));
    }

    /** The first-level menu of a request; codes 0 (全部) and -1 (after logout) mean all. */
    static String menu(StubServer.Req q, String... keys) {
        String m = q.s(keys);
        return m == null || m.startsWith("-") || "0".equals(m) ? null : m;
    }

    /** Products of the request's menu, company, age and keyword filters. */
    static JsonArray productFilter(StubServer s, StubServer.Req q) {
        String menu = menu(q, "menuId", "oneLevId", "levId", "oneLevMenuCode"), two = q.s("twoLevId", "twoLevMenuCode"), company = q.s("companyId", "companySupCode");
        int age = q.i(-1, "age", "ageScope"), lo = q.i(-1, "minAge"), hi = q.i(200, "maxAge");
        JsonArray a = filter(s.list("products"), p -> (menu == null || menu.equals(str(p, "menuId")))
                && (two == null || two.equals(str(p, "twoLevId"))) && (company == null || company.equals(str(p, "companyId")))
                && (age < 0 || (intOf(p, "ageMin") <= age && age <= intOf(p, "ageMax")))
                && (lo < 0 || (intOf(p, "ageMin") <= hi && lo <= intOf(p, "ageMax"))));
        return search(a, q.s("keyword", "productName"), "productName", "companyName");
    }

    static void addHistory(JsonObject m, String kw) {
        JsonArray h = list(m, "searchHistory");
        remove(h, null, kw);
        JsonArray out = new JsonArray();
        out.add(kw);
        for (int i = 0; i < Math.min(h.size(), 9); i++) out.add(h.get(i));
        m.add("searchHistory", out);
    }

    // ---- learning: columns, views, footprints, favourites, questions; posters ----

    private static void learn(StubServer s) {
        s.auth("/column/queryOnelevList", q -> {
            JsonArray out = new JsonArray();
            JsonArray read = list(q.member, "readColumns");
            for (JsonElement e : s.list("oneLevs")) {
                JsonObject lev = e.getAsJsonObject().deepCopy();
                lev.addProperty("noReadNum", filter(s.list("columns"), c -> String.valueOf(str(lev, "id")).equals(str(c, "oneLevId"))
                        && !contains(read, str(c, "id"))).size());
                out.add(lev);
            }
            return s.ok(out);
        });
        s.auth("/column/queryColumns", q -> {
            String lev = q.s("oneLevId", "levId", "id");
            JsonArray read = list(q.member, "readColumns"), fav = list(q.member, "columnFavorites");
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("columns"), c -> lev == null || lev.equals(str(c, "oneLevId")))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("isRead", contains(read, str(c, "id")));
                c.addProperty("isFavorite", contains(fav, str(c, "id")));
                out.add(c);
            }
            return s.ok(out);
        });
        s.auth("/column/cleanNoRead", q -> markRead(s, q, s.list("columns"), "readColumns", "oneLevId"));
        s.auth("/toLearnView/cleanNoRead", q -> {
            // pageType "playing" (the newcomer guide) or "school" clears that page's views only
            String page = q.s("pageType");
            JsonArray views = page == null ? s.list("views")
                    : filter(s.list("views"), v -> "playing".equals(page) == "playing".equals(str(v, "pageType")));
            return markRead(s, q, views, "readViews", "oneLevId");
        });
        s.auth("/column/columnDelFavorit", q -> {
            remove(list(q.member, "columnFavorites"), null, q.s("id", "columnId"));
            return s.ok(null);
        });
        s.auth("/tolearnFootprint/queryFootprints", q -> s.ok(byIds(learnItems(s, q), "id", list(q.member, learnKey(q, "footprints")))));
        s.auth("/tolearnFootprint/queryFavorites", q -> s.ok(byIds(learnItems(s, q), "id", list(q.member, learnKey(q, "favorites")))));
        s.auth("/tolearnFootprint/cancelFavorites", q -> {
            String id = q.s("id", "dynamicId", "viewId");
            JsonArray favorites = list(q.member, learnKey(q, "favorites"));
            if (!contains(favorites, id)) return fail("0404", "未收藏");
            remove(favorites, null, id);
            return s.ok(null);
        });
        s.auth("/toLearnView/initViewList", q -> {
            // the school's views grouped by first level: {oneLevId, oneLevName, schoolNoReadNum, viewList}
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : viewsOf(s, q, "school")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject g = groups.computeIfAbsent(str(v, "oneLevId"), k -> {
                    JsonObject o = new JsonObject();
                    o.add("oneLevId", v.get("oneLevId"));
                    o.add("oneLevName", v.get("oneLevName"));
                    o.add("schoolNoReadNum", v.get("schoolNoReadNum"));
                    return o;
                });
                list(g, "viewList").add(v);
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return s.ok(out);
        });
        s.auth("/commonproblems/queryViewList", q -> {
            JsonObject o = new JsonObject();
            o.add("content", viewsOf(s, q, "playing"));
            return s.ok(o);
        });
        s.auth("/tl/archives/queryArchivesInfo", q -> {
            JsonObject a = obj(q.member, "archives").deepCopy();
            a.addProperty("name", str(obj(q.member, "profile"), "realName"));
            a.addProperty("avatar", str(obj(q.member, "profile"), "avatar"));
            a.addProperty("favoriteCount", list(q.member, "favorites").size());
            a.addProperty("footprintCount", list(q.member, "footprints").size());
            return s.ok(a);
        });
        s.auth("/messageboardConf/queryProblemTypes", q -> s.ok(s.list("problemTypes")));
        s.auth("/messageboardSubmit/submitProblem", q -> {
            String content = q.s("content", "problem", "question");
            if (content == null) return fail("0400", "请填写问题");
            JsonArray ps = list(q.member, "problems");
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId(ps));
            p.addProperty("typeId", q.s("typeId", "problemType", "type"));
            p.addProperty("content", content);
            p.addProperty("createTime", now());
            p.addProperty("isRead", true);
            ps.add(p);
            return s.ok(null);
        });
        s.auth("/messageboardHistory/queryHistoryProblems", q -> s.ok(search(list(q.member, "problems"), q.s("keyword"), "content", "reply")));
        s.auth("/messageboardHistory/queryNoReadProblemsCount", q -> s.ok(filter(list(q.member, "problems"), p -> "false".equals(str(p, "isRead"))).size()));
        s.auth("/messageboardHistory/updateProblemsToRead", q -> {
            String id = q.s("id");
            for (JsonElement e : list(q.member, "problems")) {
                if (id == null || id.equals(str(e.getAsJsonObject(), "id"))) e.getAsJsonObject().addProperty("isRead", true);
            }
            return s.ok(null);
        });

        s.on("/poster/queryPosterPictures", q -> {
            String lev = q.s("levelId", "posterLevelId", "id");
            return s.ok(page(filter(s.list("posters"), p -> lev == null || lev.equals(str(p, "levelId"))), q));
        });
        s.auth("/poster/queryCollectedPosters", q -> s.ok(byIds(s.list("posters"), "id", list(q.member, "posterCollections"))));
        s.auth("/posterUserSet/queryUserSet", q -> {
            JsonObject set = obj(q.member, "posterUserSet").deepCopy();
            if (!set.has("avatar")) set.addProperty("avatar", str(obj(q.member, "profile"), "avatar"));
            if (!set.has("name")) set.addProperty("name", str(obj(q.member, "profile"), "realName"));
            if (!set.has("mobile")) set.addProperty("mobile", str(q.member, "mobile"));
            return s.ok(set);
        });
    }

    /** The items footprints and favourites point at: "column" (branch columns), "view" (school videos), else the dynamics. */
    static JsonArray learnItems(StubServer s, StubServer.Req q) {
        String type = q.s("type");
        return s.list("column".equals(type) ? "columns" : "view".equals(type) ? "views" : "dynamics");
    }

    /** The member's list of that kind: columnFootprints, viewFavorites..., or footprints/favorites for the dynamics. */
    static String learnKey(StubServer.Req q, String key) {
        String type = q.s("type");
        return "column".equals(type) || "view".equals(type) ? type + Character.toUpperCase(key.charAt(0)) + key.substring(1) : key;
    }

    static JsonObject markRead(StubServer s, StubServer.Req q, JsonArray items, String readList, String levKey) {
        // one item (id), the items of a level (oneLevId), or all
        String id = q.s("id", "columnId", "viewId"), lev = q.s(levKey, "levId");
        JsonArray read = list(q.member, readList);
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            boolean hit = id != null ? id.equals(str(o, "id")) : lev == null || lev.equals(str(o, levKey));
            if (hit && !contains(read, str(o, "id"))) read.add(str(o, "id"));
        }
        return s.ok(null);
    }

    /** The views of one page type ("playing" = getting started, else the school), each with its first level's unread count. */
    static JsonArray viewsOf(StubServer s, StubServer.Req q, String pageType) {
        String lev = q.s("oneLevId", "levId"), two = q.s("twoLevId");
        JsonArray read = list(q.member, "readViews");
        JsonArray mine = filter(s.list("views"), v -> pageType.equals("playing") == "playing".equals(str(v, "pageType")));
        JsonArray out = new JsonArray();
        for (JsonElement e : mine) {
            JsonObject v = e.getAsJsonObject();
            if ((lev != null && !lev.equals(str(v, "oneLevId"))) || (two != null && !two.equals(str(v, "twoLevId")))) continue;
            JsonObject c = v.deepCopy();
            int unread = filter(mine, o -> String.valueOf(str(o, "oneLevId")).equals(str(v, "oneLevId")) && !contains(read, str(o, "id"))).size();
            c.addProperty(pageType.equals("playing") ? "playingNoReadNum" : "schoolNoReadNum", unread);
            c.addProperty("isRead", contains(read, str(v, "id")));
            out.add(c);
        }
        return out;
    }

    // ---- members: team, performance, recommends, customers, medals, messages ----

    private static void members(StubServer s) {
        s.auth("/member/getTeams20", q -> s.ok(teams(s, q.member, q.s("keyword", "name", "searchContent"), null, false)));
        s.auth("/member/getTeamMemberPerformance", q -> s.ok(teams(s, q.member, null, q.s("cycle"), q.i(0, "orderByFlag") == 1)));
        s.auth("/member/getPerformance", q -> s.ok(perf(List.of(q.member), q.s("cycle"))));
        s.auth("/member/getTeamPerformance", q -> {
            List<JsonObject> all = team(s, q.member, true);
            all.add(q.member);
            JsonObject r = perf(all, q.s("cycle"));
            r.addProperty("teamCount", all.size() - 1);
            return s.ok(r);
        });
        for (String path : new String[]{"/member/getRecommendsV20", "/member/getDiffRecommendsV20"}) {
            s.auth(path, q -> s.ok(recommends(s, q.member)));
        }
        s.auth("/member/getGrowTeam", q -> s.ok(growTeam(s, q.member)));
        s.auth("/member/getGrowTeamPerformance", q -> s.ok(growTeam(s, q.member)));
        s.auth("/member/getPartnerMinDate", q -> {
            JsonObject o = new JsonObject();
            String min = null;
            for (JsonObject t : team(s, q.member, true)) {
                String d = str(obj(t, "profile"), "registerDate");
                if (d != null && (min == null || d.compareTo(min) < 0)) min = d;
            }
            o.addProperty("minDate", min == null ? LocalDate.now().toString() : min);
            return s.ok(o);
        });
        s.auth("/customer/getCustomers", q -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : list(q.member, "customers")) {
                JsonObject c = e.getAsJsonObject();
                groups.computeIfAbsent(String.valueOf(str(c, "letter")), k -> new JsonArray()).add(c);
            }
            JsonObject o = new JsonObject();
            groups.forEach(o::add);
            return s.ok(o);
        });
        s.auth("/medal/listMedalInfo", q -> {
            JsonObject medals = obj(q.member, "medals");
            JsonObject o = new JsonObject();
            String type = q.s("typeCode", "type", "medalType");
            JsonArray all = list(medals, "tMedalInfoDtoList");
            JsonArray shown = type == null ? all : filter(all, m -> type.equals(str(m, "medalType")) || type.equals(str(m, "medalSubtype")));
            o.add("tMedalInfoDtoList", shown);
            o.add("newTMedalInfo", list(medals, "newTMedalInfo"));
            int count = 0;
            for (JsonElement e : all) count += intOf(e.getAsJsonObject(), "count") > 0 ? 1 : 0;
            o.addProperty("count", String.valueOf(count));
            return s.ok(o);
        });
        s.on("/company/queryCooperationCompanies", q -> s.ok(s.list("companies")));
        s.auth("/medal/insertMedalInfo", q -> {
            // the new medals are received: they leave the "new" list
            obj(q.member, "medals").add("newTMedalInfo", new JsonArray());
            return s.ok(null);
        });
        s.auth("/slList/queryStationLetterList", q -> s.ok(page(list(q.member, "letters"), q)));
    }

    static JsonObject teamDto(StubServer s, JsonObject o, String cycle) {
        JsonObject p = obj(o, "profile");
        JsonObject d = new JsonObject();
        d.addProperty("accountId", str(o, "accountId"));
        d.addProperty("name", str(p, "realName"));
        d.addProperty("mobile", str(o, "mobile"));
        d.addProperty("avatar", str(p, "avatar"));
        d.addProperty("memberStatus", str(p, "memberStatus"));
        d.addProperty("rankName", str(p, "rankName"));
        d.addProperty("directLeader", str(obj(find(s.list("members"), "accountId", str(o, "leaderId")), "profile"), "realName"));
        d.addProperty("premium", str(perf(List.of(o), cycle), "premium"));
        d.addProperty("letter", str(p, "letter"));
        d.addProperty("registerDate", str(p, "registerDate"));
        return d;
    }

    /** The direct and the whole team, with each member's premium in the cycle; byPremium puts the highest first. */
    static JsonObject teams(StubServer s, JsonObject m, String keyword, String cycle, boolean byPremium) {
        JsonObject t = new JsonObject();
        for (boolean all : new boolean[]{false, true}) {
            List<JsonObject> dtos = new ArrayList<>();
            for (JsonObject o : team(s, m, all)) dtos.add(teamDto(s, o, cycle));
            if (byPremium) dtos.sort(Comparator.comparing((JsonObject d) -> money(d, "premium")).reversed());
            JsonArray out = new JsonArray();
            dtos.forEach(out::add);
            t.add(all ? "managerTeam" : "directTeam", search(out, keyword, "name", "mobile"));
        }
        return t;
    }

    /** Premium and policy count of the members' dated orders in the cycle: 1 this month, 2 this year, none all. */
    static JsonObject perf(List<JsonObject> members, String cycle) {
        String today = LocalDate.now().toString(), from = "1".equals(cycle) ? today.substring(0, 7) : "2".equals(cycle) ? today.substring(0, 4) : "";
        JsonArray rows = new JsonArray();
        for (JsonObject m : members) rows.addAll(filter(list(m, "orders"), o -> String.valueOf(str(o, "date")).startsWith(from)));
        JsonObject r = new JsonObject();
        r.addProperty("premium", sum(rows, "premium").toPlainString());
        r.addProperty("policyCount", rows.size());
        return r;
    }

    static JsonObject recommends(StubServer s, JsonObject m) {
        JsonArray all = new JsonArray();
        Map<String, JsonArray> sort = new TreeMap<>();
        List<JsonObject> one = team(s, m, false);
        int two = 0;
        for (JsonObject o : one) two += team(s, o, false).size();
        for (JsonObject o : team(s, m, true)) {
            JsonObject p = obj(o, "profile");
            JsonObject d = new JsonObject();
            d.addProperty("accountId", intOf(o, "accountId"));
            for (String k : new String[]{"rank", "rankStr", "memberStatus", "memberStatusStr", "realName", "serviceAreaCode",
                    "serviceAreaName", "letter", "avatar", "realNamePinYin", "registerDate"}) d.add(k, p.get(k));
            d.addProperty("mobile", str(o, "mobile"));
            d.addProperty("generation", one.contains(o) ? 1 : 2);
            JsonObject leader = find(s.list("members"), "accountId", str(o, "leaderId"));
            d.addProperty("directLeader", leader == null ? null : str(obj(leader, "profile"), "realName"));
            all.add(d);
            sort.computeIfAbsent(String.valueOf(str(p, "letter")), k -> new JsonArray()).add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("oneCount", one.size());
        r.addProperty("twoCount", two);
        r.add("recommends", all);
        JsonObject sorted = new JsonObject();
        sort.forEach(sorted::add);
        r.add("recommendsSort", sorted);
        return r;
    }

    static JsonObject growTeam(StubServer s, JsonObject m) {
        JsonObject o = obj(m, "growTeam").deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject t : team(s, m, true)) list.add(teamDto(s, t, null));
        o.add("members", list);
        o.addProperty("teamCount", list.size());
        o.addProperty("premium", str(perf(team(s, m, true), null), "premium"));
        return o;
    }

    // ---- account settings, third-party bindings, push settings, sharing ----

    private static void account(StubServer s) {
        s.auth("/account/modifyNickName", q -> {
            String nick = q.s("nickName", "nickname", "name");
            if (nick == null || nick.length() > 16) return fail("0400", "昵称须为1-16个字");
            for (JsonElement w : s.list("sensitiveWords")) if (nick.contains(w.getAsString())) return fail("0410", "昵称含敏感词");
            obj(q.member, "profile").addProperty("nickName", nick);
            return s.ok(nick);
        });
        s.auth("/account/modifyAvatar64", q -> {
            // the image arrives as a (base64) part; the avatar becomes a new URL on this server
            int n = intOf(q.member, "avatarVersion") + 1;
            q.member.addProperty("avatarVersion", n);
            String url = s.baseUrl() + "static/avatar-" + str(q.member, "accountId") + "-" + n + ".png";
            obj(q.member, "profile").addProperty("avatar", url);
            return s.ok(url);
        });
        s.auth("/account/getThirdOAuthManageInfo", q -> s.ok(filter(list(q.member, "thirdAuths"), a -> !"false".equals(str(a, "bind")))));
        s.auth("/account/unbindThirdAuth", q -> {
            JsonObject a = find(list(q.member, "thirdAuths"), "oauthId", q.s("oauthId", "id", "code"));
            if (a == null) return fail("0404", "未绑定");
            a.addProperty("bind", false);
            return s.ok(null);
        });
        s.auth("/account/getMessagePushSettingsInfo", q -> s.ok(obj(q.member, "pushSettings")));
        s.auth("/account/saveMessagePushSettings", q -> {
            JsonObject set = obj(q.member, "pushSettings");
            for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
                if (!e.getKey().equals("accessToken") && !e.getKey().equals("accountId")) set.add(e.getKey(), e.getValue());
            }
            return s.ok(null);
        });
        s.auth("/account/shareQRCode", q -> {
            JsonObject o = new JsonObject();
            String code = str(obj(q.member, "profile"), "recommendCode");
            o.addProperty("recommendCode", code);
            o.addProperty("shareUrl", s.baseUrl() + "register?recommendCode=" + code);
            o.addProperty("qrCodeUrl", s.baseUrl() + "static/qr-" + code + ".png");
            o.addProperty("realName", str(obj(q.member, "profile"), "realName"));
            o.addProperty("avatar", str(obj(q.member, "profile"), "avatar"));
            return s.ok(o);
        });
    }
}
