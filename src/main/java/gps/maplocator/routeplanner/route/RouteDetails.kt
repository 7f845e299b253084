package gps.maplocator.routeplanner.route

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import api.ApiClientBuilder
import api.Coordinate
import api.DirectionsApi
import app.binding.RouteDetailBinding
import clock.AppExecutors
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import directions.DirectionsResponse
import dj.d_2
import dj.x_2
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.wonderPlce.StreetViewActivity
import app.mapmenu.MapMenuActivity
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import map.nav.PolylineDecoder
import r8.c_2
import r8.e_2
import app.route.RouteStopsAdapter
import app.stories.LocationListener2
import ads.AdUtils as EdgeToEdgeHelper

class RouteDetails : MapMenuActivity(), View.OnClickListener, e_2, LocationListener2 {
    internal var googleMap: c_2? = null
    private lateinit var gpsTracker: GpsTracker
    private var binding: RouteDetailBinding? = null
    private var database: AppDatabaseRoute? = null
    private var source: Coordinate? = null
    private var destination: Coordinate? = null
    /**
     * Holds a complete query pair, because buildDirectionsUrl appends it verbatim after the key.
     */
    private var travelMode = "mode=driving"
    private var stops: List<RouteStops> = ArrayList<RouteStops>()
    private var plan: RoutePlan = RoutePlan()

    override fun e(map: c_2) {
        googleMap = map
        MapStyleDialog.applyMapStyle(this, map)
        // Uses whatever position gpsTracker holds when the map becomes ready, not the route's
        // source.
        val currentLocation = LatLng(gpsTracker.latitude, gpsTracker.longitude)
        map.a(MarkerOptions().q(createMarkerIcon(this, R.drawable.ic_marker_to)).v(currentLocation).x(""))
        map.d(r8.b_2.d(currentLocation, 5f))
    }

    override fun onLocationSelected(lat: Double, lng: Double, address: String) {
        val intent = Intent(this, StreetViewActivity::class.java)
        intent.putExtra("lat", lat)
        intent.putExtra("lang", lng)
        intent.putExtra("title", address)
        startActivityWithAd(this, intent)
    }

    // Renders a vector drawable into a bitmap usable as a marker icon.
    private fun createMarkerIcon(c: Context, resId: Int): t8.a_2 {
        val vectorDrawable = i0.a_2.e(c, resId)!!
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
        return t8.b_2.a(bitmap)
    }

    private fun buildDirectionsUrl(): String {
        val source = "origin=" + source?.latitude + "," + source?.longitude
        val destination =
            "destination=" + destination?.latitude + "," + destination?.longitude
        var waypointsParam = ""
        for (i in stops.indices) {
            val point = stops[i]
            if (i == 0) {
                waypointsParam += "waypoints="
            }
            waypointsParam += point.latitude.toString() + "," + point.longitude + "|"
        }
        // With no stops the waypoints part stays empty. Otherwise it is "waypoints=" followed by
        // each stop and a "|", e.g. two stops give "waypoints=1.0,2.0|3.0,4.0|".
        val parameters = "$source&$destination&sensor=false&$waypointsParam"

        val apiKey = getString(R.string.google_maps_key)
        // The travel mode comes after the key, so logs that cut at "&key=" omit it.
        return "https://maps.googleapis.com/maps/api/directions/json?" + parameters + "&key=" + apiKey + "&" + travelMode
    }

    fun drawRoute(lineOptions: List<LatLng>) {
        val map = googleMap!!
        map.e()
        val polylineOptions = PolylineOptions()
            .f(lineOptions)
            .A(10f)
            .g(i0.a_2.c(this, R.color.colorAccent))
            .i(true)
        map.c(polylineOptions)

        val source = source
        map.a(
            MarkerOptions()
                .q(createMarkerIcon(this, R.drawable.ic_marker_))
                .v(LatLng(source!!.latitude!!, source.longitude!!))
        )

        val dest = destination
        map.a(
            MarkerOptions()
                .q(createMarkerIcon(this, R.drawable.ic_marker_to))
                .v(LatLng(dest!!.latitude!!, dest.longitude!!))
        )

        for (stop in stops) {
            map.a(
                MarkerOptions()
                    .q(
                        createMarkerIcon(
                            this,
                            R.drawable.ic_marker_
                        )
                    )
                    .v(LatLng(stop.latitude, stop.longitude))
            )
        }

        // The camera bounds use only source and destination; stops do not widen them.
        val builder = LatLngBounds.a_2()
        builder.b(LatLng(source!!.latitude!!, source.longitude!!))
        builder.b(LatLng(dest!!.latitude!!, dest.longitude!!))
        googleMap?.h(r8.b_2.c(builder.a(), 10))
    }

