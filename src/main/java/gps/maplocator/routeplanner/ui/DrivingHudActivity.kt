/*
 * Runs a driving speedometer fed by GPS fixes. Each fix from the LocationManager does three
 * things: it updates the shown speed through SpeedConverter, adds the metres moved since the
 * previous fix to totalDistance, and checks the speed against the stored limit to drive the
 * warning icon and sound. Two background threads tick once a second. One writes the running
 * distance on the UI thread, and the other resets the speed to zero when fixes stop. GPS updates
 * are registered in onCreate and onResume and removed in onPause, while both threads run until
 * onDestroy interrupts them.
 */
package gps.maplocator.routeplanner.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.DrivingHudBinding
import app.mapmenu.MapMenuActivity
import ads.AdUtils
import gps.maplocator.routeplanner.R
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import map.nav.SpeedConverter
import prefs.PreferenceStore

class DrivingHudActivity : MapMenuActivity(), LocationListener {
    private var warningEnabled: Boolean = false
    private var warningPlayed: Boolean = false
    private var useCustomWarningSound: Boolean = false
    private var mirrored = false
    private var warningPlayer: MediaPlayer? = null
    /**
     * Wall-clock time of the latest fix. 0 means no fix yet, and the idle reset checks for that
     * before measuring age.
     */
    private var lastLocationTime: Long = 0

    private var binding:DrivingHudBinding?=null
    /**
     * Metres summed from consecutive fixes. It only grows, and the distance loop reads it.
     */
    private var totalDistance: Double = 0.0

    private var speedConverter: SpeedConverter? = null
    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null
    /**
     * Both once-a-second background loops are kept here, and stopped in onDestroy.
     */
    private var speedTimers: MutableList<Thread>? = mutableListOf()

    /**
     * Passed to SpeedConverter. The distance loop converts to miles only when this is 0.
     */
    private var unitMode: Int = 1
    private var speedLimit: Int = 130
    private var warningUri: String = ""


    fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Flips the six speed and distance text views together and then the flag, so each click
     * reverses the previous one.
     */
    fun onMirrorClicked(view: View) {
        if (!mirrored) {
            binding?.tvSpeedLimit?.setMirrored(true);
            binding?.tvMaxSpeed?.setMirrored(true);
            binding?.tvMaxSpeedUnit?.setMirrored(true);
            binding?.tvCurrentSpeed?.setMirrored(true);
            binding?.tvSpeed?.setMirrored(true);
            binding?.tvSpeedUnit?.setMirrored(true);
        } else {
            binding?.tvSpeedLimit?.setMirrored(false)
            binding?.tvMaxSpeed?.setMirrored(false)
            binding?.tvMaxSpeedUnit?.setMirrored(false);
            binding?.tvCurrentSpeed?.setMirrored(false)
            binding?.tvSpeed?.setMirrored(false)
            binding?.tvSpeedUnit?.setMirrored(false);
        }
        mirrored = !mirrored
    }


    fun onCloseClicked(view: View) {
        onBackPressed()
    }

    /**
     * Returns the distance in metres between two fixes, read from the single-slot array that
     * Location.distanceBetween fills.
     */
    fun calculateDistance(locA: Location, locB: Location): Double {
        val result = FloatArray(1)
        Location.distanceBetween(
            locA.latitude, locA.longitude, locB.latitude, locB.longitude,
            result
        )

        return result[0].toDouble()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding=DrivingHudBinding.inflate(layoutInflater);
        setContentView(binding?.rootView)
        speedConverter = SpeedConverter(unitMode)
        val toolbar=binding?.layoutToolBar
        toolbar?.txtTitle?.setText(getString(R.string.speedometer))
        toolbar?.toolBarIcon?.setVisibility(View.VISIBLE)
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener { view->
            onBackClicked(view)
        }
        AdUtils.setupContainer(this, binding?.root!!)
        startSpeedUpdater()
        // locationManager must be set before startGpsUpdates, which skips registration when it is
        // null.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        startGpsUpdates()
        startIdleResetTimer()

        binding?.ivMirror?.setOnClickListener { onMirrorClicked(it)}
        binding?.ivBack?.setOnClickListener { onCloseClicked(it) }

    }
    override fun onLocationChanged(location: Location) {
        // location.speed is in metres per second, and SpeedConverter turns it into the shown unit.
        val speed = speedConverter!!.convert(location.speed).toString()
        binding?.tvSpeed?.setText(speed)

        // The first fix only sets lastLocation, so distance starts counting from the second fix.
        if (lastLocation != null) {
            totalDistance += calculateDistance(location, lastLocation!!)
        }
        updateWarning(location.speed)

        // Stored after the distance step so the next fix measures from this one.
        lastLocation = location
        lastLocationTime = System.currentTimeMillis()
    }
    override fun onPause() {
        locationManager!!.removeUpdates(this)
        super.onPause()
    }

