/*
 * Groups five optional entries, all of type Admob1, under the JSON keys named in each @Json, and
 * leaves any absent key null.
 */
package think.outside.the.box.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PLACEMENT(
    @Json(name = "Admob3")
    val admob3: Admob1? = null,
    @Json(name = "Admob2")
    val admob2: Admob1? = null,
    @Json(name = "Admob1")
    val admob1: Admob1? = null,
    @Json(name = "Unity")
    val unity: Admob1? = null,
    @Json(name = "Facebookaudiencenetwork")
    val facebook: Admob1? = null
)
