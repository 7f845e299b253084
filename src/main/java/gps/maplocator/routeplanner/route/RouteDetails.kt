/*
 * Shows one saved route plan: it loads the plan and its stops from the route database on a disk
 * executor, lists source, stops and destination in a timeline adapter, and then asks the Google
 * Directions web API for the route. The step polylines in the response are decoded into one point
 * list, which drawRoute draws with markers, and the leg values are summed into a distance and
 * duration line. onMapReady and drawRoute share routePoints, so the route is drawn by whichever of
 * map readiness or the directions reply comes second. From this screen the user can also open the
 * route in an external maps app, open Street View for a chosen stop, or delete the plan with its
 * stops.
 */
package gps.maplocator.routeplanner.route

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.network.ApiClientBuilder
import model.Coordinate
import app.network.DirectionsApi
import app.binding.RouteDetailBinding
import clock.AppExecutors
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import directions.DirectionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.wonderPlce.StreetViewActivity
import app.mapmenu.MapMenuActivity
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import map.nav.PolylineDecoder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.route.RouteStopsAdapter
import app.stories.LocationSelectedListener
import ads.AdUtils

class RouteDetails : MapMenuActivity(), View.OnClickListener, OnMapReadyCallback, LocationSelectedListener {
    internal var googleMap: GoogleMap? = null
    private lateinit var gpsTracker: GpsTracker
    private var binding: RouteDetailBinding? = null
    private var database: AppDatabaseRoute? = null
    private var source: Coordinate? = null
    private var destination: Coordinate? = null
    /**
     * Passed on as a raw query fragment and appended last to the directions URL.
     */
    private var travelMode = "mode=driving"
    /**
     * Holds only the intermediate stops, not the two ends. The disk thread replaces it in
     * onCreate.
     */
    private var stops: List<RouteStops> = ArrayList<RouteStops>()
    /**
     * A blank placeholder until the disk thread loads the real plan; confirmDelete and the name
     * label read it after that.
     */
    private var plan: RoutePlan = RoutePlan()
    /** The last route drawn, kept for a map that becomes ready after the directions arrive. */
    private var routePoints: List<LatLng>? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        MapStyleDialog.applyMapStyle(this, map)
        // Drops a marker at the tracker's last position at zoom 5. drawRoute clears it once a
        // route is drawn.
        val currentLocation = LatLng(gpsTracker.latitude, gpsTracker.longitude)
        map.addMarker(MarkerOptions().icon(createMarkerIcon(this, R.drawable.ic_marker_to)).position(currentLocation).title(""))
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 5f))
        // Directions that arrived before the map was ready are drawn here.
        routePoints?.let { drawRoute(it) }
    }

    override fun onLocationSelected(lat: Double, lng: Double, address: String) {
        val intent = Intent(this, StreetViewActivity::class.java)
        intent.putExtra("lat", lat)
        // The longitude goes under the key "lang".
        intent.putExtra("lang", lng)
        intent.putExtra("title", address)
        startActivityWithAd(this, intent)
    }

    // Renders a vector drawable into a bitmap usable as a marker icon.
    private fun createMarkerIcon(c: Context, resId: Int): BitmapDescriptor {
        // The !! throws if the resource id yields no drawable.
        val vectorDrawable = ContextCompat.getDrawable(c, resId)!!
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun buildDirectionsUrl(): String {
        // Called only from fetchDirections, after it has checked that both ends are non-null.
        val source = "origin=" + source?.latitude + "," + source?.longitude
        val destination =
            "destination=" + destination?.latitude + "," + destination?.longitude
        var waypointsParam = ""
        // Each stop is written as "lat,lng|". For example, stops (1.0,2.0) and (3.0,4.0) give
        // "waypoints=1.0,2.0|3.0,4.0|". With no stops the parameter is empty and the query carries
        // a bare trailing "&".
        for (i in stops.indices) {
            val point = stops[i]
            if (i == 0) {
                waypointsParam += "waypoints="
            }
            waypointsParam += point.latitude.toString() + "," + point.longitude + "|"
        }
        val parameters = "$source&$destination&sensor=false&$waypointsParam"

        val apiKey = getString(R.string.google_maps_key)
        return "https://maps.googleapis.com/maps/api/directions/json?" + parameters + "&key=" + apiKey + "&" + travelMode
    }

    fun drawRoute(lineOptions: List<LatLng>) {
        // Stored before the map check so onMapReady can draw it later if the map is still null.
        routePoints = lineOptions
        val map = googleMap ?: return
        // Removes the current-location marker and any route drawn earlier before the new one is
        // added.
        map.clear()
        val polylineOptions = PolylineOptions()
            .addAll(lineOptions)
            .width(10f)
            .color(ContextCompat.getColor(this, R.color.colorAccent))
            .geodesic(true)
        map.addPolyline(polylineOptions)

        val source = source
        map.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(this, R.drawable.ic_marker_))
                .position(LatLng(source!!.latitude!!, source.longitude!!))
        )

        val dest = destination
        map.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(this, R.drawable.ic_marker_to))
                .position(LatLng(dest!!.latitude!!, dest.longitude!!))
        )

        for (stop in stops) {
            map.addMarker(
                MarkerOptions()
                    .icon(
                        createMarkerIcon(
                            this,
                            R.drawable.ic_marker_
                        )
                    )
                    .position(LatLng(stop.latitude, stop.longitude))
            )
        }

        // The camera bounds cover only the source and destination, with 10 pixels of padding.
        // Stops do not widen them.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(source!!.latitude!!, source.longitude!!))
        builder.include(LatLng(dest!!.latitude!!, dest.longitude!!))
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10))
    }

    private fun fetchDirections() {
        if (source == null) {
            // Both ends must be chosen; otherwise a snackbar explains which one is missing and no
            // request is made.
            Snackbar.make(binding!!.main, "Choose Source Place", Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destination == null) {
            Snackbar.make(binding!!.main, "Choose Destination Place", Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        val url = buildDirectionsUrl()
        // The URL is logged with everything from "&key=" onward cut off.
        Log.e("TAG", "onCreate: ${url.substringBefore("&key=")}")
        // If the builder returns null, the ?. calls skip the request and nothing is drawn.
        val client = ApiClientBuilder().build()
        val apiService = client?.create(DirectionsApi::class.java)


        val call: Call<DirectionsResponse>? = apiService?.getDirections(url)

        call?.enqueue(object : Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                // Only HTTP 200 is handled. Any other status leaves the map and the summary
                // unchanged.
                if (response.code() == 200) {
                    Log.e("TAG", "onResponse: OKK")
                    val response = response.body()
                    val routes = response!!.routes!!
                    val points = ArrayList<LatLng>()
                    var totalDistance = 0L
                    var totalDuration = 0

                    // The legs of every returned route go into the same point list and the same
                    // totals.
                    for (route in routes) {
                        for (leg in route!!.legs!!) {
                            // A leg with a missing field stops at that point and is skipped
                            // silently. If its distance was already added when the duration turns
                            // out missing, that distance stays in the total.
                            try {
                                totalDistance += leg!!.distance!!.value!!.toLong()
                                totalDuration += leg.duration!!.value!!
                                for (step in leg.steps!!) {
                                    // Decoded points are appended in step order, so the polyline
                                    // follows the legs in sequence.
                                    for (latLng in PolylineDecoder().decodePolyline(
                                        step!!.polyline!!.points!!
                                    )) {
                                        points.add(LatLng(latLng.latitude, latLng.longitude))
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }

                    drawRoute(points)

                    // The API gives metres and seconds. For example, 12345 m and 93784 s give
                    // 12.35 KM, 1 day, 7384 s left, 2 hours and 3 minutes.
                    val distanceKm = totalDistance / 1000.0
                    val days = totalDuration / 86400
                    val remainSeconds = totalDuration - (days * 86400)
                    val hours = remainSeconds / 3600
                    val minutes = (remainSeconds - (hours * 3600)) / 60

                    // Zero parts are left out, so the example reads "1D, 2H, 3M". A trip under one
                    // minute gives an empty duration.
                    var durationText = ""
                    if (days > 0) durationText += "${days}D, "
                    if (hours > 0) durationText += "${hours}H, "
                    if (minutes > 0) durationText += "${minutes}M"

                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    val formattedDistance = "Distance : ${String.format("%.2f", distanceKm)} KM"
                    val formattedDuration = "Duration : $durationText"

                    // The count covers only the intermediate stops, not the source and
                    // destination.
                    binding?.tvRouteStopsTimeAndDistance?.text =
                        "${stops.size} Stops $formattedDuration ,$formattedDistance"
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                // A network failure is only logged; the user sees no message.
                Log.e("TAG", "onFailure:.. " + t.message)
            }
        })
    }

    override fun onClick(v: View?) {
        try {
            // saddr and daddr hand the two ends to whatever app handles this maps URL. If no app
            // handles it, the exception is caught and ignored.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=${source?.latitude},${source?.longitude}&daddr=${destination?.latitude},${destination?.longitude}")
            )
            startActivity(intent)
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    // Asks first; the stops and the plan are deleted off the UI thread, then the screen closes and
    // RouteList reloads its plans in onResume.
    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setTitle("Deleting route: " + plan.name)
            .setPositiveButton("Delete") { _, _ ->
                AppExecutors.getInstance().getDiskIO().execute {
                    // The stops are deleted before their plan, and plan.id must be set, which the
                    // load in onCreate ensures.
                    database?.getRouteStopsDao()?.deleteByRouteId(plan.id!!)
                    database?.getRoutePlanDao()?.delete(plan)
                    // finish must run on the UI thread, so it is posted back from the disk thread.
                    runOnUiThread { finish() }
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouteDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The binding is non-null here, having just been inflated.
        AdUtils.setup(this@RouteDetails, binding?.adContainerBanner!!)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is returned asynchronously, so onMapReady may run before or after the directions
        // reply.
        mapFragment.getMapAsync(this)
        gpsTracker = GpsTracker(this)
        database = AppDatabaseRoute.getInstance(this)

        // getInt gives 0 when extras exist without this key, and null when there are no extras. In
        // the null case the !! below throws on the disk thread.
        val routeId = intent.extras?.getInt("routeId")
        Log.e("TAG", "onCreate:id $routeId")

        val stopsAdapter = RouteStopsAdapter(
            this,
            R.layout.list_item_timeline_route_stops,
            this,
            this,
            "TypeAddMoreStopsRoutePlanner"
        )
        val stopsList = binding?.rvStops
        stopsList?.adapter = stopsAdapter

        // Load the route and its stops off the main thread: source first, then the stops, then the destination.
        AppExecutors.getInstance().getDiskIO().execute {

            // plan and stops are written on the disk thread. They are read later on the UI thread,
            // inside runOnUiThread, once this block has set them.
            plan = database?.getRoutePlanDao()?.getRoutePlan(routeId!!)!!

            stops = database?.getRouteStopsDao()?.getRouteStops(routeId!!)!!

            source = Coordinate(plan.startLatitude, plan.startLongitude, plan.startAddress)
            destination = Coordinate(plan.endLatitude, plan.endLongitude, plan.endAddress)

            // The ends are wrapped as RouteStops only so the adapter shows them as the first and
            // last rows. They are never saved.
            val sourceStop = RouteStops()
            sourceStop.routeId = plan.id!!
            sourceStop.latitude = source!!.latitude!!
            sourceStop.longitude = source!!.longitude!!
            sourceStop.placeAddress = source!!.address

            val destinationStop = RouteStops()
            destinationStop.routeId = plan.id!!
            destinationStop.latitude = destination!!.latitude!!
            destinationStop.longitude = destination!!.longitude!!
            destinationStop.placeAddress = destination!!.address

            runOnUiThread {
                stopsAdapter.addItem(sourceStop)
                // The cast assumes the DAO returned an ArrayList.
                stopsAdapter.addItems(stops as ArrayList<RouteStops>)
                stopsAdapter.addItem(destinationStop)
                binding?.tvRouteName?.text = plan.name
                binding?.ivDeleteRoute?.setOnClickListener { confirmDelete() }
                // Runs only after the load, so source and destination are already set when the
                // null checks in fetchDirections run.
                fetchDirections()
            }
        }
    }
}
