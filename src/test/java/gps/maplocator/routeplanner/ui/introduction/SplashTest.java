/*
 * Launches the splash screen against the stub server and checks which screen it hands over to as
 * the launch state changes. It goes to the permission screen without location access, to the intro
 * once access is granted, and to the tool hub after AppStart is set, with the language screen
 * added only the first time. A second test turns on the flow flag in the served settings and
 * expects the start screen instead.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHost;
import gps.maplocator.routeplanner.ui.IntroActivity;
import gps.maplocator.routeplanner.ui.LanguageActivity;
import prefs.PreferenceStore;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        // Clearing the host property keeps a later test from reaching this test's stopped server.
        System.clearProperty(ApiHost.PROPERTY);
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash routes asynchronously, so the test waits until it finishes before reading
        // what it started.
        LaunchFlow.idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void splashRoutesByLocationFirstRunAndLanguage() throws Exception {
        server = LaunchFlow.startServer(false);
        LaunchFlow.assertStarted(launch(), PermissionActivity.class);

        LaunchFlow.grantLocation();
        LaunchFlow.assertStarted(launch(), IntroActivity.class);

        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.putBoolean("AppStart", true);
        LaunchFlow.assertStarted(launch(), MainToolActivity.class, LanguageActivity.class);
        // The language visit leaves the Lang flag set, which is why the next launch skips the
        // language screen.
        assertTrue(store.getBoolean("Lang"));
        LaunchFlow.assertStarted(launch(), MainToolActivity.class);
    }

    @Test
    public void flowFlagOfTheSettingsOpensTheStartScreen() throws Exception {
        server = LaunchFlow.startServer(true);
        LaunchFlow.grantLocation();
        LaunchFlow.assertStarted(launch(), StartActivity.class);
    }
}
