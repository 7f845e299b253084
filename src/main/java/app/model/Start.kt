/*
 * Holds one record parsed from JSON by Gson, with each property bound to a fixed JSON key through
 * its SerializedName annotation, so Kotlin names such as isLinkShared can differ from keys such as
 * is_link_shared. Nested Arrival and Linestring objects are parsed into their own types. The class
 * carries no logic; callers read its properties after deserialization.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves null
 * rather than failing. Because all parameters have defaults, Kotlin also emits a no-argument
 * constructor. Both latitude/longitude and lat/lng are bound as separate keys and filled
 * independently. As a data class, equals, hashCode and copy cover all 41 properties. Java
 * serialization of an instance succeeds only if any Arrival or Linestring it holds is serializable
 * too.
 */
data class Start(
    @SerializedName("country")val country: String? = null,
    @SerializedName("is_link_shared")val isLinkShared: Boolean? = null,
    @SerializedName("arrival")val arrival: Arrival? = null,
    @SerializedName("latitude")val latitude: Double? = null,
    @SerializedName("type")val type: String? = null,
    @SerializedName("tagMonthlyCost")val tagMonthlyCost: Int? = null,
    @SerializedName("roadName")val roadName: String? = null,
    @SerializedName("has_weight")val hasWeight: Boolean? = null,
    @SerializedName("nhai")val nhai: Boolean? = null,
    @SerializedName("endId")val endId: Int? = null,
    @SerializedName("exchangeRate")val exchangeRate: Double? = null,
    @SerializedName("road")val road: String? = null,
    @SerializedName("tollgroup")val tollgroup: Int? = null,
    @SerializedName("endDay")val endDay: Int? = null,
    @SerializedName("currency")val currency: String? = null,
    @SerializedName("startTime")val startTime: String? = null,
    @SerializedName("id")val id: Int? = null,
    @SerializedName("state")val state: String? = null,
    @SerializedName("tollgroup1")val tollgroup1: Int? = null,
    @SerializedName("lat")val lat: Double? = null,
    @SerializedName("height")val height: Int? = null,
    @SerializedName("tollgroup2")val tollgroup2: Int? = null,
    @SerializedName("longitude")val longitude: Double? = null,
    @SerializedName("geoFenceId")val geoFenceId: Int? = null,
    @SerializedName("lng")val lng: Double? = null,
    @SerializedName("timeZoneId")val timeZoneId: String? = null,
    @SerializedName("startDay")val startDay: Int? = null,
    @SerializedName("tagReturnCost")val tagReturnCost: Int? = null,
    @SerializedName("length")val length: Int? = null,
    @SerializedName("isExpressLane")val isExpressLane: Boolean? = null,
    @SerializedName("highToll")val highToll: Boolean? = null,
    @SerializedName("has_variable_tolls")val hasVariableTolls: String? = null,
    @SerializedName("returnCost")val returnCost: Int? = null,
    @SerializedName("oneWayCost")val oneWayCost: Int? = null,
    @SerializedName("startId")val startId: Int? = null,
    @SerializedName("name")val name: String? = null,
    @SerializedName("tagOneWayCost")val tagOneWayCost: Int? = null,
    @SerializedName("endTime")val endTime: String? = null,
    @SerializedName("linestring")val linestring: Linestring? = null,
    @SerializedName("tollIdClient")val tollIdClient: Int? = null,
    @SerializedName("monthlyCost")val monthlyCost: Int? = null
): Serializable {
}