    override fun onDestroy() {
        // The once-a-second loops end with the screen.
        speedTimers?.forEach { it.interrupt() }
        super.onDestroy()
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    /**
     * Reloads the limit and the alert switch from PreferenceStore each time the screen returns, so
     * changes made in Settings apply without restarting. A stored limit of 0 becomes 1, and then
     * any displayed speed of 2 or more counts as over.
     */
    override fun onResume() {
        val manager = PreferenceStore(this)
        speedLimit = manager.getInt("speed_limit")
        warningEnabled = manager.getBoolean("speed_alerts")
        if (speedLimit == 0) speedLimit = 1
        startGpsUpdates()
        super.onResume()
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }


    /**
     * Plays a sound from a URI on the alarm stream, and only when the alarm volume is not zero. An
     * IOException from the source or from prepare is printed, and no sound plays. Each call
     * replaces warningPlayer with a new MediaPlayer.
     */
    fun playWarning(context: Context, uri: Uri?) {
        warningPlayer = MediaPlayer()
        try {
            warningPlayer!!.setDataSource(context, uri!!)
            val audioManager = context.getSystemService(AUDIO_SERVICE) as AudioManager
            if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                warningPlayer?.setAudioStreamType(AudioManager.STREAM_ALARM)
                warningPlayer?.prepare()
                warningPlayer?.start()
            }
        } catch (e: IOException) {
            println("OOPS")
        }
    }

    @SuppressLint("MissingPermission")
    private fun startGpsUpdates() {
        if (!hasLocationPermission()) return

        val lm = locationManager
        // Only the GPS provider is used. If it is switched off, no request is made until the next
        // onResume tries again.
        if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Asks for fixes at most every 50 ms with no minimum distance, so every reported move
            // reaches onLocationChanged.
            lm.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                50L,
                0f,
                this
            )
        }
    }
    /**
     * The sound plays once per stretch above the limit, and dropping to or below the limit re-arms
     * it. The speed is truncated, so 130.9 against a limit of 130 does not count as over.
     * With the Settings' speed alert off, neither the icon nor the sound warns.
     */
    private fun updateWarning(speed: Float) {
        // The limit is compared in whatever unit SpeedConverter returns, the same unit as the
        // shown speed.
        val displaySpeed = speedConverter!!.convert(speed).toInt()
        if (warningEnabled && displaySpeed > speedLimit) {
            if (warningEnabled && !warningPlayed) {
                if (!useCustomWarningSound) {
                    val mediaPlayer = MediaPlayer.create(this, R.raw.warning)

                    mediaPlayer.start()
                } else {
                    if (warningUri !== "") {
                        this.playWarning(this, Uri.parse(warningUri))
                    }
                }
                warningPlayed = true
            }
            binding?.ivSpeedWarning?.setVisibility(View.VISIBLE)
        } else {
            warningPlayed = false
            binding?.ivSpeedWarning?.setVisibility(View.INVISIBLE)
        }
    }
    /**
     * Each second, formats totalDistance as kilometres, or as miles when unitMode is 0, rounded to
     * a whole number, then shows it as a double. For 2600 m this gives 2.6, formatted as "3" and
     * shown as "3.0". The write happens on the UI thread through runOnUiThread.
     */
    private fun startSpeedUpdater() {
        val thread: Thread = object : Thread() {
            override fun run() {
                // An interrupt during sleep lands in the catch and breaks the loop. An interrupt
                // between sleeps ends the loop at this check.
                while (!this.isInterrupted) {
                    try {
                        sleep(1000)

                        this@DrivingHudActivity.runOnUiThread {
                            val decimalFormat: NumberFormat =
                                DecimalFormat("#", DecimalFormatSymbols(Locale.US))

                            var distance = totalDistance

                            if (unitMode == 0) distance *= 0.621371

                            val distanceKm = distance / 1000


                            binding?.tvMaxSpeed?.setText("" + decimalFormat.format(distanceKm).toDouble())
                        }
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
        }

        speedTimers?.add(thread)
        thread.start()
    }
    // Shows zero speed when no new fix arrived for 3 seconds while moving slowly.
    private fun startIdleResetTimer() {
        val thread: Thread = object : Thread() {
            override fun run() {
                while (!this.isInterrupted) {
                    try {
                        sleep(1000)
                        this@DrivingHudActivity.runOnUiThread {
                            if (lastLocation != null && lastLocationTime != 0L) {
                                val age = System.currentTimeMillis() - lastLocationTime
                                // A last fix at 4 m/s followed by 3.5 s without a new fix sets
                                // "0". At 10 m/s the old speed stays on screen.
                                if (age > 3000 && lastLocation!!
                                        .speed < 6
                                ) {
                                    binding?.tvSpeed?.setText("0")
                                }
                            }
                        }
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
        }

        speedTimers!!.add(thread)
        thread.start()
    }
}
