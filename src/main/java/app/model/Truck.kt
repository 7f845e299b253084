package app.model

import vb.c_2

/**
 * The penalty is a String, and a no-argument constructor exists.
 */
data class Truck(
    @field:c_2("truckRestrictionPenalty")
    var truckRestrictionPenalty: String? = null,
)
