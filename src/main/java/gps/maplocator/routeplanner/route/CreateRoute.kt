/*
 * Lets the user build a route from a name, a start, an end and an ordered list of stops, and saves
 * it as one RoutePlan row plus RouteStops rows. Each location comes back from a map picker through
 * one of three activity-result launchers. A picked start or end replaces sourcePlace or
 * destinationPlace, while a picked stop is appended to stops and the list view is rebuilt by
 * updateStopsList. Saving needs both ends: it disables the done button, copies the stops and
 * writes on the disk executor. It then returns to the main thread, which opens RouteDetails with
 * the new id after an interstitial closes.
 */
package gps.maplocator.routeplanner.route

import ads.AdUtils
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.CreateEditRoutePlanBinding
import clock.AppExecutors
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import gps.maplocator.routeplanner.R
import app.mapmenu.MapMenuActivity
import model.Coordinate
import app.route.DateFormatter
import app.route.PickedStopsAdapter
import think.outside.the.box.callback.AdsCallback

class CreateRoute : MapMenuActivity() {
    /**
     * Assigned in onCreate from AppDatabaseRoute.getInstance(this) and used only by
     * saveRouteInBackground.
     */
    var database: AppDatabaseRoute? = null
    lateinit var binding: CreateEditRoutePlanBinding
    /**
     * Set only by onSourcePicked; while it is null, adding stops and saving both stop with a
     * message.
     */
    var sourcePlace: Coordinate?=null
    /**
     * Set only by onDestinationPicked and checked after the source in the same three guards.
     */
    var destinationPlace: Coordinate?=null
    /**
     * Holds stops in the order they were picked. onStopPicked appends, onClearStopsClick empties,
     * and a save copies the list so that each index becomes the stop's stored position.
     */
    var stops: ArrayList<Coordinate?> = ArrayList<Coordinate?>()
    /**
     * The three launchers are field initializers, so they register while the activity is
     * constructed, before it starts, as registerForActivityResult requires. This one feeds
     * onStopPicked.
     */
    val mapLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        this.onStopPicked(
            result!!
        )
    }

    /**
     * Its result goes to onSourcePicked, which replaces the start instead of adding to a list.
     */
    val sourcePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? -> this.onSourcePicked(result) }

    val destinationPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            this.onDestinationPicked(
                result
            )
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =CreateEditRoutePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            txtTitle.text = "Create Route"
            toolBarIcon.visibility = View.VISIBLE
            toolBarIcon.setImageResource(R.drawable.angle_left)
            toolBarIcon.setOnClickListener { this@CreateRoute.onBackClick(it) }
        }
        AdUtils.showBanner(this, binding.adContainerBanner)
        database = AppDatabaseRoute.getInstance(this)
        // The default name is a fixed prefix plus the date as DateFormatter formats it. The text
        // view itself is what a save reads, so an edit made through showNameDialog is what gets
        // stored.
        binding.routeNameText.text= "Voice Gps Route "+DateFormatter().formatCurrentDate()
        binding.startLocationLayout.setOnClickListener { this.onSourceClick(it) }
        binding.endLocationLayout.setOnClickListener { view: View? -> this.onDestinationClick(view) }
        binding.addStopButton.setOnClickListener { view: View? -> this.onAddStopClick(view) }
        binding.addMoreButton.setOnClickListener { view: View? -> this.onAddMoreClick(view) }
        binding.doneRouteButton.setOnClickListener { view: View? -> this.onSaveRouteClick(view) }
        // Runs once here with stops empty, so the screen opens in its no-stops state: the empty
        // layout and addStopButton show, the list and addMoreButton are hidden.
        updateStopsList()
        binding.editRouteNameIcon.setOnClickListener { view: View? -> this.onEditNameClick(view) }
        binding.clearAllText.setOnClickListener { view: View? -> this.onClearStopsClick(view) }
    }

    private fun onEditNameClick(unused: View?) {
        showNameDialog()
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }
    private fun onClearStopsClick(view: View?) {
        stops.clear()
        this.updateStopsList()
    }

    private fun onDestinationClick(unused: View?) {
        // openMapPicker comes from MapMenuActivity; the launcher passed in decides which handler
        // receives the picked place.
        openMapPicker(this.destinationPickerLauncher)
    }

    private fun onDestinationPicked(result: ActivityResult?) {
        // Any result other than RESULT_OK, such as the user leaving the picker, keeps the previous
        // destination and its text.
        if (result!!.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            try {
                val address = if (data != null) data.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS") else null
                // The coordinates come from the picker's result extras; an absent extra reads as
                // -1.0.
                val lat = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
                val lng = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)
                binding.endLocationAddressText.text = address
                destinationPlace = Coordinate(lat, lng, address)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onNameConfirmed(inputEditText: EditText?, dialog: BottomSheetDialog, view: View?) {
        // Only a zero-length entry keeps the old name; text made of spaces has a length above zero
        // and becomes the name. The dialog closes in both cases.
        if (inputEditText?.text.toString().length == 0) {
            dialog.dismiss()
        } else {
            binding.routeNameText.text = inputEditText?.text.toString()
            dialog.dismiss()
        }
    }
    private fun onNameDialogClose(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * onAddStopClick and onAddMoreClick run the same checks and both open mapLauncher. The source
     * is checked first, so with neither end chosen only the source message shows.
     */
    private fun onAddStopClick(view: View?) {
        if (sourcePlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Source Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destinationPlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Destination Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        openMapPicker(this.mapLauncher)
    }
    private fun onAddMoreClick(view: View?) {
        if (sourcePlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Source Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destinationPlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Destination Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        openMapPicker(this.mapLauncher)
    }
    private fun onSaveRouteClick(view: View?) {
        if (sourcePlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Source Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        if (destinationPlace == null) {
            Snackbar.make(binding.rootLayout,"Choose Destination Place",Snackbar.LENGTH_SHORT).show()
            return
        }
        // A second tap while the first save runs is ignored, so the route is stored once.
        if (!binding.doneRouteButton.isEnabled) return
        // Nothing here turns the button back on; after the save, openRouteDetails leaves the
        // screen.
        binding.doneRouteButton.isEnabled = false
        // The database writes run on the disk executor, off the main thread, on a copy of the
        // stops, which the main thread may still change.
        val stopsToSave = ArrayList(stops)
        AppExecutors.getInstance().getDiskIO()
            .execute(Runnable { this.saveRouteInBackground(stopsToSave) })
    }
    private fun saveRouteInBackground(stops: List<Coordinate?>) {
        // The ends are read from the fields on the worker thread, while the stops arrive as the
        // copy made on the main thread.
        val startPlace: Coordinate? = sourcePlace
        val endPlace: Coordinate? = destinationPlace

        // 1. Create RoutePlan entity & insert
        val route = RoutePlan()
        route.setName(this.binding.routeNameText.text.toString())
        route.setStartAddress(startPlace?.address)
        route.setStartLatitude(startPlace?.latitude!!)
        route.setStartLongitude(startPlace?.longitude!!)
        route.setEndAddress( endPlace?.address)
        route.setEndLatitude(endPlace?.latitude!!)
        route.setEndLongitude(endPlace?.longitude!!)
        // insert returns the generated row id, which links each stop to this route and is later
        // passed to RouteDetails.
        val routeId: Long? = database?.getRoutePlanDao()?.insert(route)
        Log.e("TAG", "onCreate: $routeId")
        // 2. Insert stops
        // Each stop keeps its place in the list, as RouteDetails reads them ORDER BY position.
        var position = 0
        for (stop in stops) {
            val routeStops = RouteStops()
            // The Long id is narrowed with toInt here and again in the intent extra, so the stop
            // rows and the extra carry the same Int.
            routeStops.setRouteId(routeId?.toInt()!!) // Using the generated route ID
            routeStops.setLatitude(stop?.latitude!!)
            routeStops.setLongitude(stop?.longitude!!)
            routeStops.setPlaceAddress( stop?.address)
            // Example: stops [A, B, C] get positions 0, 1 and 2; an empty list inserts no stops,
            // and the route keeps only its two ends.
            routeStops.setPosition(position++)
            database?.getRouteStopsDao()?.insert(routeStops)
        }

        // 3. Navigate back to UI thread
        runOnUiThread {
            // This runs only after the route and every stop are inserted, so RouteDetails can find
            // the whole set for routeId.
            openRouteDetails(routeId)
        }
    }

    private fun openRouteDetails(id: Long?) {
        val i = Intent(this, RouteDetails::class.java)
            i.putExtra("routeId", id?.toInt()!!)
            // startActivity and finish wait for the ad's onClose callback, whatever isSuccess
            // holds, so this screen stays until the ad step ends.
            AdUtils.showInterstitial(this, false, object : AdsCallback {
                override fun onClose(isSuccess: Boolean) {
                    startActivity(i)
                    finish()
                }
            })

    }
    /**
     * Switches between the empty and filled layouts. When stops exist, it builds a new
     * PickedStopsAdapter over the stops list itself, not a copy, and it runs again after each add
     * or clear.
     */
    fun updateStopsList() {
        if (stops.isEmpty()) {
            binding.noStopsLayout.visibility=View.VISIBLE
            binding.addStopButton.visibility=View.VISIBLE
            binding.stopsLayout.visibility=View.GONE
            binding.addMoreButton.visibility=View.GONE
        } else {
            binding.stopsLayout.visibility=View.VISIBLE
            binding.addMoreButton.visibility=View.VISIBLE
            binding.noStopsLayout.visibility=View.GONE
            binding.addStopButton.visibility=View.GONE
            val stopsAdapter = PickedStopsAdapter(this, stops)
            binding.stopsRecyclerView.adapter= stopsAdapter
        }
    }

    /**
     * Works like onDestinationPicked for the start: only a RESULT_OK result replaces sourcePlace
     * and its address text.
     */
    private fun onSourcePicked(result: ActivityResult?) {
        if (result!!.resultCode == RESULT_OK) {
            val data = result.data
            try {
                val address: String? = if (data != null) data.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS") else null
                val lat = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
                val lng = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)
                binding.startLocationAddressText.text = address
                sourcePlace = Coordinate(lat, lng, address)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun onSourceClick(unused: View?) {
        openMapPicker(this.sourcePickerLauncher)
    }
    /**
     * Opens a bottom sheet filled with the current route name. Confirm goes to onNameConfirmed and
     * the close icon to onNameDialogClose, while a tap outside cancels without renaming.
     */
    fun showNameDialog() {
        val dialog = BottomSheetDialog(
            this@CreateRoute,
            R.style.Transparent
        )
        val window = dialog.window
        // requestFeature must run before setContentView, so the no-title flag is set first.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_create_new_route_layout)
        dialog.setCanceledOnTouchOutside(true)
        val inputEditText = dialog.findViewById<EditText>(R.id.edt_name)
        val confirmButton = dialog.findViewById<TextView>(R.id.btn_confirm)!!
        confirmButton.text= resources.getString(R.string.save)

        inputEditText?.setText(binding.routeNameText.getText())

        confirmButton.setOnClickListener{ v -> onNameConfirmed(inputEditText, dialog, v) }

        val dialogClose = dialog.findViewById<ImageView>(R.id.ivClose)
        // The close icon is looked up as optional; without it, confirming or tapping outside still
        // closes the sheet.
        if (dialogClose != null) {
            dialogClose.setOnClickListener{ v -> onNameDialogClose(dialog, v) }
        }
        dialog.show()
    }
    /**
     * Each picked stop is appended with no duplicate check, so choosing the same place twice
     * stores it twice. The list view is rebuilt right after the append.
     */
    private fun onStopPicked(result: ActivityResult?) {
        if (result!!.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            try {
                val address = data?.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS")
                val lat = data!!.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
                val lng = data.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)
                val  place = Coordinate(lat, lng, address)
                stops.add(place)
                updateStopsList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
