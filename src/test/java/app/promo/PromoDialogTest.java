/*
 * Checks that the in-house interstitial shown by CustomAdManager displays this app's own launcher
 * icon. It starts the home screen and registers the manifest icon with Robolectric's package
 * manager shadow. It then shows the interstitial and reads the centre pixel of the dialog's icon
 * view.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.CustomAdManager;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.introduction.MainToolActivity;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest {
    @Test
    public void promoInterstitialShowsTheAppsLauncherIcon() {
        // setup runs create, start, resume and visible, so the activity can host a dialog.
        Activity home = Robolectric.buildActivity(MainToolActivity.class).setup().get();
        // The host's package manager gives the manifest's icon, as a device's does.
        PackageManager pm = home.getPackageManager();
        // loadIcon resolves the manifest icon, which is then registered as what getApplicationIcon
        // returns for this package.
        shadowOf(pm).setApplicationIcon(home.getPackageName(), home.getApplicationInfo().loadIcon(pm));
        // The close callback is ignored, since only the dialog's content is checked.
        new CustomAdManager(home).showInterstitial(home, failed -> { });
        // Reads the latest dialog Robolectric recorded, which is the one just shown.
        ImageView icon = ShadowDialog.getLatestDialog().findViewById(R.id.appIconView);
        // The cast requires the icon to be a bitmap drawable; any other drawable type fails here.
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // A single centre pixel is compared with the colour the test expects, so a placeholder or
        // empty icon with another colour fails.
        assertEquals(0xFF1E88E5, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }
}
