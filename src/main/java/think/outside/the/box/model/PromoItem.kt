/*
 * Holds one promo entry as four nullable strings, each mapped from a capitalized JSON key and null
 * when that key is absent.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoItem(
    @Json(name = "AdPosition")
    val adPosition: String? = null,
    @Json(name = "AdImage")
    val adImage: String? = null,
    @Json(name = "AppLink")
    val appLink: String? = null,
    @Json(name = "AdTitle")
    val adTitle: String? = null
)
