/*
 * Collects a source and destination, a vehicle class, a fuel price and city and highway mileage,
 * then posts a toll route request and opens TollMapActivity when the request succeeds. Places come
 * from intent extras at start or from a place picker started through two result launchers, and
 * each pick replaces the stored Coordinate and its label. Pressing calculate checks the inputs and
 * then requests at once or only after a rewarded video, depending on isTollEnabled. The request
 * waits one second behind a loading dialog. A 200 response is kept in the companion field for
 * getTollResponse, and routeReady later feeds setTollEnabled on back press.
 */
package gps.maplocator.routeplanner.ui

import android.app.Dialog
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import binding.TollCalculatorBinding
import app.mapmenu.MapMenuActivity
import app.network.ApiClientBuilder
import model.Coordinate
import app.network.DirectionsApi
import app.model.FuelEfficiency
import app.model.From
import app.model.RequestToll
import app.model.ResponseToll
import app.model.Truck
import app.model.To
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import gps.maplocator.routeplanner.R
import ads.AdUtils
import think.outside.the.box.callback.RewardAdsCallback
import routing.RouteWaypoints
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class TollCalculatorActivity : MapMenuActivity() {

    private var binding: TollCalculatorBinding? = null
    private var source: Coordinate? = null
    private var destination: Coordinate? = null
    /**
     * Set to true only after a 200 response, and read only in onBackPressed.
     */
    var routeReady = false
    /**
     * fetchTollRoute matches these exact strings to vehicle codes, so a label renamed here without
     * changing that match would be sent as the Car code.
     */
    private val vehicleTypes = arrayOf("Car", "Bike", "Truck", "Bus")

    /**
     * Both launchers are registered as fields because registerForActivityResult must be called
     * before the activity reaches STARTED, and each routes its result to the matching handler.
     */
    private val sourcePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSourcePicked(result)
    }

    private val destinationPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDestinationPicked(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TollCalculatorBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.toolbar?.apply {
            txtTitle.text = "Toll Calculator"
            toolBarIcon.visibility = View.VISIBLE
            toolBarIcon.setImageResource(R.drawable.angle_left)
            toolBarIcon.setOnClickListener { onBackButtonClick() }
        }

        AdUtils.setup(this, binding?.layoutContainer!!)

        binding?.txtSource?.setOnClickListener { onSourceClick() }
        binding?.txtDestination?.setOnClickListener { onDestinationClick() }

        // When the screen is launched with extras, both places are read from the "source" and
        // "destination" keys and their addresses are shown, so calculate can go ahead without
        // using the picker.
        if (intent.extras != null) {
            source = intent.getSerializableExtra("source") as Coordinate
            destination = intent.getSerializableExtra("destination") as Coordinate
            binding?.txtSource?.text = source?.address
            binding?.txtDestination?.text = destination?.address
        }

        // The pro icon shows only when isTollEnabled is true, which is the same case where
        // onCalculateClick asks for a reward video.
        if (!isTollEnabled()) {
            binding?.btnCalculate?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding?.btnCalculate?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pro, 0, 0, 0)
        }

        val adapter = ArrayAdapter(this, R.layout.list_item, vehicleTypes)
        binding?.spinnerVehicleType?.setAdapter(adapter)
        binding?.spinnerVehicleType?.setSelection(0)

        binding?.btnCalculate?.setOnClickListener { onCalculateClick() }
    }

    private fun onBackButtonClick() {
        onBackPressed()
    }

    private fun onSourceClick() {
        openMapPicker(sourcePicker)
    }

    private fun onDestinationClick() {
        openMapPicker(destinationPicker)
    }

    /**
     * The checks run in order and each stops at the first failure with one snackbar. For example,
     * with both places set, a fuel price of "95.5" and an empty city mileage, the user sees "Enter
     * Fuel Price And Mileage" and no request is made.
     */
    private fun onCalculateClick() {
        if (source == null) {
            Snackbar.make(binding!!.mainLayout, "Choose Source Place", Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destination == null) {
            Snackbar.make(binding!!.mainLayout, "Choose Destination Place", Snackbar.LENGTH_SHORT).show()
            return
        }
        // Asked before any video, as a price or mileage that is not a number can't be sent.
        if (listOf(binding!!.edtFuelPrice, binding!!.edtCityMileage, binding!!.edtHighwayMileage).any { it.text.toString().toDoubleOrNull() == null }) {
            Snackbar.make(binding!!.mainLayout, "Enter Fuel Price And Mileage", Snackbar.LENGTH_SHORT).show()
            return
        }
        // The direct path passes isAds true, so a success opens the map through
        // startActivityClassWithAd. The reward path passes false, so the map is opened with a
        // plain startActivity.
        if (!isTollEnabled()) {
            startRouteRequest(true)
        } else {
            showRewardDialog("Toll Calculate", object : RewardAdsCallback {
                override fun onClose(success: Boolean, noAds: Boolean) {
                    // noAds is checked before success. A close that has ads but no success
                    // therefore sends nothing and shows nothing.
                    if (noAds) {
                        Toast.makeText(this@TollCalculatorActivity, "Video Ad not found..", Toast.LENGTH_LONG).show()
                    } else if (success) {
                        startRouteRequest(false)
                    }
                }
            })
        }
    }

    /**
     * A result other than RESULT_OK, such as the user backing out of the picker, keeps the
     * previous destination. If a coordinate extra is missing, it falls back to -1.0. Null data
     * throws at the not-null assertion, and that is caught and logged with the old destination
     * left in place.
     */
    private fun onDestinationPicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        try {
            val data = result.data
            val address = data?.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS")
            val lat = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
            val lng = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)
            binding?.txtDestination?.text = address
            destination = Coordinate(lat, lng, address)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works the same way as onDestinationPicked, but for the source label and field.
     */
    private fun onSourcePicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        try {
            val data = result.data
            val address = data?.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS")
            val lat = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
            val lng = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)
            binding?.txtSource?.text = address
            source = Coordinate(lat, lng, address)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the whole RequestToll from the current fields and views, then enqueues it. The
     * loading dialog is always dismissed in either callback. When a Coordinate is null, the label
     * text is geocoded instead, and a failed geocode leaves that lat and lng null.
     */
    private fun fetchTollRoute(isAds: Boolean, dialog: Dialog) {
        val requestToll = RequestToll()
        val from = From()
        val to = To()

        // source
        from.address = binding?.txtSource?.text.toString()
        source?.let {
            from.lat = it.latitude
            from.lng = it.longitude
        } ?: run {
            val geo = geocodeAddress(binding?.txtSource?.text.toString())
            from.lat = geo?.latitude
            from.lng = geo?.longitude
        }
        requestToll.from = from

        // destination
        to.address = binding?.txtDestination?.text.toString()
        destination?.let {
            to.lat = it.latitude
            to.lng = it.longitude
        } ?: run {
            val geo = geocodeAddress(binding?.txtDestination?.text.toString())
            to.lat = geo?.latitude
            to.lng = geo?.longitude
        }
        requestToll.to = to

        // vehicle type
        when {
            // An unmatched or missing selection falls back to the Car class.
            binding?.spinnerVehicleType?.selectedItem?.toString().equals("Bike") -> requestToll.vehicleType = "2AxlesMoto"
            binding?.spinnerVehicleType?.selectedItem?.toString().equals("Car") -> requestToll.vehicleType = "2AxlesAuto"
            binding?.spinnerVehicleType?.selectedItem?.toString().equals("Truck") -> requestToll.vehicleType = "2AxlesTruck"
            binding?.spinnerVehicleType?.selectedItem?.toString().equals("Bus") -> requestToll.vehicleType = "2AxlesBus"
            else -> requestToll.vehicleType = "2AxlesAuto"
        }
        requestToll.waypoints = RouteWaypoints.defaults()

        // fuel price
        requestToll.fuelPrice = binding?.edtFuelPrice?.text.toString().toDoubleOrNull()
        requestToll.fuelPriceCurrency = "INR"

        // fuel efficiency
        val fuelEfficiency = FuelEfficiency()
        fuelEfficiency.city = binding?.edtCityMileage?.text.toString().toDoubleOrNull()
        fuelEfficiency.hwy = binding?.edtHighwayMileage?.text.toString().toDoubleOrNull()
        fuelEfficiency.units = "kmpl"
        requestToll.fuelEfficiency = fuelEfficiency

        // truck restriction
        val truckRestriction = Truck()
        truckRestriction.truckRestrictionPenalty = "soft"
        requestToll.truck = truckRestriction

        requestToll.returnPath = "herePath"
        requestToll.returnFloats = true
        requestToll.departureTime = null

        // A new client and service are built on every request. enqueue runs the call off the main
        // thread, and Retrofit on Android delivers the callbacks on the main thread.
        val apiService = ApiClientBuilder().build()?.create(DirectionsApi::class.java)
        val call = apiService?.getTollRoutes(requestToll)
        call?.enqueue(object : Callback<ResponseToll> {
            override fun onResponse(call: Call<ResponseToll>, response: Response<ResponseToll>) {
                // Only a 200 stores the response, opens the map, dismisses the dialog and sets
                // routeReady. Other codes dismiss the dialog and say that no toll was found.
                if (response.code() == 200) {
                    setTollResponse(response.body())
                    if (isAds) {
                        startActivityClassWithAd(this@TollCalculatorActivity, TollMapActivity::class.java)
                    } else {
                        startActivity(Intent(this@TollCalculatorActivity, TollMapActivity::class.java))
                    }
                    dialog.dismiss()
                    routeReady = true
                } else {
                    dialog.dismiss()
                    Toast.makeText(this@TollCalculatorActivity, "Toll Not Found", Toast.LENGTH_LONG).show()
                }
            }

            // Reached on network errors or when the response cannot be converted. These show
            // "TimeOut", while non-200 codes show "Toll Not Found".
            override fun onFailure(call: Call<ResponseToll>, t: Throwable) {
                Log.e("TAG", "onFailure: " + t.message)
                dialog.dismiss()
                runOnUiThread { Toast.makeText(this@TollCalculatorActivity, "TimeOut", Toast.LENGTH_LONG).show() }
            }
        })
    }

    /**
     * Asks the Geocoder for up to five matches and uses only the first. It returns null when the
     * Geocoder returns null or throws an IOException.
     */
    private fun geocodeAddress(strAddress: String): LatLng? {
        var latLng: LatLng? = null
        try {
            val addresses = Geocoder(this).getFromLocationName(strAddress, 5)
            if (addresses == null) return null
            latLng = LatLng(addresses[0].latitude, addresses[0].longitude)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return latLng
    }

    /**
     * The source and destination checks are repeated here because this is the shared entry for
     * both the direct path and the reward path. The dialog can be cancelled, but the already
     * posted request still runs after the 1000 ms delay.
     */
    private fun startRouteRequest(isAds: Boolean) {
        if (source == null) {
            Snackbar.make(binding!!.mainLayout, "Choose Source Place", Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destination == null) {
            Snackbar.make(binding!!.mainLayout, "Choose Destination Place", Snackbar.LENGTH_SHORT).show()
            return
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_route_loading)
        dialog.show()

        // Handler() binds to the current thread's looper, which is the main thread in a click or
        // ad callback, so fetchTollRoute and its view reads run there.
        Handler().postDelayed({ fetchTollRoute(isAds, dialog) }, 1000)
    }

    /**
     * setTollEnabled is called only when isTollEnabled is false. It then receives routeReady, so
     * it gets true after a 200 response in this session and false otherwise.
     */
    override fun onBackPressed() {
        if (!isTollEnabled()) {
            setTollEnabled(routeReady)
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * A static holder that outlives this activity instance. Each 200 response overwrites it,
         * and the stored value may be null if the response body was null.
         */
        private var sharedTollResponse: ResponseToll? = null

        fun getTollResponse(): ResponseToll? {
            return sharedTollResponse
        }

        fun setTollResponse(response: ResponseToll?) {
            sharedTollResponse = response
        }
    }
}
