/*
 * Shows a set of landmark views and opens StreetViewActivity for the one that is tapped.
 * onCreateView inflates the layout and wires each landmark view's click listener to its own
 * handler. Each handler writes fixed coordinates into the fragment's two fields and then calls
 * showStreetView with the text of the matching title view. showStreetView reads those fields back
 * into intent extras, so the fields must be set before it runs. They keep the last tapped place
 * until the next tap.
 */
package app.stories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.CityTourBinding
import gps.maplocator.routeplanner.wonderPlce.StreetViewActivity

/**
 * There is no table of places: each place is a handler with its coordinates written inline. Adding
 * a place means a new handler and a new listener line in onCreateView.
 */
class CityTourFragment : BaseFragment() {
    /**
     * Set in onCreateView and read with safe calls. If it were null, the title lookups would pass
     * the text "null", because Kotlin's toString on a null receiver returns that string.
     */
    private var binding: CityTourBinding? = null
    /**
     * Coordinates of the last tapped place, in decimal degrees with west and south negative. Both
     * start at 0.0 and are read only by showStreetView.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    /**
     * Every handler below follows the same order: it stores the coordinates first and then passes
     * the title text. The order matters because showStreetView takes the position from the fields,
     * not from arguments.
     */
    private fun onAthensClick(view: View) {
        latitude = 37.9718236
        longitude = 23.7260803
        showStreetView(binding?.athensTitle?.text.toString())
    }

    private fun onBuckinghamPalaceClick(view: View) {
        latitude = 51.5012221
        longitude = -0.1414909
        showStreetView(binding?.buckinghamPalaceTitle?.text.toString())
    }

    private fun onBeijingClick(view: View) {
        latitude = 40.255907
        longitude = 116.2238958
        showStreetView(binding?.beijingTitle?.text.toString())
    }

    private fun onParisClick(view: View) {
        latitude = 48.8532374
        longitude = 2.3488473
        showStreetView(binding?.parisTitle?.text.toString())
    }

    private fun onRomeClick(view: View) {
        latitude = 41.8923203
        longitude = 12.4858752
        showStreetView(binding?.romeTitle?.text.toString())

    }

    private fun onBarcelonaClick(view: View) {
        latitude = 41.4035112
        longitude = 2.1742077
        showStreetView(binding?.barcelonaTitle?.text.toString())
    }

    private fun onTuscanyClick(view: View) {
        latitude = 43.3175621
        longitude = 11.3292846
        showStreetView(binding?.tuscanyTitle?.text.toString())
    }

    /**
     * Longitude is negative here, as in the London, Stonehenge and Edinburgh handlers, because
     * these points lie west of the prime meridian.
     */
    private fun onNewYorkClick(view: View) {
        latitude = 40.6887916
        longitude = -74.0438565
        showStreetView(binding?.newYorkTitle?.text.toString())
    }

    private fun onStonehengeClick(view: View) {
        latitude = 51.1789464
        longitude = -1.8265644
        showStreetView(binding?.stonehengeTitle?.text.toString())
    }

    private fun onTowerBridgeClick(view: View) {
        latitude = 51.505556
        longitude = -0.0753717
        showStreetView(binding?.towerBridgeTitle?.text.toString())
    }

    private fun onLondonCityClick(view: View) {
        latitude = 51.507833
        longitude = -0.078667
        showStreetView(binding?.londonCityTitle?.text.toString())
    }

    private fun onAmsterdamCentreClick(view: View) {
        latitude = 52.3584406
        longitude = 4.8810956
        showStreetView(binding?.amsterdamCentreTitle?.text.toString())
    }

    private fun onDubaiClick(view: View) {
        latitude = 25.1969043
        longitude = 55.2748701
        showStreetView(binding?.dubaiTitle?.text.toString())
    }

    /**
     * This is separate from onAmsterdamCentreClick, with its own coordinates and its own title
     * view, and it is wired to amsterdamView.
     */
    private fun onAmsterdamClick(view: View) {
        latitude = 52.3843198
        longitude = 4.5342040
        showStreetView(binding?.amsterdamTitle?.text.toString())
    }

    private fun onLouvreClick(view: View) {
        latitude = 48.8609523
        longitude = 2.3519306
        showStreetView(binding?.louvreTitle?.text.toString())
    }

