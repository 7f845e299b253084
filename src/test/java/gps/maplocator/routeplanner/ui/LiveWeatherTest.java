package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import api.ApiHost;
import gps.maplocator.routeplanner.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;
import think.outside.the.box.AppClass;

/** Live weather of a picked place, from the weather service (stub server). */
@RunWith(RobolectricTestRunner.class)
public class LiveWeatherTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void aPickedPlaceShowsItsWeather() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWeatherActivity.class)
                .putExtra("isLocation", true).putExtra("lat", 51.5).putExtra("lang", -0.12);
        LiveWeatherActivity screen = Robolectric.buildActivity(LiveWeatherActivity.class, intent).setup().get();
        TextView celsius = screen.findViewById(R.id.temperatureCelsiusText);
        for (int i = 0; i < 300 && !celsius.getText().toString().endsWith("°C"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        double c = Double.parseDouble(celsius.getText().toString().replace(" °C", ""));
        double f = Double.parseDouble(((TextView) screen.findViewById(R.id.temperatureFahrenheitText)).getText().toString().replace(" °F", ""));
        assertEquals(c * 9 / 5 + 32, f, 0.2);
        assertEquals("51.5000, -0.1200", ((TextView) screen.findViewById(R.id.addressText)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.sunriseText)).getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
