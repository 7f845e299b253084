/*
 * Walks the permission screen through its steps in order: the overlay setting, the location
 * prompt, the dialog shown when GPS is off, and finally the intro screen. Each step is driven by
 * the same button and checked through the next started activity. The activity is recreated between
 * steps so that the stored overlay flag hides the overlay step.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.IntroActivity;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /** The user allows location in the system prompt that the button opened. */
    private static void allowLocation(PermissionActivity activity) {
        // The request recorded by the last button press supplies the request code and permission
        // list to answer.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // The grant is recorded in the shadow application too, so later permission checks also see
        // it as granted.
        LaunchFlow.grantLocation();
        int[] granted = new int[request.requestedPermissions.length];
        // Every requested permission is reported as granted, whatever the number in the request.
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    @Test
    public void overlayStepThenLocationThenGpsThenIntro() {
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        View button = activity.findViewById(R.id.btn_granted_permission);

        button.performClick();
        // The first press opens the system overlay setting.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        // After 100 ms of looper time the prompt screen follows, with prompt type 0.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent prompt = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PromptActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(0, prompt.getIntExtra("PROMPT_TYPE", -1));
        // The overlay step is recorded as done in the preferences.
        assertTrue(new PreferenceStore(activity).getBoolean("isOverLay"));
        // Recreating the activity makes it read that flag, so the overlay section is hidden.
        activity = controller.recreate().get();
        assertEquals(View.GONE, activity.findViewById(R.id.constraint_overlay).getVisibility());

        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With location services off, granting the permission leads to the no-GPS dialog instead
        // of moving on.
        Shadows.shadowOf(location).setLocationEnabled(false);
        activity.findViewById(R.id.btn_granted_permission).performClick();
        allowLocation(activity);
        AlertDialog gpsOff = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_gps), Shadows.shadowOf(gpsOff).getMessage().toString());
        // The dialog's positive button opens the system location settings, and the screen stays
        // open.
        gpsOff.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(!activity.isFinishing());

        // With location services on, the same grant goes straight to the intro screen and finishes
        // this one.
        Shadows.shadowOf(location).setLocationEnabled(true);
        activity.findViewById(R.id.btn_granted_permission).performClick();
        allowLocation(activity);
        assertEquals(IntroActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
