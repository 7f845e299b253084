/*
 * Starts a fuel price load through FuelLoader with the application context and discards the prices
 * it returns.
 */
package fuel

import map.nav.FuelLoader
import think.outside.the.box.AppClass

/**
 * Today's fuel prices under the name the area calculator gives them: fetch() loads them through
 * the app's fuel price loader (map.nav.FuelLoader); its caller reads no answer.
 */
class FuelPrice {
    fun fetch() {
        FuelLoader(AppClass.appContext()).load { }
    }
}
