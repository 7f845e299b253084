package gps.maplocator.routeplanner.currency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import api.ApiHost;
import gps.maplocator.routeplanner.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;
import think.outside.the.box.AppClass;

/** The currency converter with the rates the exchange-rate service (stub server) gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppClass.class)
public class CurrencyTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void dollarsAreConvertedToRupeesAtTheServedRate() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        CurrencyConvertorActivity screen = Robolectric.buildActivity(CurrencyConvertorActivity.class).setup().get();
        TextView result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = screen.findViewById(R.id.txt_result);
        }
        MaterialSpinner from = screen.findViewById(R.id.spinner1);
        MaterialSpinner to = screen.findViewById(R.id.spinner2);
        from.setSelectedIndex(0);
        to.setSelectedIndex(3);
        ((TextView) screen.findViewById(R.id.edit)).setText("100");
        for (int i = 0; i < 100 && !result.getText().toString().endsWith("INR"); i++) {
            screen.findViewById(R.id.convertButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("8330.00 INR", result.getText().toString());
    }
}
