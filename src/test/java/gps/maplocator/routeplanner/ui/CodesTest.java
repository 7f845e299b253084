package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import think.outside.the.box.AppClass;

/** The STD code list searched by city name, as a user types it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppClass.class)
public class CodesTest {
    @Test
    public void searchingACityShowsItsStdCode() {
        STDActivity screen = Robolectric.buildActivity(STDActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.listview);
        EditText search = ((android.view.View) list.getParent().getParent()).findViewById(R.id.search_bar);
        search.setText("pune");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("020", ((TextView) list.getChildAt(0).findViewById(R.id.btn_code)).getText().toString());
        assertEquals("Pune", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
