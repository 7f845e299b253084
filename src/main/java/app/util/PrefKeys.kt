/*
 * String keys for values kept in the app's preference store, such as the key under which
 * NotyManager caches its JSON. The getter functions return the same constants unchanged.
 */
package app.util

object PrefKeys {
    const val firstTime = "firsttime"
    const val forFirstTime = "forfirsttime"
    const val responseRoot = "responseroot"
    const val rewardLoad = "rewardload"
    const val proMode = "promode"
    const val adPlaceholder = "adplaceholder"
    const val interCount = "intercount"
    const val interMaxCount = "intermaxcount"
    const val date = "date"
    const val isReleaseApp = "isReleaseApp"
    const val isLogPrint = "isLogPrint"
    const val notyResponse = "NOTYRESPONSE"
    const val isLoaded = "ISLOADED"
    /**
     * An alias, not a separate key: REMOVE_ADS and proMode both address the "promode" entry.
     */
    const val REMOVE_ADS = proMode
    const val APP_OPEN_FLAG = "appopenflag"

    fun getInterMaxCount() : String{
        return interMaxCount
    }
    fun getInterCount() : String{
        return interCount
    }
    fun getForFirstTime(): String {
        return forFirstTime
    }

    fun getRewardLoad(): String {
        return rewardLoad
    }

    fun getNotyResponse(): String {
        return notyResponse
    }

    fun getFirstTime(): String {
        return firstTime
    }

    fun getResponseRoot(): String {
        return responseRoot
    }

    fun getDate(): String {
        return date
    }

    fun getAdPlaceholder(): String {
        return adPlaceholder
    }

    fun getProMode(): String {
        return proMode
    }
}
