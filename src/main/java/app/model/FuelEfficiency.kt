package app.model

import com.google.gson.annotations.SerializedName

/**
 * City and hwy are Doubles, so a mileage such as 23.5 is kept.
 */
data class FuelEfficiency(
    @SerializedName("city") var city: Double?= null,
    @SerializedName("hwy") var hwy: Double?= null,
    @SerializedName("units") var units: String?= null
)
