package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Value is a Double, as fuel prices such as 94.72 have a fractional part.
 */
data class FuelPrice(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("fuelUnit") val fuelUnit: String? = null
) : Serializable
