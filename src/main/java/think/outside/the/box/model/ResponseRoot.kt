package think.outside.the.box.model

import com.squareup.moshi.Json
import org.json.JSONObject

/** The ad library's settings response. */
data class ResponseRoot(
    @Json(name = "APP_SETTINGS")
    val appSetting: APPSETTINGS? = null,
    @Json(name = "PLACEMENT")
    val placement: PLACEMENT? = null,
    @Json(name = "Advertise_List")
    val advertiseList: List<AdvertiseListItem>? = null
) {
    /** The same response as JSON, set when the response is kept (AdUtils.setResponse). */
    @Transient
    var jsonData: JSONObject? = null
}
