package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Value is Int, so a fractional price such as 1.25 fails parsing.
 */
data class FuelPrice(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("fuelUnit") val fuelUnit: String? = null
) : Serializable
