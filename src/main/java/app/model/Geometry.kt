/*
 * Holds a geometry parsed by Gson as a type string and a flat list of coordinate numbers.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Geometry(
    @SerializedName("coordinates") val coordinates: List<Double>? = null,
    @SerializedName("type") val type: String? = null
) : Serializable
