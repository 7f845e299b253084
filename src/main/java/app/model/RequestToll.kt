/*
 * Models a toll-calculation request body whose properties Gson reads and writes under the JSON
 * keys given in each SerializedName annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null and is a var, so a caller can construct it empty and set fields
 * one by one.
 */
data class RequestToll(

	@field:SerializedName("fuelEfficiency")
	var fuelEfficiency: FuelEfficiency? = null,

	@field:SerializedName("returnPath")
	var returnPath: String? = null,

	@field:SerializedName("fuelPriceCurrency")
	var fuelPriceCurrency: String? = null,

	@field:SerializedName("truck")
	var truck: Truck? = null,

	@field:SerializedName("returnFloats")
	var returnFloats: Boolean? = null,

	@field:SerializedName("fuelPrice")
	var fuelPrice: Double? = null,

	@field:SerializedName("from")
	var from: From? = null,

	@field:SerializedName("to")
	var to: To? = null,

	@field:SerializedName("waypoints")
	var waypoints: List<Any>? = null,

	@field:SerializedName("departure_time")
	var departureTime: Any? = null,

	@field:SerializedName("vehicleType")
	var vehicleType: String? = null
)
