/*
 * Holds five nullable strings mapped from the JSON keys named in each @Json. @JsonClass has Moshi
 * use a generated adapter, and any missing key stays null.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MOREAPPEXITItem(
    @Json(name = "app_name")
    val appName: String? = null,
    @Json(name = "app_logo")
    val appLogo: String? = null,
    @Json(name = "app_status")
    val appStatus: String? = null,
    @Json(name = "app_packageName")
    val appPackageName: String? = null,
    @Json(name = "app_id")
    val appId: String? = null
)
