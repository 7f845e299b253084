/*
 * Drives the privacy screen's accept button through launch states that build on one another, so
 * the order of the steps matters: no location access, then access granted, then the AppStart flag
 * set, once with the language screen and once without.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gps.maplocator.routeplanner.ui.IntroActivity;
import gps.maplocator.routeplanner.ui.LanguageActivity;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private PrivacyActivity accept() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(gps.maplocator.routeplanner.R.id.btn_next).performClick();
        return privacy;
    }

    @Test
    public void acceptRoutesToPermissionIntroOrHome() {
        PrivacyActivity privacy = accept();
        LaunchFlow.assertStarted(privacy, PermissionActivity.class);
        // Without location access the privacy screen finishes itself, but with access granted and
        // no AppStart flag it stays open behind the intro.
        assertTrue(privacy.isFinishing());

        LaunchFlow.grantLocation();
        privacy = accept();
        LaunchFlow.assertStarted(privacy, IntroActivity.class);
        assertFalse(privacy.isFinishing());

        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("AppStart", true);
        // The first accept after AppStart is set also opens the language screen, and a repeated
        // accept opens only the tool hub.
        LaunchFlow.assertStarted(accept(), MainToolActivity.class, LanguageActivity.class);
        LaunchFlow.assertStarted(accept(), MainToolActivity.class);
    }
}
