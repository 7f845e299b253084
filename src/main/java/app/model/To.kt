package app.model

import vb.c_2

/**
 * Address, lat and lng are mutable, so hashCode changes after edits.
 */
data class To(
    @field:c_2("address")
    var address: String? = null,

    @field:c_2("lng")
    var lng: Double? = null,

    @field:c_2("meta")
    val meta: Location2? = null,

    @field:c_2("lat")
    var lat: Double? = null,
)
