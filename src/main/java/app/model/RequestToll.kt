package app.model

import vb.c_2

/**
 * Every property is nullable with a null default, so a no-argument constructor exists and callers
 * set only the fields they need.
 */
data class RequestToll(

	@field:c_2("fuelEfficiency")
	var fuelEfficiency: FuelEfficiency? = null,

	@field:c_2("returnPath")
	var returnPath: String? = null,

	@field:c_2("fuelPriceCurrency")
	var fuelPriceCurrency: String? = null,

	@field:c_2("truck")
	var truck: TruckRestriction? = null,

	@field:c_2("returnFloats")
	var returnFloats: Boolean? = null,

	@field:c_2("fuelPrice")
	var fuelPrice: Int? = null,

	@field:c_2("from")
	var from: From? = null,

	@field:c_2("to")
	var to: Waypoint? = null,

	@field:c_2("waypoints")
	var waypoints: List<Any>? = null,

	@field:c_2("departure_time")
	var departureTime: Any? = null,

	@field:c_2("vehicleType")
	var vehicleType: String? = null
)
