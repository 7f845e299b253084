/*
 * Declares the Retrofit endpoints; each method returns an unexecuted Call that the caller must
 * enqueue or execute, and relative paths resolve against the Retrofit base URL.
 */
package app.network

import app.model.RequestToll
import app.model.ResponseToll
import directions.DirectionsResponse
import map.nav.FuelItem
import qd.StoryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's HTTP calls: Google Directions (the whole URL is given) and the toll calculator
 * (a route's tolls and fuel cost), today's fuel prices and the wonder-place stories (one page).
 */
interface DirectionsApi {
    @GET
    fun getDirections(@Url url: String): Call<DirectionsResponse>

    @POST("toll/v1/origin-destination-waypoints")
    fun getTollRoutes(@Body request: RequestToll): Call<ResponseToll>

    @GET("fuel/prices")
    fun getFuelPrices(): Call<HashMap<String, List<FuelItem>?>>

    @GET("stories")
    fun getStories(@Query("page") page: String): Call<StoryResponse>
}
