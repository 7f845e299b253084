package think.outside.the.box.model

import lc.g_2
import lc.i_2

/**
 * A missing "app" key leaves the list null, not empty.
 */
@i_2(generateAdapter = true)
data class PromoJsonResponse(
    @g_2(name = "app")
    val app: List<PromoItem>? = null
)
