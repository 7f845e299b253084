/*
 * Holds one optional JSON "type" string, read by Gson and Java-serializable.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Linestring(
    @SerializedName("type") val type: String? = null
) : Serializable
