package app.model

import com.google.gson.annotations.SerializedName

/**
 * City and hwy are Int, so a fractional JSON value such as 23.5 fails parsing.
 */
data class FuelEfficiency(
    @SerializedName("city") var city: Int?= null,
    @SerializedName("hwy") var hwy: Int?= null,
    @SerializedName("units") var units: String?= null
)
