/*
 * Requests today's fuel prices through Retrofit and calls back once per load, with the parsed map
 * or with an empty one.
 */
package map.nav

import android.content.Context
import android.util.Log
import app.network.ApiClientBuilder
import app.network.DirectionsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads today's fuel prices, grouped by fuel, and hands them to the callback on the main thread
 * (an empty map when the prices can't be had).
 */
class FuelLoader(private val context: Context) {
    fun load(callback: (HashMap<String, List<FuelItem>?>) -> Unit) {
        ApiClientBuilder().build()!!.create(DirectionsApi::class.java).getFuelPrices()
            .enqueue(object : Callback<HashMap<String, List<FuelItem>?>> {
                override fun onResponse(call: Call<HashMap<String, List<FuelItem>?>>, response: Response<HashMap<String, List<FuelItem>?>>) {
                    // An error status or an empty body makes the body null, so the caller gets an
                    // empty map instead of null; on Android, Retrofit runs this callback on the
                    // main thread.
                    callback(response.body() ?: HashMap())
                }

                override fun onFailure(call: Call<HashMap<String, List<FuelItem>?>>, t: Throwable) {
                    // Network and parse failures are logged and also reported as an empty map.
                    Log.e("FuelLoader", "fuel prices: " + t.message)
                    callback(HashMap())
                }
            })
    }
}
