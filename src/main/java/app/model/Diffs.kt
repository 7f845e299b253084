/*
 * Gson fills the cheapest and fastest integers from matching JSON keys, leaving absent ones null.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Diffs(
    @field:SerializedName("cheapest")
    val cheapest: Int? = null,
    @field:SerializedName("fastest")
    val fastest: Int? = null
): Serializable {}
