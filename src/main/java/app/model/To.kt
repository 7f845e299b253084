/*
 * Destination address, coordinates and meta mapped from JSON keys, with absent keys left null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only meta is read-only.
 */
data class To(
    @field:SerializedName("address")
    var address: String? = null,

    @field:SerializedName("lng")
    var lng: Double? = null,

    @field:SerializedName("meta")
    val meta: Meta? = null,

    @field:SerializedName("lat")
    var lat: Double? = null,
)
