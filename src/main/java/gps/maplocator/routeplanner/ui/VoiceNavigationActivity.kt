/*
 * Lets the user speak a start and an end place, turns each spoken phrase into coordinates with
 * Geocoder, fetches a driving route through a Retrofit directions call, and draws it on a Google
 * Map with distance and duration text. Speech results come back through two activity-result
 * launchers into companion handlers, which write source and destination. fetchDirections reads
 * both places, decodes each step's polyline into one point list and hands it to drawRoute. The map
 * exists only after onMapReady, so drawing needs that callback to have run and both places to be
 * set. Routes are requested at once when isVoiceEnabled() is false, and otherwise only after a
 * rewarded-ad dialog reports a reward.
 */
package gps.maplocator.routeplanner.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.mapmenu.MapMenuActivity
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
import com.google.android.material.snackbar.Snackbar
import app.binding.ActivityVoiceNavigationBinding
import directions.DirectionsResponse
import directions.DirectionsRoute
import directions.RouteLeg
import directions.RouteStep
import gps.maplocator.routeplanner.R
import ads.AdUtils
import java.io.IOException
import app.network.ApiClientBuilder
import app.network.DirectionsApi
import model.Coordinate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import think.outside.the.box.callback.RewardAdsCallback
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import map.nav.PolylineDecoder

class VoiceNavigationActivity : MapMenuActivity(), OnMapReadyCallback {

    /**
     * Set in onCreate before any listener or callback can read it; all view access in this class
     * goes through it.
     */
    private var binding: ActivityVoiceNavigationBinding? = null

    /**
     * Start and end of the route. Each stays null until the intent extra (source only) or a
     * successful spoken lookup sets it, and fetchDirections stops early while either is null.
     */
    private var source: Coordinate? = null
    private var destination: Coordinate? = null
    /**
     * Null until onMapReady; drawRoute dereferences it with !!, so a route can only be drawn after
     * the map callback.
     */
    private var map: GoogleMap? = null
    /**
     * Set to true once a route has been drawn, and nothing in this class sets it back;
     * onBackPressed passes it to setVoiceEnabled.
     */
    private var routeShown: Boolean = false
    /**
     * Created in onCreate; onMapReady reads its latitude and longitude for the first marker.
     */
    private var currentLocation: GpsTracker? = null