    private fun fetchDirections() {
        // drawRoute dereferences source and destination with !!, so both are checked before any
        // request is made.
        if (source == null) {
            Snackbar.f0(binding!!.rootLayout, "Choose Source Place", Snackbar.LENGTH_SHORT).T()
            return
        }
        if (destination == null) {
            Snackbar.f0(binding!!.rootLayout, "Choose Destination Place", Snackbar.LENGTH_SHORT)
                .T()
            return
        }

        val url = buildDirectionsUrl()
        Log.e("TAG", "onCreate: ${url.substringBefore("&key=")}")
        val client = ApiClientBuilder().build()
        val apiService = client?.b(DirectionsApi::class.java)


        val call: dj.b_2<DirectionsResponse>? = apiService?.getDirections(url)

        call?.Q(object : d_2<DirectionsResponse> {
            override fun a(
                call: dj.b_2<DirectionsResponse>,
                response: x_2<DirectionsResponse>
            ) {
                // Any status other than 200 leaves the summary text unchanged and draws nothing.
                if (response.b() == 200) {
                    Log.e("TAG", "onResponse: OKK")
                    val response = response.a()
                    val routes = response!!.routes!!
                    val points = ArrayList<LatLng>()
                    // Summed from leg values and divided by 1000 to get kilometres, so it is taken
                    // as metres; a Long keeps long multi-leg routes from overflowing.
                    var totalDistance = 0L
                    var totalDuration = 0

                    for (route in routes) {
                        for (leg in route!!.steps!!) {
                            // A missing field ends only the current leg. Distance or duration
                            // already added for that leg stays in the totals, and later legs still
                            // count.
                            try {
                                totalDistance += leg!!.distance!!.value!!.toLong()
                                totalDuration += leg.duration!!.value!!
                                for (step in leg.polylines!!) {
                                    for (latLng in PolylineDecoder().decodePolyline(
                                        step!!.polyline!!.points!!
                                    )) {
                                        points.add(LatLng(latLng.s, latLng.t))
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }

                    drawRoute(points)

                    val distanceKm = totalDistance / 1000.0
                    // Seconds split into days, hours and minutes, e.g. 90061 s gives 1 day, 3661 s
                    // left, 1 hour, 61 s left, 1 minute; leftover seconds are dropped.
                    val days = totalDuration / 86400
                    val remainSeconds = totalDuration - (days * 86400)
                    val hours = remainSeconds / 3600
                    val minutes = (remainSeconds - (hours * 3600)) / 60

                    // Zero parts are skipped, so under a minute yields an empty text, and a zero
                    // minute part leaves a trailing ", ".
                    var durationText = ""
                    if (days > 0) durationText += "${days}D, "
                    if (hours > 0) durationText += "${hours}H, "
                    if (minutes > 0) durationText += "${minutes}M"

                    val formattedDistance = "Distance : ${String.format("%.2f", distanceKm)} KM"
                    val formattedDuration = "Duration : $durationText"

                    binding?.routeTimeAndDistance?.text =
                        "${stops.size} Stops $formattedDuration ,$formattedDistance"
                }
            }

            override fun b(call: dj.b_2<DirectionsResponse>, t: Throwable) {
                Log.e("TAG", "onFailure:.. " + t.message)
            }
        })
    }

    override fun onClick(v: View?) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=${source?.latitude},${source?.longitude}&daddr=${destination?.latitude},${destination?.longitude}")
            )
            startActivity(intent)
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouteDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        EdgeToEdgeHelper.setup(this@RouteDetails, binding?.adContainerBanner!!)

        val mapFragment =
            supportFragmentManager.g0(R.id.map) as SupportMapFragment
        mapFragment.g(this)
        gpsTracker = GpsTracker(this)
        database = AppDatabaseRoute.getInstance(this)

        val routeId = intent.extras?.getInt("routeId")
        Log.e("TAG", "onCreate:id $routeId")

        val stopsAdapter = RouteStopsAdapter(
            this,
            R.layout.list_item_timeline_route_stops,
            this,
            this,
            "TypeAddMoreStopsRoutePlanner"
        )
        val stopsList = binding?.stopsList
        stopsList?.adapter = stopsAdapter

        // Load the route and its stops off the main thread: source first, then the stops, then the destination.
        AppExecutors.getInstance().getDiskIO().execute {

            // If extras are absent, routeId is null and this throws. If extras exist without the
            // key, getInt gives 0 and that id is queried.
            plan = database?.getRoutePlanDao()?.getRoutePlan(routeId!!)!!

            stops = database?.getRouteStopsDao()?.getRouteStops(routeId!!)!!

            source = Coordinate(plan.startLatitude, plan.startLongitude, plan.startAddress)
            destination = Coordinate(plan.endLatitude, plan.endLongitude, plan.endAddress)

            // The source and destination entries go only into the adapter, not into stops, so the
            // directions URL never lists them as waypoints.
            val stop = RouteStops()
            stop.routeId = plan.id!!
            stop.latitude = source!!.latitude!!
            stop.longitude = source!!.longitude!!
            stop.placeAddress = source!!.address
            stopsAdapter.addItem(stop)

            // The cast assumes the DAO returned an ArrayList.
            stopsAdapter.addItems(stops as ArrayList<RouteStops>)

            val stop1 = RouteStops()
            stop1.routeId = plan.id!!
            stop1.latitude = destination!!.latitude!!
            stop1.longitude = destination!!.longitude!!
            stop1.placeAddress = destination!!.address
            stopsAdapter.addItem(stop1)

            // The title and fetchDirections run on the UI thread because they touch views and show
            // a Snackbar. By this point source, destination and stops are already loaded.
            runOnUiThread {
                binding?.routeName?.text = plan.name
                fetchDirections()
            }
        }
    }
}
