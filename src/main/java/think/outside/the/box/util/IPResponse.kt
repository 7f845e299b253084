/*
 * Holds an IP lookup reply, mapping capitalized JSON keys to Kotlin properties.
 */
package think.outside.the.box.util

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so absent keys leave null rather than failing;
 * generateAdapter = true has Moshi use a generated adapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class IPResponse(
        @Json(name = "YourFuckingTorExit")
        val yourFuckingTorExit: Boolean? = null,

        @Json(name = "YourFuckingCountry")
        val yourFuckingCountry: String? = null,

        @Json(name = "YourFuckingCountryCode")
        val yourFuckingCountryCode: String? = null,

        @Json(name = "YourFuckingISP")
        val yourFuckingISP: String? = null,

        @Json(name = "YourFuckingLocation")
        val yourFuckingLocation: String? = null,

        @Json(name = "YourFuckingHostname")
        val yourFuckingHostname: String? = null,

        @Json(name = "YourFuckingIPAddress")
        val yourFuckingIPAddress: String? = null,

        @Json(name = "YourFuckingCity")
        val yourFuckingCity: String? = null
)
