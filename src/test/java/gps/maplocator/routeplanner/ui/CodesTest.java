/*
 * Drives the code lists screen through its search bars and reads the filtered rows back from the
 * recycler views. Each test builds the screen and drains the main looper so the fragments attach.
 * It then types a query and checks the one row that remains. found lays the list out first,
 * because a recycler view creates no row views until it has a size.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import fragments.IsdCodeFragment;
import gps.maplocator.routeplanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The STD and ISD code lists searched by name, as a user types it. */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    /**
     * Measures and lays the list out in a 1080 by 1920 box so that row views exist, then reads one
     * view of the given row. Here row counts the visible children, not adapter positions.
     */
    private static TextView found(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void searchingACityShowsItsStdCode() {
        STDActivity screen = Robolectric.buildActivity(STDActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.listview);
        // The search bar sits in the list's grandparent, so it is looked up from there rather than
        // from the activity.
        EditText search = ((View) list.getParent().getParent()).findViewById(R.id.search_bar);
        assertEquals("Search city", search.getHint().toString());
        // A lower case query still leaves the row named Pune, so the filter ignores case.
        search.setText("pune");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("020", found(list, 0, R.id.btn_code).getText().toString());
        assertEquals("Pune", found(list, 0, R.id.tv_name).getText().toString());
    }

    @Test
    public void searchingAnyCountryShowsItsIsdCode() {
        STDActivity screen = Robolectric.buildActivity(STDActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View isd = null;
        // The ISD list lives in its own fragment, whose view is found by type among the attached
        // fragments; isd stays null if no such fragment is attached.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) if (tab instanceof IsdCodeFragment) isd = tab.getView();
        RecyclerView list = isd.findViewById(R.id.listview);
        ((EditText) isd.findViewById(R.id.search_bar)).setText("Peru");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+51", found(list, 0, R.id.btn_code).getText().toString());
        // The empty-result layout stays hidden while a match is shown.
        assertEquals(View.GONE, isd.findViewById(R.id.llNoDataFound).getVisibility());
    }
}
