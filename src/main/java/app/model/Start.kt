package app.model

import java.io.Serializable
import vb.c_2

/**
 * Every property is nullable and defaults to null, so a key absent from the data leaves its
 * property null, and callers must check before use. The annotation strings set each key and mix
 * snake_case with camelCase. Java serialization of a Start with a non-null arrival or linestring
 * throws NotSerializableException unless Arrival and Linestring are also Serializable.
 */
data class Start(
    @c_2("country")val country: String? = null,
    @c_2("is_link_shared")val isLinkShared: Boolean? = null,
    @c_2("arrival")val arrival: Arrival? = null,
    @c_2("latitude")val latitude: Double? = null,
    @c_2("type")val type: String? = null,
    @c_2("tagMonthlyCost")val tagMonthlyCost: Int? = null,
    @c_2("roadName")val roadName: String? = null,
    @c_2("has_weight")val hasWeight: Boolean? = null,
    @c_2("nhai")val nhai: Boolean? = null,
    @c_2("endId")val endId: Int? = null,
    @c_2("exchangeRate")val exchangeRate: Double? = null,
    @c_2("road")val road: String? = null,
    @c_2("tollgroup")val tollgroup: Int? = null,
    @c_2("endDay")val endDay: Int? = null,
    @c_2("currency")val currency: String? = null,
    @c_2("startTime")val startTime: String? = null,
    @c_2("id")val id: Int? = null,
    @c_2("state")val state: String? = null,
    @c_2("tollgroup1")val tollgroup1: Int? = null,
    @c_2("lat")val lat: Double? = null,
    @c_2("height")val height: Int? = null,
    @c_2("tollgroup2")val tollgroup2: Int? = null,
    @c_2("longitude")val longitude: Double? = null,
    @c_2("geoFenceId")val geoFenceId: Int? = null,
    @c_2("lng")val lng: Double? = null,
    @c_2("timeZoneId")val timeZoneId: String? = null,
    @c_2("startDay")val startDay: Int? = null,
    @c_2("tagReturnCost")val tagReturnCost: Int? = null,
    @c_2("length")val length: Int? = null,
    @c_2("isExpressLane")val isExpressLane: Boolean? = null,
    @c_2("highToll")val highToll: Boolean? = null,
    @c_2("has_variable_tolls")val hasVariableTolls: String? = null,
    @c_2("returnCost")val returnCost: Int? = null,
    @c_2("oneWayCost")val oneWayCost: Int? = null,
    @c_2("startId")val startId: Int? = null,
    @c_2("name")val name: String? = null,
    @c_2("tagOneWayCost")val tagOneWayCost: Int? = null,
    @c_2("endTime")val endTime: String? = null,
    @c_2("linestring")val linestring: Linestring? = null,
    @c_2("tollIdClient")val tollIdClient: Int? = null,
    @c_2("monthlyCost")val monthlyCost: Int? = null
): Serializable {
}
