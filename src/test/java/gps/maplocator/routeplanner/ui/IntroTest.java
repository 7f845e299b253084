/*
 * Walks the intro slider through its next, previous and skip buttons and checks what it leaves
 * behind. That is the AppStart flag in the preference store and the screens it starts. The
 * language screen is started after the home screen only while no language has been stored under
 * the Lang flag.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import gps.maplocator.routeplanner.ui.introduction.MainToolActivity;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void sixSlidesWithPreviousThenHomeAndLanguageOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        View next = intro.findViewById(R.id.rel_next);
        View previous = intro.findViewById(R.id.rel_previous);
        // The previous button is hidden on the first slide and appears once the slider has moved
        // on.
        assertEquals(View.GONE, previous.getVisibility());

        next.performClick();
        next.performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        previous.performClick();
        for (int slide = 1; slide < 6; slide++) next.performClick();
        // One slide is still left here; the next click past the last slide ends the intro.
        assertFalse(intro.isFinishing());
        next.performClick();

        assertTrue(intro.isFinishing());
        assertTrue(new PreferenceStore(intro).getBoolean("AppStart"));
        LaunchFlow.assertStarted(intro, MainToolActivity.class, LanguageActivity.class);
    }

    @Test
    public void skipEndsTheIntroWithoutTheLanguageScreenWhenAlreadyChosen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Stored before skip is clicked, so the launch decision already sees a chosen language and
        // starts only the home screen.
        new PreferenceStore(intro).putBoolean("Lang", true);
        intro.findViewById(R.id.lin_skip).performClick();
        assertTrue(new PreferenceStore(intro).getBoolean("AppStart"));
        LaunchFlow.assertStarted(intro, MainToolActivity.class);
    }
}
