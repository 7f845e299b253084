/*
 * Opens the live weather screen for given coordinates against the stub server and checks what it
 * shows. That covers temperatures in both scales, the formatted position, and sunrise and sunset
 * in the place's own time zone, plus pressure and the condition icon. The readings arrive from a
 * background request, so each test polls the main looper until the Celsius text is filled. The
 * server is started per test and stopped in tearDown, together with the host property.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiHost;
import gps.maplocator.routeplanner.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/** Live weather of a picked place, from the weather service (stub server). */
@RunWith(RobolectricTestRunner.class)
public class LiveWeatherTest {
    /**
     * Null until a test starts it, so tearDown stops only a server that was started.
     */
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Cleared so that no later test sends requests to the stopped server.
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void aPickedPlaceShowsItsWeather() throws Exception {
        server = LaunchFlow.startServer();
        // isLocation marks the intent as carrying a picked place, with the position under lat and
        // lang.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWeatherActivity.class)
                .putExtra("isLocation", true).putExtra("lat", 51.5).putExtra("lang", -0.12);
        LiveWeatherActivity screen = Robolectric.buildActivity(LiveWeatherActivity.class, intent).setup().get();
        TextView celsius = screen.findViewById(R.id.temperatureCelsiusText);
        // Runs up to 300 rounds of 100 ms looper time plus a 10 ms real sleep, which gives the
        // network thread time to answer. The loop ends as soon as the text ends in °C; a timeout
        // shows up as a parse failure below.
        for (int i = 0; i < 300 && !celsius.getText().toString().endsWith("°C"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        double c = Double.parseDouble(celsius.getText().toString().replace(" °C", ""));
        double f = Double.parseDouble(((TextView) screen.findViewById(R.id.temperatureFahrenheitText)).getText().toString().replace(" °F", ""));
        // Fahrenheit must match the converted Celsius within 0.2, which allows for rounding: 15 °C
        // gives 15 × 9 / 5 + 32 = 59 °F.
        assertEquals(c * 9 / 5 + 32, f, 0.2);
        // The position is shown with four decimals, so -0.12 becomes -0.1200.
        assertEquals("51.5000, -0.1200", ((TextView) screen.findViewById(R.id.addressText)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.sunriseText)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void eachPlaceShowsItsTimeZoneAndReadings() throws Exception {
        server = LaunchFlow.startServer();
        LiveWeatherActivity honolulu = show(21.3069, -157.8583);
        // The date shown must be today in Honolulu, whatever the test machine's own zone.
        LocalDate day = LocalDate.parse(text(honolulu, R.id.dateText));
        assertEquals(LocalDate.now(ZoneId.of("Pacific/Honolulu")), day);
        // NOAA's general solar equations: sunrise and sunset in minutes of the day, UTC-10 (Honolulu)
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double lat = Math.toRadians(21.3069);
        // ha is the sunrise hour angle in degrees, for Honolulu's latitude and this day's
        // declination.
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl)));
        // Four minutes per degree of longitude and of hour angle away from noon (720 minutes),
        // less the equation of time and 600 minutes for the ten-hour offset. The shown time must
        // agree within two minutes.
        assertEquals(720 - 4 * (-157.8583 + ha) - eqTime - 600, LocalTime.parse(text(honolulu, R.id.sunriseText)).toSecondOfDay() / 60.0, 2);
        assertEquals(720 - 4 * (-157.8583 - ha) - eqTime - 600, LocalTime.parse(text(honolulu, R.id.sunsetText)).toSecondOfDay() / 60.0, 2);
        assertEquals("1016.2 hPa", text(honolulu, R.id.pressureText));
        assertEquals(R.drawable.weather_clear, shadowOf(((ImageView) honolulu.findViewById(R.id.weatherIcon)).getDrawable()).getCreatedFromResId());

        LiveWeatherActivity london = show(51.5, -0.12);
        assertEquals("1009.4 hPa", text(london, R.id.pressureText));
        assertEquals(R.drawable.weather_rain, shadowOf(((ImageView) london.findViewById(R.id.weatherIcon)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Builds the screen for one place and waits the same way as the first test, so the returned
     * screen already holds the readings or has timed out.
     */
    private static LiveWeatherActivity show(double lat, double lng) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWeatherActivity.class)
                .putExtra("isLocation", true).putExtra("lat", lat).putExtra("lang", lng);
        LiveWeatherActivity screen = Robolectric.buildActivity(LiveWeatherActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && !text(screen, R.id.temperatureCelsiusText).endsWith("°C"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return screen;
    }

    private static String text(LiveWeatherActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
