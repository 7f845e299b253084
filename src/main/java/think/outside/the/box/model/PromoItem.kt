package think.outside.the.box.model

import lc.g_2
import lc.i_2

/**
 * All four default to null; JSON keys are capitalised, unlike the properties.
 */
@i_2(generateAdapter = true)
data class PromoItem(
    @g_2(name = "AdPosition")
    val adPosition: String? = null,
    @g_2(name = "AdImage")
    val adImage: String? = null,
    @g_2(name = "AppLink")
    val appLink: String? = null,
    @g_2(name = "AdTitle")
    val adTitle: String? = null
)
