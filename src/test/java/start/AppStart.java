/*
 * Each pass builds the activity named by the last started intent, then idles the main looper until
 * that screen starts another one. The loop stops at a screen that starts nothing within the wait,
 * or that hands off to another app's screen. The last screen built is the one whose texts are
 * collected by a tree walk and whose decor view is drawn to a picture.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import api.ApiHost;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test: surefire runs it only when asked, see README): launches the
 * manifest's launcher activity in Robolectric, lets the main looper run, follows the screens it
 * opens, then prints the class, title and visible texts of the screen it lands on and writes a PNG
 * of it to target/start.png. Unless app.api.host already points somewhere, the stub server of
 * stubs/server runs on a free loopback port for the while, and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty(ApiHost.PROPERTY) == null) {
            // Port 0 lets the stub server take any free port, and its URL becomes the API host.
            System.setProperty(ApiHost.PROPERTY, StubServer.start(0, Paths.get("stubs/server")).url());
        }
        Application app = RuntimeEnvironment.getApplication();
        String grant = System.getProperty("start.grant");   // e.g. android.permission.ACCESS_FINE_LOCATION
        // start.grant takes a comma-separated list of permissions, all granted before the launch.
        if (grant != null) shadowOf(app).grantPermissions(grant.split(","));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        Activity screen = null;
        while (intent != null) {
            // The class is loaded by the name in the intent and built with that intent, so extras
            // set by the previous screen reach the next one.
            screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            for (int i = 0; i < 200 && intent == null; i++) {   // up to 10 s for the screen's own work
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                // Sleeping in real time between idles gives background threads time to post work,
                // and the loop ends as soon as an intent appears.
                if (intent == null) Thread.sleep(50);
            }
            if (intent != null && intent.getComponent() == null) intent = null;   // another app's screen
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getTitle());
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.print(texts);
        // The decor view is drawn into a bitmap of its laid-out size. If it was never laid out its
        // size is zero and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Walks the view tree depth first and skips any view that is not shown, together with its
     * children, so only visible non-empty texts are printed, in tree order.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("Text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
