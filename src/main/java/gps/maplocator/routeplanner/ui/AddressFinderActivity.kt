/*
 * Shows a map centred on the device's GPS position and lets the user pick a place to inspect. The
 * picker is started through openMapPicker, and its result carries the address text, latitude and
 * longitude as extras. onPlacePicked stores these in selectedAddress and calls
 * reverseGeocodeAndShow. That method clears the map, drops a marker and moves the camera, then
 * geocodes on the network executor and fills the details card on the UI thread. onMapReady must
 * have run before a result arrives, because reverseGeocodeAndShow asserts googleMap is non-null.
 * The blinking image and the copy button both act on selectedAddress.
 */
package gps.maplocator.routeplanner.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityAddressFinderBinding
import androidx.core.content.ContextCompat
import clock.AppExecutors
import ads.AdUtils
import app.mapmenu.MapMenuActivity
import model.Coordinate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import gps.maplocator.routeplanner.R
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import java.util.Locale

class AddressFinderActivity : MapMenuActivity(), OnMapReadyCallback {
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    private var gpsTracker: GpsTracker? = null

    private var binding: ActivityAddressFinderBinding? = null

    /**
     * Stays null until a place is picked; openSelectedAddress and copyAddressToClipboard do
     * nothing while it is null.
     */
    var selectedAddress: Coordinate? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches the started state.
     */
    var pickPlaceLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        onPlacePicked(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddressFinderBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.toolbar?.txtTitle?.text = "Address Finder"
        binding?.toolbar?.toolBarIcon?.visibility = View.VISIBLE
        binding?.toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        binding?.toolbar?.toolBarIcon?.setOnClickListener(this::handleBackClick)
        AdUtils.apply(this, binding?.adContainer!!)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        binding?.searchPlace?.setOnClickListener(this::launchPlacePicker)

        // Initialize GPS tracker
        gpsTracker = GpsTracker(this)

        // Start marker animation
        startMarkerAnimation()

        binding?.imageBlink?.setOnClickListener(this::openSelectedAddress)

        binding?.btnCopyAddress?.setOnClickListener(this::copyAddressToClipboard)
    }

    fun handleBackClick(view: View?) {
        onBackPressed()
    }

    fun launchPlacePicker(view: View?) {
        openMapPicker(pickPlaceLauncher)
    }

    fun openSelectedAddress(view: View?) {
        if (selectedAddress != null) {
            showTrafficDialog(this, selectedAddress!!)
        }
    }

    fun copyAddressToClipboard(view: View?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // With no place picked there is nothing to copy.
        val clip = ClipData.newPlainText("address", selectedAddress?.address ?: return)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copy Text", Toast.LENGTH_SHORT).show()
    }

