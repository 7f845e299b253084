/*
 * Holds the optional country list read from the "country_list" key.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VPNResponse(
    @Json(name = "country_list") val countryList: List<CountryListItem>? = null
)
