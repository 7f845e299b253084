/*
 * Shows the current weather for a point: the device's last known position, a point passed in the
 * intent, or one chosen in the map picker. loadWeather runs the reverse geocoding and the forecast
 * request on a background executor, then hands both results to showWeather on the UI thread.
 * showWeather fills the fields and reveals the details layout only when the forecast parsed.
 */
package gps.maplocator.routeplanner.ui

import android.app.Activity
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import ads.AdUtils
import api.ApiHost
import app.binding.ActivityLiveWeatherBinding
import app.mapmenu.MapMenuActivity
import clock.AppExecutors
import gps.maplocator.routeplanner.R
import map.nav.GpsTracker
import org.json.JSONObject
import java.net.URL
import java.util.Locale

/**
 * Current weather at the device's location (extra isLocation false) or at the given "lat" and
 * "lang" (= longitude); the search field picks another place.
 */
class LiveWeatherActivity : MapMenuActivity() {
    private lateinit var binding: ActivityLiveWeatherBinding

    /**
     * Registered as a field so that it exists before the activity starts, which the result API
     * requires; a cancelled or data-less result loads nothing.
     */
    private val placePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            loadWeather(
                data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", 0.0),
                data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", 0.0)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutToolBar.txtTitle.text = "Live Weather"
        binding.layoutToolBar.toolBarIcon.visibility = View.VISIBLE
        binding.layoutToolBar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.layoutToolBar.toolBarIcon.setOnClickListener { onBackPressed() }
        AdUtils.showBanner(this, binding.adContainerBanner)
        binding.searchPlace.setOnClickListener { openMapPicker(placePicker) }
        // The intent's coordinates are used only when isLocation is true; otherwise GpsTracker's
        // fix is used, which is 0.0, 0.0 without permission or a known position.
        if (intent.getBooleanExtra("isLocation", false)) {
            loadWeather(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lang", 0.0))
        } else {
            val tracker = GpsTracker(this)
            loadWeather(tracker.latitude, tracker.longitude)
        }
    }

    private fun loadWeather(lat: Double, lng: Double) {
        // Locale.US keeps a decimal point in the query whatever the device locale, and %.4f rounds
        // to four places, so 12.345678 becomes 12.3457.
        val url = ApiHost.resolve("https://api.open-meteo.com/") + String.format(
            Locale.US,
            "v1/forecast?latitude=%.4f&longitude=%.4f&current=temperature_2m,relative_humidity_2m,cloud_cover,surface_pressure,wind_speed_10m,weather_code&daily=sunrise,sunset&timezone=auto&forecast_days=1",
            lat, lng
        )
        // The geocoder and the HTTP read both block, so they run off the main thread; any
        // exception in either becomes null instead of escaping the executor.
        AppExecutors.getInstance().getDiskIO().execute {
            val address = try {
                Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
            val weather = try {
                JSONObject(URL(url).readText())
            } catch (e: Exception) {
                null
            }
            // Views may only be touched on the UI thread; without an address the label falls back
            // to the coordinates at four decimals, e.g. "12.3457, 77.5946".
            runOnUiThread { showWeather(weather, address ?: String.format(Locale.US, "%.4f, %.4f", lat, lng)) }
        }
    }

    private fun showWeather(weather: JSONObject?, address: String) {
        // The address is shown even when the forecast failed, before the error toast.
        binding.addressText.text = address
        if (weather == null) {
            Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show()
            return
        }
        val current = weather.getJSONObject("current")
        val daily = weather.getJSONObject("daily")
        val celsius = current.getDouble("temperature_2m")
        // The current time reads as a date, a T and a clock time: the part before T goes to the
        // date field, and the part after it, if there is one, goes to the time field.
        val time = current.getString("time").split("T")
        binding.dateText.text = time[0]
        binding.timeText.text = time.getOrElse(1) { "" }
        binding.temperatureCelsiusText.text = String.format(Locale.US, "%.1f °C", celsius)
        // Fahrenheit is derived, not fetched: 20.0 °C gives 20.0 × 9 / 5 + 32 = 68.0 °F.
        binding.temperatureFahrenheitText.text = String.format(Locale.US, "%.1f °F", celsius * 9 / 5 + 32)
        binding.humidityText.text = "${current.getInt("relative_humidity_2m")} %"
        binding.cloudinessText.text = "${current.getInt("cloud_cover")} %"
        binding.pressureText.text = "${current.getDouble("surface_pressure")} hPa"
        binding.windText.text = "${current.getDouble("wind_speed_10m")} km/h"
        // Only the first day's entry is read; substringAfter keeps the clock part and returns the
        // whole string when there is no T.
        binding.sunriseText.text = daily.getJSONArray("sunrise").getString(0).substringAfter('T')
        binding.sunsetText.text = daily.getJSONArray("sunset").getString(0).substringAfter('T')
        // optInt gives 0 for a missing code, which maps to the clear icon.
        binding.weatherIcon.setImageResource(conditionIcon(current.optInt("weather_code")))
        // Revealed only after a forecast has parsed, so a failed load leaves the details as they
        // were.
        binding.layoutDeatils.visibility = View.VISIBLE
    }

    /** The icon of a WMO weather code (the condition the weather service reports). */
    private fun conditionIcon(code: Int): Int = when (code) {
        // Under the WMO table, 0 and 1 are clear or mainly clear, while 2 and 3 fall to the cloudy
        // icon like any code not listed; 51 to 67 and 80 to 82 are drizzle, rain and showers, 71
        // to 77 and 85 to 86 are snow, and 95 to 99 are thunderstorms.
        0, 1 -> R.drawable.weather_clear
        45, 48 -> R.drawable.weather_fog
        in 51..67, in 80..82 -> R.drawable.weather_rain
        in 71..77, 85, 86 -> R.drawable.weather_snow
        in 95..99 -> R.drawable.weather_storm
        else -> R.drawable.weather_cloudy
    }
}
