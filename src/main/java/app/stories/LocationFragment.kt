/*
 * Shows a set of landmark cards and opens StreetViewActivity for the card that is tapped. Each
 * card's click handler stores that landmark's fixed coordinates in the fragment's fields, then
 * calls openStreetView with the card's title. openStreetView reads the fields rather than taking
 * coordinates as arguments, so the handlers must set latitude and longitude before calling it.
 */
package app.stories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseFragment
import app.binding.WonderPlaceFragmentBinding

import gps.maplocator.routeplanner.wonderPlce.StreetViewActivity

class LocationFragment : BaseFragment() {
    /**
     * Holds the coordinates of the last tapped landmark in decimal degrees; both stay 0.0 until a
     * card is tapped.
     */
    var longitude:Double = 0.0
    var latitude:Double= 0.0
    var binding: WonderPlaceFragmentBinding? = null
      /**
       * Sends the current field values under the keys "lat" and "lang", so callers set the
       * coordinates first. requireActivity throws IllegalStateException if the fragment is no
       * longer attached.
       */
      fun openStreetView(title:String){
        val intent=Intent(activity,StreetViewActivity::class.java)
        intent.putExtra("lat",latitude)
        intent.putExtra("lang",longitude)
        intent.putExtra("title",title)
        val activity = requireActivity()
        launchActivity(activity, intent)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WonderPlaceFragmentBinding.inflate(inflater, container, false)
        binding?.apply {

            // Every handler follows the same order: set the coordinates, then open the view.
            // Southern latitudes and western longitudes are negative, as in -22.951876, -43.210476
            // below.
            clChichenBg.setOnClickListener {
                latitude=20.684335
                longitude=-88.567761
                openStreetView(tvChichenTitle.text.toString())
            }
            clChristTheRedeemerBg.setOnClickListener {
                latitude=-22.951876
                longitude= -43.210476

                openStreetView(tvChristTheRedeemerTitle.text.toString())
            }
            clTheColosseumBg.setOnClickListener {
                latitude=41.890250
                longitude=12.492242

                openStreetView(tvTheColosseumTitle.text.toString())
            }
            clGreatWallOfChinaBg.setOnClickListener {
                latitude=40.44123170
                longitude=116.5593667

                openStreetView(tvGreatWallOfChinaTitle.text.toString())
            }
            clMachuPicchuBg.setOnClickListener {
                latitude=-13.163078
                longitude=-72.544952

                openStreetView(tvMachuPicchuTitle.text.toString())
            }
            clPetraJordenBg.setOnClickListener {
                latitude=30.328491
                longitude= 35.444362

                openStreetView(tvPetraJordenTitle.text.toString())
            }
            clGreatPyramidBg.setOnClickListener {
                latitude=29.979272
                longitude=31.134631

                openStreetView(tvGreatPyramidTitle.text.toString())
            }

            clTajMahalBg.setOnClickListener {
                latitude=27.175063
                longitude=78.042155

                openStreetView(tvTajMahalTitle.text.toString())
            }

        }
        // The binding was assigned just above, so this returns the inflated root view.
        return binding?.root
    }


}
