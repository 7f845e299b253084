/*
 * Shared helpers for the onboarding tests. The startServer overloads serve the stub data and store
 * the server's URL in the system property read through ApiHost, so they must run before any screen
 * makes a request. idleUntil pumps the main looper while those HTTP answers arrive. grantLocation
 * and assertStarted set up and check the location grant and the activity launches.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiHost;
import server.StubServer;

/** What the onboarding tests share: the stub server, the location grant and the screens started. */
public final class LaunchFlow {
    private LaunchFlow() {
    }

    /** Serves the ad library's settings of stubs/server, with the "flow" flag as given. */
    public static StubServer startServer(boolean flowEnabled) throws Exception {
        // The edited copy goes to a fresh temp directory so that the stub file itself stays
        // unchanged.
        Path dir = Files.createTempDirectory("settings");
        String settings = new String(Files.readAllBytes(Paths.get("stubs/server/settings.json")), "UTF-8");
        // The replace matches only the exact text with a quoted "0" and this spacing. If the stub
        // is written any other way, nothing changes and the flag keeps its stored value.
        Files.write(dir.resolve("settings.json"),
                settings.replace("\"flowEnabled\": \"0\"", "\"flowEnabled\": \"" + (flowEnabled ? 1 : 0) + "\"").getBytes("UTF-8"));
        StubServer server = StubServer.start(0, dir);
        // The property stays set after the test, so a later test's startServer simply overwrites
        // it.
        System.setProperty(ApiHost.PROPERTY, server.url());
        return server;
    }

    /** Serves the data of stubs/server as they are, and points the app at the server. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        return server;
    }

    /** Lets the main looper run (the HTTP answers arrive on it) until done, or 30 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // There are at most 300 rounds of 100 ms of looper time, which is the 30 s limit. Each 10
        // ms real sleep lets background threads post their answers. Running out of rounds does not
        // fail the call, so the caller's own assertion must catch the timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    public static void grantLocation() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Asserts that the activity started exactly these screens, in this order. */
    public static void assertStarted(Activity activity, Class<?>... screens) {
        // Robolectric hands back the latest start first.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The array is walked backwards because starts come back newest first. For screens A, B, C
        // the polls return C, then B, then A.
        for (int i = screens.length - 1; i >= 0; i--) {
            Intent next = shadow.getNextStartedActivity();
            // A missing start gives null, so the assert fails with the expected name rather than a
            // NullPointerException.
            assertEquals(screens[i].getName(), next == null ? null : next.getComponent().getClassName());
        }
        // Any start beyond the listed screens fails here.
        assertNull(shadow.getNextStartedActivity());
    }
}
