package think.outside.the.box.model

/** One in-house ad of the settings response (a promoted app). */
data class AdvertiseListItem(
    val appPackageName: String? = null,
    val appName: String? = null,
    val appLogo: String? = null,
    val appBanner: String? = null,
    val appShortDescription: String? = null
)
