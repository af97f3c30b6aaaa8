/*
 * Starts the backend in a class-level hook, then settles the app's startup requests before
 * launching anything. It resolves the launcher activity from the package manager and drives it
 * through its full setup. The main looper then runs six one-second steps, with requests settled
 * after each step. Every window view is then collected with the activity's decor first. Each
 * window's tree is printed and painted, centred, into one bitmap the size of the decor, with a dim
 * layer under every window above the decor.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"): mvn test -Dtest=StartApp. Starts the backend replacement,
 * launches the manifest's launcher activity, runs the main looper for a few seconds of app time,
 * prints the window view trees and writes target/screen.png. Its name keeps it out of a plain
 * mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** The backend runs before the Application starts, since its onCreate asks for the config. */
    @BeforeClass
    public static void startBackend() {
        System.out.println("backend: " + TestBackend.start());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestBackend.settle(); // the Application's config and login answers arrive before the first screen
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the activity class, which is loaded by name so no
        // screen class is hard-wired here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("launcher: " + launcher.getName());
        // Robolectric's setup() takes the activity through create, start, postCreate, resume and
        // visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Six one-second idles give six seconds of looper time; settling after each lets requests
        // started by delayed tasks answer before the next step.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestBackend.settle();
        }
        View decor = activity.getWindow().getDecorView();
        // The window list also holds dialog and popup windows; moving the decor to the front
        // paints it first, underneath the rest.
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.remove(decor);
        windows.add(0, decor);
        // The bitmap takes the decor's size, 720x1280 px for 360x640 dp at xhdpi; a decor with no
        // laid-out size makes createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        for (View window : windows) {
            System.out.println("window " + window.getClass().getSimpleName() + " " + window.getWidth() + "x" + window.getHeight());
            print(window, "  ");
            if (window != decor) {
                // A black layer at alpha 100 of 255 dims everything painted so far, much as a
                // dialog's scrim does.
                canvas.drawColor(Color.argb(100, 0, 0, 0));
            }
            canvas.save();
            // Centres each window on the decor: a 600x400 window on 720x1280 is shifted by (60,
            // 440).
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screen.png");
        // Creates target/ when it is missing; the path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view: class name, resource entry name or hex id, a TextView's text, and
     * whether it is shown. The printer only descends into groups that are themselves VISIBLE.
     */
    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not resource entries make getResourceEntryName throw, so those fall
                // back to the raw hex id.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #0x" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + (view.isShown() ? " shown" : " hidden"));
        // Children of an INVISIBLE or GONE group are left out, so hidden subtrees print as a
        // single line.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
