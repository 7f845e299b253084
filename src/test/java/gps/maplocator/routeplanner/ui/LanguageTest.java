/*
 * Drives the language picker and the locale helper. The first test picks the grid entry at
 * position 5 and confirms it. It then checks that Arabic becomes the process default, is saved,
 * and turns a newly built home screen right to left. The second test checks that a context made
 * for another locale leaves the application's own configuration unchanged.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.locale.LocaleHelper;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.introduction.MainToolActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * The picker changes the process-wide default locale, so it is put back to US English after
     * each test; otherwise later tests would run in Arabic.
     */
    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void chosenLanguageIsStoredAppliedAndRightToLeftForArabic() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView grid = language.findViewById(R.id.recyclerViewLang);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Scrolling and then laying out with a size makes the recycler view bind the holder for
        // position 5, which findViewHolderForAdapterPosition needs.
        grid.scrollToPosition(5);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        View arabic = grid.findViewHolderForAdapterPosition(5).itemView;
        arabic.performClick();
        language.findViewById(R.id.btnAddLanguage).performClick();

        assertTrue(language.isFinishing());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", LocaleHelper.INSTANCE.getSavedLocale(RuntimeEnvironment.getApplication()).getLanguage());
        // A screen built after the choice picks up the saved locale, so its decor view is laid out
        // right to left.
        MainToolActivity home = Robolectric.buildActivity(MainToolActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void aLanguageContextLeavesTheSourceOnItsOwnLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        Locale before = app.getResources().getConfiguration().getLocales().get(0);
        Context french = LocaleHelper.INSTANCE.updateLocale(app, Locale.FRANCE);

        assertEquals(Locale.FRANCE, french.getResources().getConfiguration().getLocales().get(0));
        assertEquals(before, app.getResources().getConfiguration().getLocales().get(0));
    }
}
