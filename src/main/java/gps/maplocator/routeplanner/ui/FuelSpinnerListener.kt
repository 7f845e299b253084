/*
 * Forwards each spinner selection to FuelActivity, which shows the price list stored under the
 * chosen key.
 */
package gps.maplocator.routeplanner.ui

import app.compass.StringCallback
import map.nav.FuelItem

class FuelSpinnerListener(
    private val activity: FuelActivity,
    private val map: HashMap<String, List<FuelItem>?>
) : StringCallback {
    override fun onMessage(itemValue: String) {
        activity.showFuelList(map[itemValue])
    }
}
