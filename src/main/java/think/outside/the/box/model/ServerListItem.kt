/*
 * Moshi model of one server entry: a city name and its config text, read by a generated adapter.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerListItem(
    @Json(name = "city_name") val cityName: String? = null,
    @Json(name = "config") val config: String? = null
)
