/*
 * Gson maps JSON keys "distance" and "time" onto these fields; a missing key leaves null.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Arrival(
    @field:SerializedName("distance")
    val distance: Int? = null,
    @field:SerializedName("time")
    val time: String? = null
): Serializable {}
