/*
 * Checks that a browsable view link with the app's scheme resolves, through the manifest, to the
 * exported forwarding activity. It then checks that this activity hands on to the route list and
 * closes itself. Resolution goes through the package manager first, so a missing intent filter or
 * exported flag fails the check.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gps.maplocator.routeplanner.route.RouteList;

/** A link to the app, as a browser hands it on, opens the route list. */
@RunWith(RobolectricTestRunner.class)
public class ForwardGpsTest {
    @Test
    public void aLinkToTheRouteListOpensIt() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gps.maplocator.routeplanner://open/gps.maplocator.routeplanner/RouteList"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(ForwardGpsActivity.class.getName(), target.activityInfo.name);
        assertTrue(target.activityInfo.exported);

        // The resolved component is set on the link, so the controller starts the forwarding
        // activity with that same data.
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        ForwardGpsActivity forward = Robolectric.buildActivity(ForwardGpsActivity.class, link).setup().get();
        assertEquals(RouteList.class.getName(), shadowOf(forward).getNextStartedActivity().getComponent().getClassName());
        // The forwarder finishes right after starting the route list and leaves no screen of its
        // own.
        assertTrue(forward.isFinishing());
    }
}
