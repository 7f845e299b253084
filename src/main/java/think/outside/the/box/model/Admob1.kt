package think.outside.the.box.model

/** The ad-unit ids of one ad network in the settings' placement block. */
data class Admob1(
    val appOpenId: String? = null,
    val bannerId: String? = null,
    val interstitialId: String? = null,
    val nativeId: String? = null,
    val nativeBannerId: String? = null,
    val rewardedId: String? = null
)