    fun onPlacePicked(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // The catch covers the non-null assertion on data and any failure in
            // reverseGeocodeAndShow before its lookup, which handles its own failures.
            // selectedAddress is assigned before geocoding, so it stays set even when geocoding
            // fails.
            try {
                val address = data?.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS")
                // A missing coordinate falls back to -1.0, so a result without extras yields the
                // point (-1.0, -1.0) rather than an error.
                val latitude = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
                val longitude = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)

                selectedAddress = Coordinate(latitude, longitude, address)

                Log.e("TAG", ": " + address + "  " + latitude + "  " + longitude)

                // Reverse geocode and display
                reverseGeocodeAndShow(LatLng(latitude, longitude))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Connects the map-type control to this map. onResume repeats this call once the map
        // exists.
        setupMapStyleOptions(binding!!.imageMapType, googleMap)
        MapStyleDialog.applyMapStyle(this, googleMap)

        // The GPS position gets its own marker and a zoom of 15. A picked place later uses zoom 16
        // from buildCameraPosition.
        val sourceLatLng = LatLng(gpsTracker?.latitude!!, gpsTracker?.longitude!!)

        // Add current location marker
        googleMap.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(this, R.drawable.ic_marker_to))
                .position(sourceLatLng)
                .title("")
        )

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15f))
    }

    fun moveCamera(targetLatLng: LatLng) {
        val cameraPosition = buildCameraPosition(targetLatLng)
        googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Map markers take a bitmap descriptor, so the drawable is drawn at its intrinsic size into an
     * ARGB_8888 bitmap. For example, a 48×48 drawable becomes a 48×48 bitmap.
     */
    fun createMarkerIcon(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        drawable!!.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        val bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun startMarkerAnimation() {
        val bounce_anim = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Both alpha ends are 1.0, so there is no visible fade. The animation serves only as an
        // endless 1500 ms timer whose repeat callbacks drive the icon cycle.
        val animation1: Animation = AlphaAnimation(1.0f, 1.0f)
        animation1.setDuration(1500)
        animation1.setStartOffset(50)
        animation1.setRepeatMode(Animation.REVERSE)
        animation1.setRepeatCount(Animation.INFINITE)

        animation1.setAnimationListener(object : Animation.AnimationListener {
            var counter: Int = 0
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // The counter is never reset. The first repeat gives 1 (traffic finder icon), the
                // second 2 (voice navigation), the third 3 % 3 = 0 (route planner), and the cycle
                // repeats.
                counter++

                if (counter % 3 == 0) {
                    binding?.imageView?.setImageResource(R.drawable.ic_route_planner_1)
                    binding?.imageView?.startAnimation(bounce_anim)
                } else if (counter % 3 == 1) {
                    binding?.imageView?.setImageResource(R.drawable.ic_traffic_finder_1)
                    binding?.imageView?.startAnimation(bounce_anim)
                } else {
                    binding?.imageView?.setImageResource(R.drawable.ic_voice_navigation_1)
                    binding?.imageView?.startAnimation(bounce_anim)
                }
            }
        })

        // The timer runs on imageBlink while the icon changes show on imageView.
        binding?.imageBlink?.startAnimation(animation1)
    }

    fun buildCameraPosition(target: LatLng?): CameraPosition {
        return CameraPosition.Builder()
            .target(target)
            .zoom(16f)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Reapply map style when returning to this activity
        if (googleMap != null) {
            // Skipped when onMapReady has not delivered the map yet.
            setupMapStyleOptions(binding!!.imageMapType, googleMap!!)
        }
    }

    fun reverseGeocodeAndShow(latLng: LatLng) {
        // Clearing also removes the current-location marker, so only the picked place's marker
        // remains.
        googleMap?.clear()
        marker = googleMap!!.addMarker(
            MarkerOptions().icon(createMarkerIcon(this, R.drawable.ic_marker_to)).position(latLng)
        )
        moveCamera(latLng)

        val geocoder = Geocoder(this, Locale.getDefault())
        // The lookup goes to the network, so it runs off the main thread and the views are filled
        // on it. It asks for at most one result, and only index 0 is read.
        AppExecutors.getInstance().networkIO.execute {
            // A thrown lookup becomes null, so failures and empty results follow the same path on
            // the UI thread.
            val addresses = try {
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            } catch (e: Exception) {
                null
            }
            runOnUiThread {
                // With no result the previous place's details are hidden and the user is told.
                if (addresses.isNullOrEmpty()) {
                    binding?.cardDetails?.visibility = View.GONE
                    Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                // Only the first address line of the first result is shown. The other fields are
                // copied as returned.
                val address = addresses[0].getAddressLine(0)
                val city = addresses[0].locality
                val state = addresses[0].adminArea
                val country = addresses[0].countryName
                val postalCode = addresses[0].postalCode
                val knownName = addresses[0].featureName

                binding?.textAddress?.text = address
                binding?.textCountry?.text = country
                binding?.textState?.text = state
                binding?.textLatitude?.text = latLng.latitude.toString()
                binding?.textLongitude?.text = latLng.longitude.toString()
                binding?.textPostalCode?.text = postalCode
                // A missing featureName or locality is left out, so no "null" is shown.
                val place = listOfNotNull(knownName, city).joinToString(", ")
                binding?.textCity?.text = place
                // The search field now shows the same short label as the city row instead of its
                // earlier text.
                binding?.searchPlace?.text = place

                binding?.cardDetails?.visibility = View.VISIBLE
                binding?.layoutCountry?.visibility = View.VISIBLE
                binding?.layoutState?.visibility = View.VISIBLE
                binding?.layoutCode?.visibility = View.VISIBLE
                binding?.layoutCity?.visibility = View.VISIBLE

                // Made visible so the user can tap it to open the traffic dialog for
                // selectedAddress.
                binding?.imageBlink?.visibility = View.VISIBLE
            }
        }
    }
}
