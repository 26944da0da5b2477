/*
 * Shares one StubServer across the Robolectric test classes, writes its address into the system
 * properties that the Application reads, seeds a logged-in session in shared preferences, and
 * drives the main looper while tests wait for HTTP answers that arrive on another thread. Call
 * startServer before any Activity is built, so the Application sees the addresses when it is
 * created. Call loginAs before building screens that need a session. The tests then use waitUntil
 * and texts together to poll the shown view tree until an expected text appears.
 */
package cn.com.miratix.ruyibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import server.StubServer;

/** Starts the server stand-in once per test class and points the app's settings at it; waits for answers. */
public final class AppTestSupport {
    /**
     * Held in a static so that later calls reuse the server started on port 0 (any free port)
     * rather than starting another.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Call from @BeforeClass: the Application reads the setting when it is created. */
    public static StubServer startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Rewritten on every call, even when the server is reused, because another test class may
        // have pointed the same property at its own server, as DynamicTest does.
        System.setProperty("ruyibao.apiBaseUrl", server.baseUrl());
        System.setProperty("ruyibao.webRootUrl", server.baseUrl() + "web");
        return server;
    }

    public static StubServer server() {
        return server;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Stores the session of a seeded member as a login does, and passes the first-run dialog. Also re-enables
     * ButterKnife's click debounce, whose re-enabling post a previous test's looper may have dropped.
     */
    public static void loginAs(String accountId, String token) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        DataHelper.setStringSF(app(), "accessToken", token);
        DataHelper.setStringSF(app(), "accountId", accountId);
        DataHelper.setBooleanSF(app(), "isFirstDialog", true);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10-second deadline is wall-clock time. Each round idles the main looper so callbacks
        // posted by finished requests can run, then sleeps 10 ms. Tests pass a condition that is
        // always true just to idle the looper once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs the tasks posted by the same work that made the condition true,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view skips its whole subtree. The walk is depth-first in
        // child-index order, and texts are trimmed with blank ones dropped, so a hidden TextView
        // never matches.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