    /**
     * Registered while the activity is being constructed, which the activity-result API requires
     * before the activity starts. The result goes to the companion handler together with this
     * activity, so the handler can write the private fields.
     */
    private val sourceSpeechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSourceSpeechResult(this, result)
        }
    /**
     * Same as the source launcher, but the result is routed to the destination handler.
     */
    private val destinationSpeechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDestinationSpeechResult(this, result)
        }

    /**
     * Replaces everything on the map with the given polyline plus start and end markers, then fits
     * the camera to both places. Needs map, source and destination set with non-null coordinates,
     * or the !! calls throw.
     */
    fun drawRoute(points: List<LatLng>) {
        // clear() also removes the current-location marker placed in onMapReady, so only the route
        // and its two markers remain.
        map!!.clear()
        val polylineOptions: PolylineOptions = PolylineOptions().addAll(points).width(15f)
            .color(resources.getColor(R.color.colorAccent)).geodesic(true)
        map!!.addPolyline(polylineOptions)
        map!!.addMarker(
            MarkerOptions().icon(
                createMarkerIcon(
                    this,
                    R.drawable.ic_marker_
                )
            ).position(LatLng(source!!.latitude!!, source!!.longitude!!))
        )
        map!!.addMarker(
            MarkerOptions().icon(
                createMarkerIcon(
                    this,
                    R.drawable.ic_marker_to
                )
            ).position(LatLng(destination!!.latitude!!, destination!!.longitude!!))
        )
        // newLatLngBounds with 100 px padding frames both ends. If the map has not been laid out
        // yet the call throws, and the catch leaves the camera where it was.
        try {
            val builder: LatLngBounds.Builder = LatLngBounds.Builder()
            builder.include(LatLng(source!!.latitude!!, source!!.longitude!!))
            builder.include(LatLng(destination!!.latitude!!, destination!!.longitude!!))
            val padding = 100
            map?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
        } catch (e2: Exception) {
            e2.message
        }
    }

    /**
     * Checks both places, requests a route for them, and on a 200 response sums the legs, draws
     * the line and fills the detail card. Any other status leaves the screen unchanged, and a
     * failure is only logged.
     */
    fun fetchDirections() {
        // The blink view stays hidden while a request is pending and is shown again only when a
        // route arrives, so its click handler can only be reached after a route.
        binding?.imageBlink?.visibility = View.GONE

        if (source == null) {
            Snackbar.make(binding!!.container, "Choose Source Place", Snackbar.LENGTH_SHORT).show()
            return
        }

        if (destination == null) {
            Snackbar.make(binding!!.container, "Choose Destination Place", Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        val origin = LatLng(source!!.latitude!!, source!!.longitude!!)
        val dest = LatLng(destination!!.latitude!!, destination!!.longitude!!)

        // The complete request URL is built here and passed as one string to getDirections.
        val url: String = buildDirectionsUrl(origin, dest)
        val client: Retrofit? = ApiClientBuilder().build()
        val api: DirectionsApi? = client?.create(DirectionsApi::class.java)

        val call: Call<DirectionsResponse>? = api?.getDirections(url)
        call?.enqueue(object : Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                if (response.code() == 200) {
                    Log.e("TAG", "onResponse: OKK")
                    val responseBody: DirectionsResponse? = response.body()
                    val routeList: List<DirectionsRoute?>? = responseBody?.routes

                    val pointList: MutableList<LatLng> = ArrayList<LatLng>()

                    var totalDistance: Long = 0
                    var totalDuration = 0

                    // Points are appended route by route, leg by leg, step by step, so the
                    // decoded segments join into one line from source to destination.
                    for (route: DirectionsRoute? in routeList!!) {
                        for (leg: RouteLeg? in route!!.legs!!) {
                            // Distance and duration are summed over every leg of every route; a
                            // missing value makes the !! throw inside the callback.
                            totalDistance += leg?.distance?.value!!.toLong()
                            totalDuration += leg.duration?.value!!

                            for (step: RouteStep? in leg.steps!!) {
                                val polyLineDetailsList: List<LatLng> =
                                    PolylineDecoder().decodePolyline(step!!.polyline!!.points!!)

                                for (point: LatLng in polyLineDetailsList) {
                                    pointList.add(LatLng(point.latitude, point.longitude))
                                }
                            }
                        }
                    }

                    drawRoute(pointList)

                    // Worked example: totalDuration 93784 gives days 1 with 7384 s left, hours 2
                    // with 184 s left, and minutes 3, so the text is "1D, 2H, 3M". Each part
                    // appears only when above zero, so 7200 gives "2H, " and anything under 60
                    // gives an empty string; leftover seconds are dropped.
                    val distanceInKm: Double = totalDistance / 1000.0
                    val days: Int = totalDuration / 86400
                    val secondsAfterDays = totalDuration - days * 86400
                    val hours: Int = secondsAfterDays / 3600
                    val secondsAfterHours: Int = secondsAfterDays - hours * 3600
                    val minutes = secondsAfterHours / 60
                    var str = ""
                    if (days > 0) {
                        str = days.toString() + "D, "
                    }
                    if (hours > 0) {
                        str += hours.toString() + "H, "
                    }
                    if (minutes > 0) {
                        str += minutes.toString() + "M"
                    }

                    // The total divided by 1000 is shown with two decimals, so 15678 becomes
                    // "15.68". String.format uses the default locale, so the decimal mark follows
                    // device settings.
                    val strDistance: String =
                        "Distance : " + String.format("%.2f", distanceInKm) + " KM"
                    val strDuration: String = "Duration : $str"
                    binding?.distanceTimeText?.text = strDistance
                    binding?.durationText?.text = strDuration

                    binding?.cardDetails?.visibility = View.VISIBLE
                    binding?.btnNavigate?.visibility = View.VISIBLE
                    binding?.imageBlink?.visibility = View.VISIBLE

                    // Records that a route is on screen, for onBackPressed.
                    setRouteShown(true)
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                Log.e("TAG", "onFailure:.. " + t.message)
            }
        })
    }

    /**
     * Only fetchDirections calls this in this class, and always with true.
     */
    fun setRouteShown(routeShown: Boolean) {
        this.routeShown = routeShown
    }

    /**
     * Stores the map, applies the style options and marks the current position at zoom 15.
     * currentLocation is assigned in onCreate right after getMapAsync, and the map callback runs
     * later on the main thread, so it is set by then; a null latitude or longitude makes the !!
     * throw.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Set up map style options
        setupMapStyleOptions(binding!!.imageMapType, map!!)

        MapStyleDialog.applyMapStyle(this, map)

        val manualLatLng: LatLng = LatLng(currentLocation?.latitude!!, currentLocation?.longitude!!)

        map?.addMarker(
            MarkerOptions()
                .icon(this.createMarkerIcon(this, R.drawable.ic_marker_to))
                .position(manualLatLng)
                .title("")
        )

        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(manualLatLng, 15f))
    }

    /**
     * Rasterizes a drawable resource into an ARGB_8888 bitmap at its intrinsic size so it can
     * serve as a marker icon. A drawable with no intrinsic size reports -1, which createBitmap
     * rejects, and a missing resource makes the !! throw.
     */
    fun createMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(
            context,
            vectorResId
        )!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Runs an endlessly repeating alpha animation on imageBlink as a timer: each repeat swaps
     * imageView's picture and replays the bounce animation. Repeat 1 shows the traffic-finder
     * image, repeat 2 directions and repeat 3 toll, and then the cycle starts again.
     */
    fun startBounceAnimation() {
        // Load the bounce animation
        val bounceAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)

        // Create an AlphaAnimation for the imageBlink view
        val alphaAnimation: Animation = AlphaAnimation(1.0f, 1.0f)
        // The 1500 ms duration sets how often onAnimationRepeat fires, and so how often the image
        // changes.
        alphaAnimation.duration = 1500
        alphaAnimation.startOffset = 50
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE

        // Captured by the listener and changed only there; its remainder modulo 3 picks the image.
        var animationCount = 0

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation) {
                animationCount++

                // Check if the animation count is a multiple of 3
                if (animationCount % 3 == 0) {
                    // Change the image to toll drawable and start bounce animation
                    binding?.imageView?.setImageResource(R.drawable.ic_toll_1)
                    binding?.imageView?.startAnimation(bounceAnimation)
                } else if (animationCount % 3 == 1) {
                    // Change the image to traffic_finder drawable
                    binding?.imageView?.setImageResource(R.drawable.ic_traffic_finder_1)
                    binding?.imageView?.startAnimation(bounceAnimation)
                } else {
                    // Change the image to directions drawable
                    binding?.imageView?.setImageResource(R.drawable.ic_directions)
                    binding?.imageView?.startAnimation(bounceAnimation)
                }
            }
        })

        // Start the AlphaAnimation for imageBlink view
        binding?.imageBlink?.startAnimation(alphaAnimation)
    }

    /**
     * When isVoiceEnabled() is false, routeShown is passed to setVoiceEnabled before leaving; when
     * it is already true nothing is changed.
     */
    override fun onBackPressed() {
        if (!isVoiceEnabled()) setVoiceEnabled(routeShown)
        super.onBackPressed()
    }

    /**
     * Inflates the layout, sets up ads and the toolbar, starts the map request and the location
     * tracker, then wires the speech, navigate, route and blink listeners and starts the image
     * animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceNavigationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        AdUtils.setup(this, binding!!.adContainer)

        val toolbarState = binding!!.toolbar
        toolbarState.txtTitle.text = "Voice Navigation"
        toolbarState.toolBarIcon.visibility = View.VISIBLE
        toolbarState.toolBarIcon.setImageResource(R.drawable.angle_left)
        // The toolbar back icon goes through onBackPressed, so the voice-flag handling there
        // applies to it too.
        toolbarState.toolBarIcon.setOnClickListener { onBackPressed() }

        // Initialize Google Map
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
        currentLocation = GpsTracker(this)

        // When extras are present they must carry a Coordinate under "source". It fills in the
        // source, so only the destination has to be spoken.
        if (intent.extras != null) {
            source = intent.getSerializableExtra("source") as Coordinate
            binding?.searchPlace?.text = source!!.address
        }

        // proMode visibility is decided once here from isVoiceEnabled(); it is not updated if that
        // value changes while the screen is open.
        if (!isVoiceEnabled()) {
            binding?.proMode?.visibility = View.GONE
        } else {
            binding?.proMode?.visibility = View.VISIBLE
        }

        // Both place fields launch free-form speech recognition in US English. A device with no
        // recognizer throws ActivityNotFoundException, which becomes a toast.
        binding?.searchPlace?.setOnClickListener { view ->
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            try {
                sourceSpeechLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    applicationContext,
                    "This device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding?.destinationPlace?.setOnClickListener { view ->
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            try {
                destinationSpeechLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    applicationContext,
                    "This device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Puts the two places as saddr and daddr lat,lng pairs into a maps URL and opens it with
        // ACTION_VIEW, so whichever app handles the URL does the navigation.
        binding?.btnNavigate?.setOnClickListener { view ->
            val gmmIntentUri: Uri = Uri.parse(
                "http://maps.google.com/maps?saddr=" + source?.latitude
                    .toString() + "," + source?.longitude.toString() +
                        "&daddr=" + destination?.latitude.toString() + "," + destination?.longitude.toString()
            )

            val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        }

        // When isVoiceEnabled() is false the route is fetched at once. Otherwise it is fetched
        // only if the reward dialog closes with an ad found and a reward earned, and closing
        // without a reward does nothing.
        binding?.btnVoiceNavigation?.setOnClickListener { view ->
            if (!isVoiceEnabled()) {
                fetchDirections()
            } else {
                showRewardDialog(
                    "Voice Navigate",
                    object : RewardAdsCallback {
                        override fun onClose(
                            rewardEarned: Boolean,
                            adNotFound: Boolean
                        ) {
                            if (adNotFound) {
                                Toast.makeText(
                                    this@VoiceNavigationActivity,
                                    "Video Ad not found..",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (rewardEarned) {
                                fetchDirections()
                            }
                        }
                    })
            }
        }

        startBounceAnimation()

        // Opens the route dialog only when both places are set; otherwise the click is ignored.
        binding?.imageBlink?.setOnClickListener {
            if ((source != null) && (destination != null)) {
                showRouteDialog(this, source!!, destination!!)
            }
        }
    }

    /**
     * Style options are applied again on every resume once the map exists; the first time is done
     * in onMapReady.
     */
    override fun onResume() {
        super.onResume()

        if (map != null) {
            setupMapStyleOptions(binding!!.imageMapType, map!!)
        }
    }

    //build Google map direction url according to source and destination
    fun buildDirectionsUrl(source: LatLng, destination: LatLng): String {
        // Example: origin (1.5, 2.5) and destination (3.0, 4.0) give
        // ...json?origin=1.5,2.5&destination=3.0,4.0&sensor=false&key=<key>&mode=driving. The
        // doubles are turned into text with Double.toString, so a point is the decimal mark
        // whatever the locale.
        var url: String =
            "origin=" + source.latitude + "," + source.longitude
        url += "&" + "destination=" + destination.latitude + "," + destination.longitude
        url += "&sensor=false"

        url =
            "https://maps.googleapis.com/maps/api/directions/json?" + url + "&key=" + getString(R.string.google_maps_key) + "&mode=driving"

        return url
    }

    /**
     * Asks for up to five matches for the text but uses only the first. Returns null when the
     * geocoder gives no list or throws an IOException, whose stack trace is printed. Callers then
     * hit ll!!, and their catch turns that into the place-not-found toast.
     */
    fun geocodeAddress(strAddress: String): LatLng? {
        val coder: Geocoder = Geocoder(this)
        var ll: LatLng? = null
        try {
            // When no match is found the list is empty, and get(0) throws an exception that
            // IOException does not catch. The speech handlers below catch it, so the old place
            // stays as it was, and they say so.
            val list: MutableList<Address>? = coder.getFromLocationName(strAddress, 5)
            if (list == null) {
                return null
            }
            val loc: Address = list.get(0)
            ll = LatLng(loc.latitude, loc.longitude)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ll
    }

    /**
     * The handlers live here and take the activity as a parameter; because they sit inside the
     * class, they can still write its private source, destination and binding.
     */
    companion object {
        /**
         * Only the first recognition result is used. If geocoding finds nothing, the place stays
         * as it was and a toast says so.
         */
        fun onSourceSpeechResult(activity: VoiceNavigationActivity, result: ActivityResult) {
            // Any result code other than RESULT_OK, such as a cancelled recognizer, leaves the
            // source untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                val res: ArrayList<String?> =
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                if (res.size > 0) {
                    try {
                        val search: String? = res.get(0)
                        val ll = activity.geocodeAddress(search!!)
                        // The spoken text is kept as the Coordinate's address and is also shown on
                        // the source label.
                        activity.source = Coordinate(ll!!.latitude, ll.longitude, search)
                        activity.binding?.searchPlace?.text = search
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Place not found", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Same flow as the source handler, but it fills destination and the destination label; a
         * failed lookup leaves the destination as it was.
         */
        fun onDestinationSpeechResult(activity: VoiceNavigationActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val res: ArrayList<String?> =
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                if (res.size > 0) {
                    try {
                        val search: String? = res.get(0)
                        val ll = activity.geocodeAddress(search!!)
                        activity.destination = Coordinate(ll!!.latitude, ll.longitude, search)
                        activity.binding?.destinationPlace?.text = search
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Place not found", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