    private fun onVaticanClick(view: View) {
        latitude = 41.9022246
        longitude = 12.4572285
        showStreetView(binding?.vaticanTitle?.text.toString())
    }

    private fun onEdinburghClick(view: View) {
        latitude = 55.9486733
        longitude = -3.1998505
        showStreetView(binding?.edinburghTitle?.text.toString())
    }

    private fun onEiffelTowerClick(view: View) {
        latitude = 48.8577776
        longitude = 2.2950742
        showStreetView(binding?.eiffelTowerTitle?.text.toString())
    }

    private fun onMeccaClick(view: View) {
        latitude = 21.4221486
        longitude = 39.8258528
        showStreetView(binding?.meccaTitle?.text.toString())
    }

    private fun onBigBenClick(view: View) {
        latitude = 51.5031866
        longitude = -0.1194305
        showStreetView(binding?.bigBenTitle?.text.toString())
    }

    private fun onParisMuseumClick(view: View) {
        latitude = 48.8603836
        longitude = 2.3405999
        showStreetView(binding?.parisMuseumTitle?.text.toString())
    }

     /**
      * Builds an explicit intent with the extras "lat" and "lang" as doubles and "title" as a
      * string, so the receiving activity must read the same keys. launchActivity, inherited from
      * BaseFragment, is given requireActivity(), which throws IllegalStateException if the
      * fragment is not attached.
      */
     fun showStreetView(title: String) {
        val intent = Intent(activity, StreetViewActivity::class.java)
        intent.putExtra("lat", latitude)
        intent.putExtra("lang", longitude)
        intent.putExtra("title", title)
        launchActivity(requireActivity(), intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves it to the fragment framework to attach the
        // returned root view itself.
        binding = CityTourBinding.inflate(inflater, container, false)
        // Each landmark view gets a lambda that forwards the clicked view to its own handler. The
        // order of these calls has no effect, since each handler is independent.
        binding?.athensView?.setOnClickListener {
            onAthensClick(
                it
            )
        }
        binding?.buckinghamPalaceView?.setOnClickListener {
            onBuckinghamPalaceClick(
                it
            )
        }
        binding?.dubaiView?.setOnClickListener {
            onDubaiClick(
                it
            )
        }
        binding?.louvreView?.setOnClickListener {
            onLouvreClick(
                it
            )
        }
        binding?.vaticanView?.setOnClickListener {
            onVaticanClick(
                it
            )
        }
        binding?.edinburghView?.setOnClickListener {
            onEdinburghClick(
                it
            )
        }
        binding?.eiffelTowerView?.setOnClickListener {
            onEiffelTowerClick(
                it
            )
        }
        binding?.meccaView?.setOnClickListener {
            onMeccaClick(
                it
            )
        }
        binding?.bigBenView?.setOnClickListener {
            onBigBenClick(
                it
            )
        }
        binding?.parisMuseumView?.setOnClickListener {
            onParisMuseumClick(
                it
            )
        }
        binding?.beijingView?.setOnClickListener {
            onBeijingClick(
                it
            )
        }
        binding?.parisView?.setOnClickListener {
            onParisClick(
                it
            )
        }
        binding?.romeView?.setOnClickListener {
            onRomeClick(
                it
            )
        }
        binding?.barcelonaView?.setOnClickListener {
            onBarcelonaClick(
                it
            )
        }
        binding?.tuscanyView?.setOnClickListener {
            onTuscanyClick(
                it
            )
        }
        binding?.newYorkView?.setOnClickListener {
            onNewYorkClick(
                it
            )
        }
        binding?.stonehengeView?.setOnClickListener {
            onStonehengeClick(
                it
            )
        }
        binding?.towerBridgeView?.setOnClickListener {
            onTowerBridgeClick(
                it
            )
        }
        binding?.londonCityView?.setOnClickListener {
            onLondonCityClick(
                it
            )
        }
        binding?.amsterdamCentreView?.setOnClickListener {
            onAmsterdamCentreClick(
                it
            )
        }
        binding?.amsterdamView?.setOnClickListener {
            onAmsterdamClick(
                it
            )
        }

        // Returns the inflated root. The binding stays in the field so the handlers can read the
        // title texts after creation.
        return binding?.root
    }

}
