/*
 * Shows a compass screen that feeds sensor readings into a compass view. onCreate builds the view
 * binding and a CompassSensorHelper with this activity as its listener. onStart and onStop start
 * and stop that helper, so readings arrive only while the screen is visible. The helper's
 * callbacks write the azimuth and the x, y, z rotation straight into the view's sensor value.
 */
package gps.maplocator.routeplanner.ui

import android.os.Bundle
import android.view.View
import app.binding.ActivityCompassBinding
import app.mapmenu.MapMenuActivity
import ads.AdUtils
import gps.maplocator.routeplanner.R
import map.nav.CompassSensorHelper

class CompassActivity : MapMenuActivity(), CompassSensorHelper.CompassListener {
    private var binding:ActivityCompassBinding?=null

    private var compassManager: CompassSensorHelper? = null
    fun onBackClicked(view: View) {
        onBackPressed()
    }
    /**
     * The azimuth is stored as the view's declination, and nothing here converts it first.
     */
    override fun onAzimuthChanged(azimuth: Float) {
        binding?.compassView?.sensorValue?.declination = azimuth
    }

    override fun onRotationChanged(x: Float, y: Float, z: Float) {
        binding?.compassView?.sensorValue?.setValues(x, y, z)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AdUtils.setupContainer(this,binding?.adContainer!!)
        val toolbar=binding?.toolbar
        toolbar?.txtTitle?.setText("Compass")
        toolbar?.toolBarIcon?.setVisibility(View.VISIBLE)
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener  {  view->
            onBackClicked(view)
        }
        compassManager = CompassSensorHelper(this)
        compassManager!!.setListener(this)
    }

    override fun onStart() {
        super.onStart()
        compassManager?.start()
    }

    override fun onStop() {
        compassManager?.stop()
        super.onStop()
    }
}
