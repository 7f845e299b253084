package think.outside.the.box.model

import com.squareup.moshi.Json

/** The bundled promo list, assets/ads_list.json. */
data class QurekaResponse(
    @Json(name = "ads_list")
    val adsList: List<QurekaAdvertiseListItem>? = null
)
