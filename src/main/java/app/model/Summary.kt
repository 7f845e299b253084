/*
 * Holds a route summary that Gson parses from JSON, with each property bound to its JSON key by a
 * field-level SerializedName annotation. Every property is nullable and defaults to null, so a key
 * missing from the response leaves its field null instead of failing the parse.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any?-typed route and note lists with generic values such as maps, strings and
 * doubles. The departureTime property reads the snake-case key departure_time.
 */
data class Summary(
    @field:SerializedName("fuelEfficiency")
    val fuelEfficiency: FuelEfficiency? = null,

    @field:SerializedName("route")
    val route: List<Any?>? = null,

    @field:SerializedName("rates")
    val rates: Rates? = null,

    @field:SerializedName("fuelPrice")
    val fuelPrice: FuelPrice? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("share")
    val share: Share? = null,

    @field:SerializedName("countries")
    val countries: List<String?>? = null,

    @field:SerializedName("units")
    val units: Units? = null,

    @field:SerializedName("source")
    val source: String? = null,

    @field:SerializedName("departure_time")
    val departureTime: Int? = null,

    @field:SerializedName("vehicleType")
    val vehicleType: String? = null,

    @field:SerializedName("duration")
    val duration: Duration? = null,

    @field:SerializedName("note")
    val note: List<Any?>? = null,

    @field:SerializedName("distance")
    val distance: Distance? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("hasTolls")
    val hasTolls: Boolean? = null,

    @field:SerializedName("diffs")
    val diffs: Diffs? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("hasExpressTolls")
    val hasExpressTolls: Boolean? = null,
) : Serializable
