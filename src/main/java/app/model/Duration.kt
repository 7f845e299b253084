/*
 * Gson maps JSON keys text and value to a nullable string and integer.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Duration(
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("value")
    val value: Int? = null
): Serializable {}
