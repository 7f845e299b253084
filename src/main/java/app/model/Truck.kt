/*
 * Wraps the truckRestrictionPenalty setting as a string, which is null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Truck(
    @field:SerializedName("truckRestrictionPenalty")
    var truckRestrictionPenalty: String? = null,
)
