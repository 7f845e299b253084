/*
 * Shows a place's title with a banner ad, and a button that asks a maps app for the street-level
 * view at the lat and lang extras.
 */
package gps.maplocator.routeplanner.wonderPlce

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import ads.AdUtils
import app.binding.StreetViewBinding
import app.mapmenu.MapMenuActivity
import gps.maplocator.routeplanner.R

/**
 * A place (extras "lat", "lang" = longitude, "title"); the button opens its street-level view in
 * the maps app.
 */
class StreetViewActivity : MapMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras read as 0.0, so the request then points at 0,0.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lang", 0.0)
        binding.toolBar.txtTitle.text = intent.getStringExtra("title")
        binding.toolBar.toolBarIcon.visibility = View.VISIBLE
        binding.toolBar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.toolBar.toolBarIcon.setOnClickListener { onBackPressed() }
        AdUtils.showBanner(this, binding.adsBanner65)
        binding.fab.setOnClickListener {
            try {
                // The google.streetview URI carries the point as cbll=latitude,longitude, e.g.
                // cbll=48.8584,2.2945, and needs an installed app that handles that scheme.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=$lat,$lng")))
            } catch (e: Exception) {
                Toast.makeText(this, "No maps app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
