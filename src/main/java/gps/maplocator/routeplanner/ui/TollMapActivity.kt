/*
 * Shows the toll route worked out by the calculator screen on a Google Map, with its cost summary,
 * and tracks the device's location while the screen is visible. onCreate reads the calculator's
 * shared response, fills the cost texts from its first route and asks for the map. onMapReady then
 * turns the flat coordinate path into points, places start, end and toll markers, draws the
 * polyline and frames the camera. Toll details reach the info window by being packed into each
 * marker's snippet, which the adapter splits back apart. Location updates are requested in
 * onResume once Play services and permission are available, and removed in onStop.
 */
package gps.maplocator.routeplanner.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import app.binding.ActivityTollMapBinding
import gps.maplocator.routeplanner.R
import ads.AdUtils
import kotlin.math.min
import app.mapmenu.MapMenuActivity
import app.model.ResponseToll
import app.model.TollsItem

class TollMapActivity : MapMenuActivity(), OnMapReadyCallback {

    /**
     * Set in onMapReady and cleared in onDestroy; the marker and drawing helpers dereference it
     * with !!, so they must run only after the map is ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in onResume once the Play services check passes; requestLocationUpdates asserts it
     * is non-null.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Matched in onRequestPermissionsResult; results that carry any other code are ignored.
     */
    private val permissionRequestCode = 45

    private var binding : ActivityTollMapBinding? = null

    /**
     * Updated from every location result. The flag starts true and is cleared by the first result
     * that arrives after the map is ready.
     */
    private var lastLocation: Location? = null
    private var followingLocation = true

    /**
     * Route coordinates built in onMapReady. Nothing here clears the list, so each onMapReady call
     * appends to what is already there.
     */
    private var points : MutableList<LatLng> = mutableListOf()

