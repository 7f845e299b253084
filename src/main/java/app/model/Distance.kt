/*
 * Gson maps JSON keys metric, text and value to two strings and an integer, all nullable.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Distance(
    @field:SerializedName("metric")
    val metric: String? = null,
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("value")
    val value: Int? = null
): Serializable {}
