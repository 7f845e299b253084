/*
 * Place picker. The map loads asynchronously and, once ready, opens at the device's last known
 * position. The search button geocodes a name and moves the camera there. The select button
 * reverse-geocodes the camera centre and returns its address, latitude and longitude as the
 * activity result. Until onMapReady runs, map is null, so a search only geocodes and a selection
 * does nothing.
 */
package gps.maplocator.routeplanner.pickLocation

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.mapmenu.MapMenuActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import gps.maplocator.routeplanner.R
import map.nav.GpsTracker
import map.nav.MapStyleDialog
import java.io.IOException

/**
 * Place picker: the user moves the map (or searches a place by name) until the pin in the centre
 * is on the place, then selects it. The result carries the place's address and coordinates.
 */
class MapActivity : MapMenuActivity(), OnMapReadyCallback {
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_location)
        (supportFragmentManager.findFragmentById(R.id.pickMap) as SupportMapFragment).getMapAsync(this)
        findViewById<Button>(R.id.pickSearchButton).setOnClickListener {
            search(findViewById<EditText>(R.id.pickSearchText).text.toString())
        }
        findViewById<Button>(R.id.pickSelectButton).setOnClickListener { select() }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        MapStyleDialog.applyMapStyle(this, googleMap)
        val tracker = GpsTracker(this)
        // GpsTracker gives 0.0, 0.0 without permission or a known fix, so the map then opens at
        // that point, at zoom 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(tracker.latitude, tracker.longitude), 15f))
    }

    private fun search(name: String) {
        val found = try {
            // Only the first match is used; no match, a null list or an IOException all become
            // null and lead to the toast.
            Geocoder(this).getFromLocationName(name, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (found == null) {
            Toast.makeText(this, "Place not found", Toast.LENGTH_SHORT).show()
            return
        }
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(found.latitude, found.longitude), 15f))
    }

    private fun select() {
        // The camera target is the point under the centred pin; without a ready map the picker
        // stays open.
        val target = map?.cameraPosition?.target ?: return
        val address = try {
            Geocoder(this).getFromLocation(target.latitude, target.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            null
        }
        // When geocoding finds no address or fails, the address falls back to the coordinates as
        // text, e.g. "48.85, 2.35"; latitude and longitude are always sent as doubles.
        setResult(RESULT_OK, Intent()
            .putExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS", address ?: "${target.latitude}, ${target.longitude}")
            .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", target.latitude)
            .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", target.longitude))
        finish()
    }
}
