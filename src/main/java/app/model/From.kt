/*
 * Holds a place parsed by Gson from the address, lat, lng and meta keys; address and the
 * coordinates are var, so they can be reset after parsing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("address") var address: String? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("meta") val meta: Meta? = null,
    @SerializedName("lat") var lat: Double? = null
)
