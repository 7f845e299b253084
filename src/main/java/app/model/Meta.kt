/*
 * Maps four optional JSON string fields by name. Any key missing from the input stays null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName(value = "country") val country: String? = null,
    @SerializedName(value = "city") val city: String? = null,
    @SerializedName(value = "state") val state: String? = null,
    @SerializedName(value = "uri") val uri: String? = null
)
