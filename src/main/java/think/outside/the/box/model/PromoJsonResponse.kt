/*
 * Holds the "app" array of promo items, or null when the key is missing.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoJsonResponse(
    @Json(name = "app")
    val app: List<PromoItem>? = null
)