    /**
     * Assigned in onCreate from the calculator's shared response and read again in onMapReady.
     */
    private var routeData : ResponseToll? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTollMapBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        with(binding?.toolbar){
            this?.txtTitle?.text = "Toll Calculator"
            this?.toolBarIcon?.visibility = View.VISIBLE
            this?.toolBarIcon?.setImageResource(R.drawable.angle_left)
            this?.toolBarIcon?.setOnClickListener {
                onBackPressed()
            }
        }
        AdUtils.applyEdgeToEdge(this, binding?.mapLayout!!)
        // The answer lives only in the calculator's process-wide slot, so a screen recreated after
        // the process was killed has none: it closes, back to the calculator.
        if (TollCalculatorActivity.getTollResponse()?.routes.isNullOrEmpty()) {
            finish()
            return
        }
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        routeData = TollCalculatorActivity.getTollResponse()
        binding?.progressView?.visibility = View.VISIBLE
        // The early-return check guarantees that routes has at least one element, so index 0
        // exists; only that first route is shown.
        binding?.fuelText?.text = " ₹ ${routeData?.routes!![0]?.costs?.fuel}"
        binding?.tripInfoText?.text =
            "  ${routeData?.routes!![0]?.summary?.duration?.text}, ${routeData?.routes!![0]?.summary?.distance?.metric}"
        binding?.tagText?.text = "₹ ${routeData?.routes!![0]?.costs?.tag}"
        binding?.cashText?.text =  "₹ ${routeData?.routes!![0]?.costs?.cash}"
        // Two totals are shown: tag plus fuel, and cash plus fuel. With a tag cost of 120 and fuel
        // of 800 the first reads ₹ 920. If either operand is null, the let chain yields null and
        // that is what gets interpolated.
        val tagCost = routeData?.routes!![0]?.costs?.tag
        val tagFuelCost = routeData?.routes!![0]?.costs?.fuel
        binding?.totalText?.text = "₹ ${tagFuelCost?.let { tagCost?.plus(it) }}"
        val cashCost = routeData?.routes!![0]?.costs?.cash
        val cashFuelCost = routeData?.routes!![0]?.costs?.fuel
        binding?.grandTotalText?.text = "₹ ${cashFuelCost?.let { cashCost?.plus(it) }}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping both references means this activity no longer holds the map or the client after
        // it is destroyed.
        locationClient = null
        googleMap = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result is read, matching the single permission requested. An
            // interrupted request delivers none, and nothing is done.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_DENIED -> {
                    Toast.makeText(this, "Permission denied by uses", Toast.LENGTH_SHORT).show()
                }
                PackageManager.PERMISSION_GRANTED -> {
                    requestLocationUpdates()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The client is rebuilt on every resume; without Play services, no updates are requested.
        if (checkPlayServices()) {
            locationClient = LocationServices.getFusedLocationProviderClient(this)
            requestLocationUpdates()
        }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super discards everything the framework just saved, including fragment
        // state, so a recreated screen starts without it.
        oldInstanceState.clear()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the request made in onResume; the same callback instance must be passed here
        // to remove it.
        locationClient?.removeLocationUpdates(locationCallback)
    }

    /**
     * Runs on the looper passed at request time. Results that carry no location are skipped.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            val location = locationResult.lastLocation ?: return
            lastLocation = location

            if (followingLocation && googleMap != null) {
                followingLocation = false
            }
        }
    }

    /**
     * Returns true only for SUCCESS. A user-resolvable problem shows a toast; any other error
     * returns false without a message.
     */
    fun checkPlayServices(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val result = api.isGooglePlayServicesAvailable(this)
        if (result == ConnectionResult.SUCCESS) {
            return true
        } else if (api.isUserResolvableError(result)) {
            Toast.makeText(
                this,
                "Please Install google play services to use this application",
                Toast.LENGTH_LONG
            ).show()
        }
        return false
    }

    fun requestLocationUpdates() {
        // High accuracy at a 3000 ms interval. When permission is missing, the permission flow
        // takes over, and onRequestPermissionsResult calls back here once permission is granted.
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.interval = 3000
        if (!hasLocationPermission()) {
            requestLocationPermission()
            return
        }
        // Looper.myLooper() is the calling thread's looper, the main one when this is called from
        // lifecycle or permission callbacks, so results are delivered there.
        locationClient!!.requestLocationUpdates(request, locationCallback, Looper.myLooper())
    }



    /*
     * Called when the Google Map is ready. Builds the route points, adds the
     * start, end and toll markers and draws the route.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val data = routeData?.routes!![0]
        // herePath alternates latitude and longitude. Chunking by two turns [12.9, 77.5, 13.0,
        // 77.6] into two points, and a trailing odd element forms a one-element chunk that is
        // skipped.
        data?.herePath?.chunked(2)?.forEachIndexed { index, list ->
            if (list.size > 1) {
                points.add(LatLng(list[0]!!, list[1]!!))
            }
        }
        // Start and end markers carry no title, so the info window adapter returns null for them.
        // Both markers need at least one point in the path.
        googleMap!!.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(this, R.drawable.ic_marker_))
                .position(LatLng(points[0].latitude, points[0].longitude))
        )

        googleMap!!.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(this, R.drawable.ic_marker_to))
                .position(LatLng(points[points.size - 1].latitude, points[points.size - 1].longitude))
        )

        // Every toll gets its own marker; tolls must be non-null.
        data?.tolls!!.forEach {
            addTollMarker(it)
        }
        Log.e("TAG", "onMapReady:arr ${points.size}")
        drawRoute(points)

    }

    /**
     * Toll details travel in the snippet as eight newline-separated fields: road, name, three tag
     * prices, then the one-way, return and monthly prices. getInfoContents splits on the same
     * newline and reads them back by index, so the two orders must stay in step.
     */
    fun addTollMarker(data: TollsItem?) {
        val marker= googleMap!!.addMarker(
            MarkerOptions().icon(createMarkerIcon(this, R.drawable.ic_marker_from))
                .position(LatLng(data?.lat!!, data.lng!!))
        )
        marker?.title = data.name
        marker?.snippet = "${data.road}\n${data.name}\n₹${data.tagOneWay}\n₹${data.tagReturn}\n₹${data.tagMonthly}\n" +
                "₹${data.oneWay}\n₹${data.jsonMemberReturn}\n₹${data.monthly}"

        // Returning true consumes the click, so the map's default handling does not run and the
        // info window is opened by hand. Each toll marker re-registers this listener and the
        // adapter, and each registration replaces the previous one.
        googleMap!!.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            true
        }
        googleMap!!.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null here makes the map use its default frame and ask getInfoContents for
            // the inner view.
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }
            override fun getInfoContents(marker: Marker): View? {
                // Untitled markers, the start and the end, fall back to the default contents.
                if (marker.title == null) {
                    return null
                }
                val infoWindow =
                    LayoutInflater.from(this@TollMapActivity).inflate(R.layout.layout_marker, null, false)
                val txtRoad: TextView = infoWindow.findViewById(R.id.txtRoad)
                val txtExit: TextView = infoWindow.findViewById(R.id.labelExit)
                val txtTagOnWay: TextView = infoWindow.findViewById(R.id.labelTagOnWay)
                val txtTagReturn: TextView = infoWindow.findViewById(R.id.labelTagReturn)
                val txtTagMonthly: TextView = infoWindow.findViewById(R.id.labelTagMonthly)
                val txtOneWay: TextView = infoWindow.findViewById(R.id.labelOneWay)
                val txtReturn: TextView = infoWindow.findViewById(R.id.labelReturn)
                val txtMonthly: TextView = infoWindow.findViewById(R.id.labelMonthly)
                val list = marker.snippet?.split("\n")
                txtRoad.text = list?.get(0) ?: ""
                txtExit.text = list?.get(1) ?: ""
                txtTagOnWay.text = list?.get(2) ?: ""
                txtTagReturn.text = list?.get(3) ?: ""
                txtTagMonthly.text = list?.get(4) ?: ""
                txtOneWay.text = list?.get(5) ?: ""
                txtReturn.text = list?.get(6) ?: ""
                txtMonthly.text = list?.get(7) ?: ""
                return infoWindow
            }
        })
    }
    /**
     * Marker icons take a raster image, so the drawable is painted at its intrinsic size onto an
     * ARGB bitmap. The resource must resolve to a drawable, or the !! below throws.
     */
    fun createMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable?.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable!!.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    /**
     * Divides a list into N sublists of size [chunkSize].
     *
     * For example, a list with the elements [1, 2, 3, 4, 5] divided into chunk size 2 will generate a list of
     * lists like this [[1, 2], [3, 4], [5]]
     *
     * @param chunkSize the maximum number of elements on chunk, should be > 0 or throws [IllegalArgumentException]
     *
     * @return a List of lists, divided into the specified chunk size
     */
    fun <T> List<T>.chunked(chunkSize: Int): List<List<T>> {
        require(chunkSize > 0) { "Invalid chunk size: $chunkSize" }
        // The capacity is only a hint: five elements with size 2 reserve 2 slots, and the list
        // grows to hold the third chunk. Each slice ends at the smaller of the last index and i +
        // chunkSize - 1, which lets the final chunk be short.
        return ArrayList<List<T>>((this.size / chunkSize))
            .apply {
                for (i in this@chunked.indices step chunkSize) {
                    val chunk = this@chunked.slice(i.rangeTo(min(this@chunked.size.dec(), i + chunkSize.dec())))
                    this.add(chunk)
                }
            }
    }
    /**
     * Draws the path as a 15-pixel geodesic polyline, then fits the camera to a box built from
     * only the first and last points, with 100 pixels of padding; intermediate points do not widen
     * the box. Any exception, such as one from an empty list, is logged and ends the drawing.
     */
    fun drawRoute(list : List<LatLng>) {
        try {
            googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(list)
                    .width(15f)
                    .color(resources.getColor(R.color.colorAccent))
                    .geodesic(true)
            )!!

            val builder = LatLngBounds.Builder()
            builder.include(list[list.size-1])
            builder.include(list[0])

            val bounds = builder.build()

            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            googleMap?.moveCamera(cu)
        }catch (e: Exception){
            Log.e("TAG", "drawRoute: ${e.message}", )
        }
    }

}
