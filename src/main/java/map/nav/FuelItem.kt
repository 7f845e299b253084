package map.nav

import com.google.gson.annotations.SerializedName

/**
 * One city's fuel price; arrow is "▲" (up) or "▼" (down).
 */
data class FuelItem(
    @SerializedName("city") val cityName: String,
    @SerializedName("price") val price: String,
    @SerializedName("arrow") val arrow: String
)
