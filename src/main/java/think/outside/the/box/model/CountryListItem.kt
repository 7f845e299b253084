/*
 * Moshi model of one country entry, holding its name, flag link and servers. The generated adapter
 * maps the snake_case keys.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryListItem(
    @Json(name = "country_name") val countryName: String? = null,
    @Json(name = "flag_url") val flagUrl: String? = null,
    @Json(name = "server_list") val serverList: List<ServerListItem>? = null
)
