package app.model

import java.io.Serializable
import vb.c_2

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor. Serializing an
 * instance throws NotSerializableException if any non-null nested value is not Serializable,
 * including elements of route or note.
 */
data class Summary(
    @field:c_2("fuelEfficiency")
    val fuelEfficiency: FuelEfficiency? = null,

    @field:c_2("route")
    val route: List<Any?>? = null,

    @field:c_2("rates")
    val rates: Rates? = null,

    @field:c_2("fuelPrice")
    val fuelPrice: FuelPrice? = null,

    @field:c_2("currency")
    val currency: String? = null,

    @field:c_2("share")
    val share: Share? = null,

    @field:c_2("countries")
    val countries: List<String?>? = null,

    @field:c_2("units")
    val units: Units? = null,

    @field:c_2("source")
    val source: String? = null,

    @field:c_2("departure_time")
    val departureTime: Int? = null,

    @field:c_2("vehicleType")
    val vehicleType: String? = null,

    @field:c_2("duration")
    val duration: Duration? = null,

    @field:c_2("note")
    val note: List<Any?>? = null,

    @field:c_2("distance")
    val distance: Distance? = null,

    @field:c_2("name")
    val name: String? = null,

    @field:c_2("hasTolls")
    val hasTolls: Boolean? = null,

    @field:c_2("diffs")
    val diffs: Diffs? = null,

    @field:c_2("url")
    val url: String? = null,

    @field:c_2("hasExpressTolls")
    val hasExpressTolls: Boolean? = null,
) : Serializable
