/*
 * Holds the text and icon fields of a notification payload read from JSON.
 */
package think.outside.the.box.util

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five strings default to null, so any subset of keys may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class NotyResponse(
        @Json(name = "action_title")
        val actionTitle: String? = null,
        
        @Json(name = "smallicon")
        val smallicon: String? = null,
        
        @Json(name = "title")
        val title: String? = null,
        
        @Json(name = "message")
        val message: String? = null,
        
        @Json(name = "largeicon")
        val largeicon: String? = null
)
