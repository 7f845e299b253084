/*
 * Holds one advertised app entry as nine nullable strings, each bound by @Json to a snake_case key
 * such as app_name. Every field defaults to null, and the rating is kept as text rather than as a
 * number.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QurekaAdvertiseListItem(
    @Json(name = "app_name")
    val appName: String? = null,
    @Json(name = "app_logo")
    val appLogo: String? = null,
    @Json(name = "ad_id")
    val adId: String? = null,
    @Json(name = "app_rating")
    val appRating: String? = null,
    @Json(name = "app_banner")
    val appBanner: String? = null,
    @Json(name = "app_download")
    val appDownload: String? = null,
    @Json(name = "banner_image")
    val bannerImage: String? = null,
    @Json(name = "app_shortDecription")
    val appShortDecription: String? = null,
    @Json(name = "app_AdFormat")
    val appAdFormat: String? = null
)
