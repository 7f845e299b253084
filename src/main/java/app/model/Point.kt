/*
 * A Gson-mapped record with geometry, type and properties. properties is a var, so it can be
 * replaced after parsing.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("geometry") val geometry: Geometry? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("properties") var properties: Properties? = null
) : Serializable
