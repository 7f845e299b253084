/*
 * Shows a map with live traffic centred on the device's position and, when source and destination
 * coordinates arrive as intent extras, requests driving directions and draws the route. onCreate
 * reads the extras and asks for the map asynchronously. onMapReady sets up the map, but only once
 * location permission is held; the permission result re-enters it. fetchDirections enqueues a
 * Retrofit call whose response handler flattens every step's encoded polyline into one point list
 * and hands it to drawRoute. source, destination and googleMap are the state these methods share.
 */
package gps.maplocator.routeplanner.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.ActivityTrafficFinderBinding
import app.mapmenu.MapMenuActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import ads.AdUtils
import gps.maplocator.routeplanner.R
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import map.nav.PolylineDecoder
import app.network.ApiClientBuilder
import model.Coordinate
import app.network.DirectionsApi
import directions.DirectionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrafficFinderActivity : MapMenuActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityTrafficFinderBinding
    private var gpsTracker: GpsTracker? = null
    private var googleMap: GoogleMap? = null
    /**
     * Stays null when the activity starts without extras, in which case no route is fetched.
     */
    var source: Coordinate? = null
    var destination: Coordinate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.txtTitle.text="Traffic Finder"
        binding.toolbar.toolBarIcon.visibility=View.VISIBLE
        binding.toolbar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.toolbar.toolBarIcon.setOnClickListener { onBackPressed() }
        AdUtils.applyEdgeToEdge(this, binding.adContainer)
        if (intent.extras!=null){
            // Both casts are to non-null Coordinate, so any extras bundle must carry both keys
            // with Coordinate values.
            source = intent.getSerializableExtra("source") as Coordinate
            destination = intent.getSerializableExtra("destination") as Coordinate
        }
        gpsTracker = GpsTracker(this)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)


    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap=googleMap
        MapStyleDialog.applyMapStyle(this,this.googleMap!!)
        // The tracker's position is read before the permission check, and the !! requires both
        // latitude and longitude to be non-null here.
        val latLng= LatLng(gpsTracker?.latitude!!,gpsTracker?.longitude!!)
        // Without permission this returns early; once the user grants it, onRequestPermissionsResult
        // runs this again, and the route is fetched then.
        if (!hasLocationPermission()) {
            // Permission not granted, request location
            requestLocationPermission()
            return
        }
        // Enabling the my-location layer is only reached after the permission check above.
        this.googleMap?.isMyLocationEnabled = true
        this.googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        this.googleMap?.isTrafficEnabled = true
        this.googleMap?.addMarker(
            MarkerOptions().position(latLng!!).title(""))
        this.googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng!!, 15f)
        )
        // Directions are requested only when both ends arrived as extras; otherwise the map just
        // shows traffic around the current position.
        if (source!=null && destination!=null){
            fetchDirections()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull keeps an empty grantResults array from throwing and treats it as not
        // granted.
        if (requestCode == 45 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // The tracker read no position without the permission, so it reads again.
            gpsTracker = GpsTracker(this)
            // Re-runs setup only if the map is already ready; if not, the pending getMapAsync
            // callback will run it later.
            googleMap?.let { onMapReady(it) }
        }
    }

    /**
     * Turns a vector drawable into a bitmap marker icon, because BitmapDescriptorFactory takes a
     * bitmap here, not a drawable.
     */
    fun createMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        // Bounds match the bitmap size so the drawable fills it exactly; createBitmap needs a
        // positive intrinsic width and height.
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun buildDirectionsUrl(start: LatLng, end: LatLng): String {
        val urlOrigin = "origin=" + start.latitude + "," + start.longitude
        val urlDest = "destination=" + end.latitude + "," + end.longitude
        // Coordinates are appended as Double text, so start 51.5, -0.12 gives origin=51.5,-0.12;
        // the whole URL is passed to getDirections.
        return "https://maps.googleapis.com/maps/api/directions/json?$urlOrigin&$urlDest&sensor=false&&key=${getString(R.string.google_maps_key)}&mode=driving"
    }

    fun drawRoute(points: MutableList<LatLng>) {
        // clear removes the position marker added in onMapReady, leaving only the route and its
        // two end markers.
        googleMap!!.clear()
        googleMap?.addPolyline(
            PolylineOptions().addAll(points).width(15f).color(ContextCompat.getColor(this, R.color.colorAccent)).geodesic(true)
        )!!
        googleMap!!.addMarker(
            MarkerOptions().icon(createMarkerIcon(this@TrafficFinderActivity, R.drawable.ic_marker_))
                .position(LatLng(source!!.latitude, source!!.longitude))
        )
        googleMap!!.addMarker(
            MarkerOptions().icon(createMarkerIcon(this@TrafficFinderActivity, R.drawable.ic_marker_to))
                .position(LatLng(destination!!.latitude, destination!!.longitude))
        )
        // The bounds span just the two end points, not every route point, so a detour beyond them
        // can fall outside the view.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(source!!.latitude, source!!.longitude))
        builder.include(LatLng(destination!!.latitude, destination!!.longitude))
        val bounds = builder.build()
        // The 400 is padding in pixels kept clear on each side of the bounds.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 400))
    }

    fun fetchDirections() {
        val origin = LatLng(source!!.latitude, source!!.longitude)
        val dest = LatLng(destination!!.latitude, destination!!.longitude)
        val url: String = buildDirectionsUrl(origin, dest)
        val retrofitClient = ApiClientBuilder()
        val api: DirectionsApi? = retrofitClient.build()?.create(DirectionsApi::class.java)
        val call: Call<DirectionsResponse>? = api?.getDirections(url)
        call?.enqueue(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                // Any status other than 200 leaves the map as onMapReady set it, with nothing
                // drawn.
                if (response.code() != 200) {
                    return
                }
                Log.e("TAG", "onResponse: OKK")
                val routes = response.body()?.getRoutes()
                // Points from all routes, legs and steps are appended in response order, so two
                // legs of three steps each yield six decoded segments joined end to end.
                val currentRoute: MutableList<LatLng> = ArrayList<LatLng>()
                for (route in routes!!) {
                    for (leg in route!!.getLegs()!!) {
                        // These parses throw if a leg lacks a distance or duration value, so such
                        // a response stops before drawing.
                        val dist = leg!!.getDistance()?.getValue()?.toString()!!.toLong()
                        val segSeconds = leg!!.getDuration()?.getValue()?.toString()!!.toInt()
                        for (step in leg!!.getSteps()!!) {
                            val decoder = PolylineDecoder()
                            val decodedPath = decoder.decodePolyline(step!!.getPolyline()!!.getPoints()!!)
                            for (point in decodedPath) {
                                currentRoute.add(LatLng(point.latitude, point.longitude))
                            }
                        }
                    }
                }
                // Retrofit delivers this callback on Android's main thread, which is where map
                // calls must run.
                drawRoute(currentRoute)
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                // A failed call is only logged, so the map keeps its traffic view with no route.
                Log.e("TAG", "onFailure:.. " + t.message)
            }
        })
    }
}
