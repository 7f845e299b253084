package think.outside.the.box.model

import lc.g_2
import lc.i_2

/**
 * Keys are matched exactly, so spellings like "app_shortDecription" and "app_AdFormat" must stay
 * as written; absent keys leave null.
 */
@i_2(generateAdapter = true)
data class QurekaAdvertiseListItem(
    @g_2(name = "app_name")
    val appName: String? = null,
    @g_2(name = "app_logo")
    val appLogo: String? = null,
    @g_2(name = "ad_id")
    val adId: String? = null,
    @g_2(name = "app_rating")
    val appRating: String? = null,
    @g_2(name = "app_banner")
    val appBanner: String? = null,
    @g_2(name = "app_download")
    val appDownload: String? = null,
    @g_2(name = "banner_image")
    val bannerImage: String? = null,
    @g_2(name = "app_shortDecription")
    val appShortDecription: String? = null,
    @g_2(name = "app_AdFormat")
    val appAdFormat: String? = null
)
