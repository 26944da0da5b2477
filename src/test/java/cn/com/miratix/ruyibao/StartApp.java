/*
 * Starts the stub server once for the class and launches the launcher activity. If a first-launch
 * dialog is showing, it prints the dialog's texts and accepts it. It then prints the main screen's
 * texts and renders the decor view into a PNG.
 */
package cn.com.miratix.ruyibao;

import static cn.com.miratix.ruyibao.AppTestSupport.texts;
import static cn.com.miratix.ruyibao.AppTestSupport.waitUntil;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Starts the server stand-in, launches the launcher
 * activity through the app's own Application and manifest, prints the texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server started in `startServer`, so the port is freed after the run.
        AppTestSupport.server().stop();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // `getLatestDialog` returns null when no dialog was created, so both the null check and
        // the `isShowing` check are needed before clicking.
        Dialog first = ShadowDialog.getLatestDialog();
        if (first != null && first.isShowing()) {
            System.out.println("== first launch dialog ==");
            texts(first.getWindow().getDecorView()).forEach(System.out::println);
            first.findViewById(R.id.positive).performClick();
        }
        // Waits for more than 8 texts, which shows that the screen's content has loaded and that
        // it is not just the bare layout.
        waitUntil(() -> texts(activity).size() > 8);
        System.out.println("== MainActivity ==");
        texts(activity).forEach(System.out::println);
        View root = activity.getWindow().getDecorView();
        // `setup()` has already laid out the decor view, so its width and height are non-zero. The
        // `NATIVE` graphics mode makes `draw` produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands under `target` of the
        // directory the build runs in.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
