package ads3

import ads.InterstitialAdManager
import ads2.RewardAds
import ads2.UnityAdsManager
import app.ads2.BannerPreloader
import app.ads2.CustomAdManager
import app.ads2.InterstitialAdManager as InterLoader
import ads2.InterstitialAds
import app.ads2.NativePreloader
import app.util.Logger
import app.util.PrefKeys
import app.util.getAppVersionCode
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ads.AdUtils
import facebookads.NativeLoader
import app.ads2.RewardedAdManager
import org.json.JSONObject
import think.outside.the.box.AppClass
import think.outside.the.box.model.APPSETTINGS
import think.outside.the.box.model.AdvertiseListItem
import think.outside.the.box.model.PLACEMENT
import think.outside.the.box.model.QurekaAdvertiseListItem
import think.outside.the.box.model.QurekaResponse
import think.outside.the.box.util.ADSOURCES

/**
 * One process-wide instance; every getter re-reads AdUtils.getResponseRoot() on each call, so
 * nothing from the settings is cached here and values follow whatever the response root currently
 * holds.
 */
object AdManager {

    /**
     * Assigned only by initAdLoaders; stays null until that method is called.
     */
    var facebookInterLoader: InterstitialAdManager? = null
        private set
    /**
     * Created by initInterLoader, which loadAds calls only when the sequence has an ADMOB entry
     * and the app-open status is exactly "ON".
     */
    var interLoader : InterLoader ?= null
        private set
    /**
     * Assigned only by initAdLoaders, alongside facebookInterLoader.
     */
    var unityRewardLoader : RewardAds? = null
        private set
    /**
     * Created in loadAds only when the sequence has an ADMOB entry and AdUtils.isPreloadAllowed()
     * returns true.
     */
    var unityInterLoader: InterstitialAds ?= null
        private set
    var customLoader: CustomAdManager? = null
        private set
    /**
     * Created in loadAds whenever the sequence has a FACEBOOK entry.
     */
    var nativeLoader: NativeLoader? = null
        private set
    /**
     * Created in loadAds inside the FACEBOOK branch, and only when AdUtils.isPreloadAllowed()
     * returns true.
     */
    var admobRewardLoader : RewardedAdManager? = null
        private set

    /**
     * Guards refreshAllAds so that loadAds and initCustomLoader run on its first qualifying pass
     * only; it is set only inside loadAds and nothing here resets it.
     */
    private var loadersCreated = false

    /**
     * The setter is private but the list itself is mutable, so any holder of the reference can add
     * or remove ads; the same holds for bannerAds.
     */
    var nativeAds: MutableList<NativeAd> = ArrayList()
        private set
    var bannerAds: MutableList<AdView> = ArrayList()
        private set

    /**
     * Flags compare raw strings exactly, so null settings, a missing field, or values such as
     * "true" or "on" all read as false.
     */
    fun isAdsDisabledFlag() = getAppSettings()?.adsDisabled == "1"
    /**
     * Missing settings or fields give an empty string rather than null, so callers test with
     * isEmpty.
     */
    fun getAppKey() = getAppSettings()?.appKey ?: ""
    fun getPackageKey() = getAppSettings()?.packageKey ?: ""
    fun getAdPlacementTitle() = getAppSettings()?.adPlacementTitle ?: ""
    fun getAdsEnabledDefault() = getAppSettings()?.adsEnabledDefault ?: ""
    fun isInterEnabled() = getAppSettings()?.interType == "INTER"

    /**
     * Returns the raw JSON stored on the response root, next to the parsed placement and settings
     * objects read below.
     */
    fun getAdJson(): JSONObject? {
        return AdUtils.getResponseRoot().jsonData
    }

    fun getPlacement(): PLACEMENT? = AdUtils.getResponseRoot().placement
    fun getAppSettings(): APPSETTINGS? = AdUtils.getResponseRoot().appSetting

    /**
     * Stays nullable, unlike most string getters here; isInterstitialPlacementValid treats null
     * and empty alike.
     */
    fun getAppId() = getAppSettings()?.appId
    fun getSecondaryAppId() = AdUtils.getResponseRoot().appSetting?.secondaryAppId
    /**
     * A null or empty colour falls back to a fixed default; any other stored string is returned as
     * is, so its format is whatever the settings hold.
     */
    fun getSecondaryColor() = if (getAppSettings()?.secondaryColor.isNullOrEmpty().not()) getAppSettings()?.secondaryColor.toString() else "#FFFFFF"
    fun getPrimaryColor() = if (getAppSettings()?.primaryColor.isNullOrEmpty().not()) getAppSettings()?.primaryColor.toString() else "#2196F3"
    fun getPrivacyUrl() = getAppSettings()?.privacyUrl ?: ""
    fun getApiKey() = getAppSettings()?.apiKey ?: ""
    fun getBackgroundColor() = if (getAppSettings()?.backgroundColor.isNullOrEmpty().not()) getAppSettings()?.backgroundColor.toString() else "#FFFFFF"
    /**
     * Same fallback rule as the colours above, written with takeIf: an empty fontColor gives the
     * default.
     */
    fun getPrimaryFontColor() = getAppSettings()?.fontColor?.takeIf { it.isNotEmpty() } ?: "#000000"
    fun getTermsUrl() = getAppSettings()?.termsUrl ?: ""
    fun getFallbackAdId() = getAppSettings()?.fallbackAdId ?: ""

    fun isTemplateOn() = getAppSettings()?.templateEnabled == "1"
    fun isOfferOn() = getAppSettings()?.offerStatus == "ON"
    fun isRewardedFlagOn() = getAppSettings()?.rewardedFlag == "1"
    /**
     * These three read local preferences rather than server settings; when nothing has been
     * stored, the placeholder flag defaults to true and the app-open flag to false.
     */
    fun isRemoveAdsPurchased() = AppClass.prefs().readBoolean(PrefKeys.REMOVE_ADS)
    fun isAdPlaceholderOn() = AppClass.prefs().getBoolean(PrefKeys.adPlaceholder, true)
    fun isAppOpenFlagOn() = AppClass.prefs().getBoolean(PrefKeys.APP_OPEN_FLAG, false)
    fun isRefreshEnabled() = getAppSettings()?.refreshEnabled == "1"
    fun isVideoAdsEnabled() = getAppSettings()?.videoAds == "1"
    /**
     * All five conditions must hold: settingsStatus exactly "ON", plus a non-empty privacy URL,
     * fallback ad id, placement title and package key; any single missing value makes the settings
     * invalid.
     */
    fun isAdsSettingsValid() = getAppSettings()?.settingsStatus == "ON"  && getPrivacyUrl().isNotEmpty() && getFallbackAdId().isNotEmpty() && getAdPlacementTitle().isNotEmpty() && getPackageKey().isNotEmpty()
    fun isNativeAdType() = getAppSettings()?.adFormat == "NATIVE"
    fun isAutoLoadEnabled() =  getAppSettings()?.autoLoad == "1"
    fun isAdmobEnabledFlag() =  AdUtils.getResponseRoot().appSetting?.admobEnabled == "1"
    fun isFallbackOn() = getAppSettings()?.fallbackStatus == "ON"
    fun isAppOpenEnabled() = getAppSettings()?.appOpenStatus == "ON"
    fun isOpenAdsEnabled() = getAppSettings()?.openAdsStatus == "ON"
    fun isAdPreloadEnabled() = getAppSettings()?.adPreload == "1"
    fun isBannerOn() = getAppSettings()?.bannerStatus == "ON"
    fun isNotyEnabled() = getAppSettings()?.notyStatus == "ON"
    /**
     * The key of this app's noty list (its app key); null when there are no settings or no key.
     */
    fun getBannerKey() = getAppSettings()?.appKey?.takeIf { it.isNotEmpty() }
    /**
     * Only the exact value "MyCustomAds" enables it; the id lists below keep that same text as a
     * literal entry.
     */
    fun isCustomAdsEnabled() = getAppSettings()?.customAdsSource == "MyCustomAds"

    /**
     * Converts seconds to milliseconds: an adDelay of "3" gives 3000, and a missing or non-numeric
     * value gives 0.
     */
    fun getAdDelayMillis() = getAppSettings()?.adDelay?.toLongOrNull()?.times(1000) ?: 0L
    /**
     * Falls back to 0 when the field is missing; getMaxAdRetries below falls back to 2 instead.
     */
    fun getMaxAdsPerSession() = getAppSettings()?.maxAdsPerSession?.toInt() ?: 0
    fun getMaxAdRetries() = getAppSettings()?.maxAdRetries?.toInt() ?: 2
    /**
     * Falls back to a fixed default address when the settings give none.
     */
    fun getBaseUrl() =  getAppSettings()?.baseUrl ?: "https://play08.qureka.com/"
    fun isMultiSourceEnabled() = getAppSettings()?.multiSource == "1"

    /**
     * Each placement getter returns the stored id when it is non-empty and "" otherwise. Callers
     * therefore always get a non-null String, whether the placement, the network block or the
     * field itself is missing.
     */
    fun getAdmob1NativeId() = if (AdUtils.getResponseRoot().placement?.admob1?.nativeId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.admob1?.nativeId ?: "" else ""
    fun getAdmob1BannerId() = if (AdUtils.getResponseRoot().placement?.admob1?.bannerId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.admob1?.bannerId ?: "" else ""

    fun getUnityOpenId() = if (AdUtils.getResponseRoot().placement?.unity?.appOpenId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.unity?.appOpenId ?: "" else ""
    fun getUnityBannerId() = if (AdUtils.getResponseRoot().placement?.unity?.bannerId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.unity?.bannerId ?: "" else ""
    fun getUnityInterId() = if (AdUtils.getResponseRoot().placement?.unity?.interstitialId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.unity?.interstitialId ?: "" else ""
    fun getUnityRewardId() = if (AdUtils.getResponseRoot().placement?.unity?.rewardedId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.unity?.rewardedId ?: "" else ""

    fun getFacebookBannerId() = if (AdUtils.getResponseRoot().placement?.facebook?.bannerId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.facebook?.bannerId ?: "" else ""
    fun getFacebookInterId() = if (AdUtils.getResponseRoot().placement?.facebook?.interstitialId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.facebook?.interstitialId ?: "" else ""
    fun getFacebookNativeId() = if (AdUtils.getResponseRoot().placement?.facebook?.nativeId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.facebook?.nativeId ?: "" else ""
    fun getFacebookNativeBannerId() = if (AdUtils.getResponseRoot().placement?.facebook?.nativeBannerId.isNullOrEmpty().not()) AdUtils.getResponseRoot().placement?.facebook?.nativeBannerId ?: "" else ""

    /**
     * Returns "" when no rewarded id is stored; otherwise the stored id, with the single
     * substitution noted inside.
     */
    fun getFacebookRewardId(): String {
        return if (AdUtils.getResponseRoot().placement?.facebook?.rewardedId.isNullOrEmpty().not()) {
            // the image test placement is swapped for its video variant
            if (AdUtils.getResponseRoot().placement?.facebook?.rewardedId == "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID") "VID_HD_16_9_15S_APP_INSTALL#YOUR_PLACEMENT_ID"
            else AdUtils.getResponseRoot().placement?.facebook?.rewardedId ?: ""
        } else ""
    }

    /**
     * Advances the app-open counter that nextOpenId and getOpenAdSource read without changing.
     * When the counter was never stored it starts from the stored list size: a 3-id list with no
     * counter stores 4.
     */
    fun incrementOpenCount() {
        val key = "openidlist"
        val idList = AppClass.prefs().getStringList(key)
        val index = AppClass.prefs().getInt("countopenid", idList.size)
        AppClass.prefs().putInt("countopenid", index.plus(1))
    }

    /**
     * Same scheme for the reward counter, which getNextRewardId and getRewardSource read without
     * advancing.
     */
    fun incrementRewardCount() {
        val key = "rewardidlist"
        val idList = AppClass.prefs().getStringList(key)
        val index = AppClass.prefs().getInt("countrewardid", idList.size)
        AppClass.prefs().putInt("countrewardid", index.plus(1))
    }


    // ===============================================Ads Functionality ======================================== //
    // ===============================================Ads Functionality ======================================== //
    // ===============================================Ads Functionality ======================================== //
    // ===============================================Ads Functionality ======================================== //

    fun initAdLoaders(){
        // Creates the two loaders that loadAds does not create; refreshAllAds does not call this.
        facebookInterLoader = InterstitialAdManager(AppClass.applicationContext())
        unityRewardLoader = RewardAds(AppClass.applicationContext())
    }

    /**
     * Picks the current app-open id without advancing its counter. The source list drops UNITY and
     * FACEBOOK, as getOpenIdList drops the same tokens. Example: sources [CUSTOM, ADMOB] with
     * counter 2: slot 2 % 2 = 0 is CUSTOM, so the index moves to 3, slot 1 is ADMOB, and entry 3 %
     * size of the stored list is returned.
     */
    fun nextOpenId(): String {
        val adsourceList = getAdSourceList()?.filter { it != ADSOURCES.UNITY && it != ADSOURCES.FACEBOOK }
        // When unset, the default here is the filtered source count, whereas incrementOpenCount
        // defaults to the stored id list size.
        var index = AppClass.prefs().getInt("countopenid", adsourceList?.size ?: 0)
        if (adsourceList?.contains(ADSOURCES.ADMOB) == true) {
            // The loop ends because the guard above proved an ADMOB entry exists; when there is
            // none, the index is used as read.
            while ((adsourceList?.get(index % adsourceList.size) ?: ADSOURCES.ADMOB) != ADSOURCES.ADMOB) {
                index++
            }
        }
        val idList = AppClass.prefs().getStringList("openidlist")
        // An empty stored list yields "", so callers can tell that no open id exists.
        return if (idList.size == 0) "" else {
            idList[index % idList.size]
        }
    }

    /**
     * Logs the parsed sequence at error level on every call.
     */
    fun hasAdmobAds(): Boolean {
        Logger.error("InternalHandler", "hasAdmobAds: " + getAdSourceList())
        return getAdSourceList()?.contains(ADSOURCES.ADMOB) == true
    }

    fun hasUnityAds(): Boolean {
        return getAdSourceList()?.contains(ADSOURCES.UNITY) == true
    }

    fun hasFacebookAds(): Boolean {
        return getAdSourceList()?.contains(ADSOURCES.FACEBOOK) == true
    }

    /**
     * True either from a CUSTOM entry in the sequence or from the customAdsSource switch. Since
     * getAdSourceList maps every unrecognised token to CUSTOM, such tokens also count here.
     */
    fun hasCustomAds(): Boolean {
        return getAdSourceList()?.contains(ADSOURCES.CUSTOM) == true || isCustomAdsEnabled()
    }

    /**
     * Parses the active sequence and never falls back to the other one; it returns null when the
     * settings or the chosen sequence are null. "Qureka" tokens are removed before mapping, the
     * three Admob tokens all become ADMOB, and every other token becomes CUSTOM. Example:
     * "Admob1,Qureka,Unity,Admob2" gives [ADMOB, UNITY, ADMOB]. Tokens are not trimmed, so
     * "Admob1, Unity" turns " Unity" into CUSTOM. An empty string splits into one empty token,
     * which also becomes CUSTOM.
     */
    fun getAdSourceList(): List<ADSOURCES>? {
        return  if (getAppSettings()?.useAltSequence == "1")  getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1", "Admob2", "Admob3" -> ADSOURCES.ADMOB
                "Unity" -> ADSOURCES.UNITY
                "Facebookaudiencenetwork" -> ADSOURCES.FACEBOOK
                else -> ADSOURCES.CUSTOM
            }
        }
         else getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1", "Admob2", "Admob3" -> ADSOURCES.ADMOB
                "Unity" -> ADSOURCES.UNITY
                "Facebookaudiencenetwork" -> ADSOURCES.FACEBOOK
                else -> ADSOURCES.CUSTOM
            }
        }
    }

    /**
     * Chooses an interstitial id from interidlist, driven by an ADMOB rank stored in
     * countinteridadmob. Example: sources [ADMOB, UNITY, ADMOB] with interIndexLimit 2. A fresh
     * call matches the ADMOB at position 2, stores rank 1 and returns idList[2]. A following
     * failed call sees rank 1 as the last of 2, wraps to rank 0 and returns idList[0].
     */
    fun getInterAdId(isfailed : Boolean): String {
        val indexLimit = getInterIndexLimit()
        // With no usable index limit, the call falls back to the plain rotation of
        // getCurrentInterId.
        if (indexLimit < 0){
            return getCurrentInterId()
        }
        var currentposition = 0
        // A fresh request resets the stored ADMOB rank to 0 before looking for the configured
        // start slot.
        if (!isfailed){
            val idList = AppClass.prefs().getStringList("interidlist")
            val adSourceList = getAdSourceList()
            AppClass.prefs().putInt("countinteridadmob", 0)
            var indexInter = 0
            var internextindex = 0
            adSourceList!!.forEach {
                if (it == ADSOURCES.ADMOB) {
                    // indexLimit is a position in the full source list, not a rank among ADMOB
                    // entries; only an ADMOB entry sitting at exactly that position matches.
                    if (indexLimit == indexInter) {
                        Logger.error(
                            "InternalHandler",
                            "getInterAd : Id $isfailed  : $indexInter : $internextindex : ${idList[indexInter]}"
                        )
                        // Saving the rank of the chosen entry lets a later failed call move on to
                        // the next ADMOB entry.
                        AppClass.prefs().putInt("countinteridadmob", internextindex)
                        return idList[indexInter]
                    }
                    internextindex++
                }
                indexInter++
            }
        }
        // Reached on a failed call, or on a fresh call whose indexLimit did not land on an ADMOB
        // entry. In that second case the rank is still 0, so with two or more ADMOB entries the
        // second one is chosen.
        val idList = AppClass.prefs().getStringList("interidlist")
        val adSourceList = getAdSourceList()
        // Wraps from the last rank back to 0, otherwise adds 1: with two ADMOB entries, rank 0
        // becomes 1 and rank 1 becomes 0.
        val internextindex = if ((getAdSourceList()?.count { it ==  ADSOURCES.ADMOB }!!).minus(1) == AppClass.prefs().readInt("countinteridadmob")) 0 else AppClass.prefs().readInt("countinteridadmob").plus(
            1
        )
        // Maps the chosen ADMOB rank back to its position in the full source list; when no entry
        // matches, currentposition stays 0.
        var admobIndex = 0
        for ((position, adsource) in adSourceList?.withIndex()!!) {
            if (adsource != ADSOURCES.ADMOB) continue
            if (internextindex == admobIndex) {
                currentposition = position
                break
            }
            admobIndex++
        }
        // The same position indexes interidlist, which relies on that list holding one id per
        // source position; the modulo keeps it in range when it is shorter.
        val adId = idList[currentposition % idList.size]
        Logger.error("InternalHandler","getInterAd : Id $internextindex $currentposition $adId")
        return adId
    }

    /**
     * -1 means no fixed start slot. It is returned when the sequence has no ADMOB entry, when
     * interIndexLimit is empty or missing, or when parsing throws, since the exception is caught.
     * Example: "2" gives 2 and "x" gives -1.
     */
    fun getInterIndexLimit(): Int {
        if (getAdSourceList()?.contains(ADSOURCES.ADMOB) != true){
            return -1
        }
        return try {
            if (!AdUtils.getResponseRoot()?.appSetting?.interIndexLimit.isNullOrEmpty())  AdUtils.getResponseRoot()?.appSetting?.interIndexLimit?.toInt() ?: -1
             else -1
        } catch (_: Exception) {
            -1
        }
    }

    /**
     * Reads countinterid without changing it (incrementInterCount advances it) and steps forward
     * to an ADMOB slot when one exists. Example: sources [UNITY, ADMOB, ADMOB] with counter 3:
     * slot 0 is UNITY, so the position becomes 4, slot 1 is ADMOB, and entry 4 % size is returned.
     */
    fun getCurrentInterId(): String {
        val idList = AppClass.prefs().getStringList("interidlist")
        val adsourceList = getAdSourceList()
        var currentposition = AppClass.prefs().getInt("countinterid", adsourceList?.size ?: 0)
        while (adsourceList?.contains(ADSOURCES.ADMOB) == true && adsourceList[currentposition % adsourceList.size] != ADSOURCES.ADMOB) {
            currentposition++
        }
        return if (idList.size == 0) "" else {
            idList[currentposition % idList.size]
        }
    }

    /**
     * Works like getCurrentInterId on countrewardid, but CUSTOM entries are removed first,
     * matching getRewardIdList, which has no custom branch and drops those tokens.
     */
    fun getNextRewardId(): String {
        val adsourceList = getAdSourceList()?.filter { it != ADSOURCES.CUSTOM }
        var currentposition = AppClass.prefs().getInt("countrewardid", adsourceList?.size ?: 0)
        while (adsourceList?.contains(ADSOURCES.ADMOB) == true && adsourceList[currentposition % adsourceList.size] != ADSOURCES.ADMOB) {
            currentposition++
        }
        val idList = AppClass.prefs().getStringList("rewardidlist")
        return if (idList.size == 0) "" else {
            idList[currentposition % idList.size]
        }
   }

    /**
     * Unlike the open and reward lookups, this one advances its own counter and returns the id at
     * the old value. Example: 2 ids and no stored counter: the index starts at 2, id 2 % 2 = 0 is
     * returned, and 3 is stored.
     */
    fun getNextNativeId(): String {
        val key = "nativeidlist"
        val idList = AppClass.prefs().getStringList(key)
        val index = AppClass.prefs().getInt("countnativeid", idList.size)
        AppClass.prefs().putInt("countnativeid", index.plus(1))
        return if (idList.size == 0) "" else {
            idList[index % idList.size]
        }
    }

    /**
     * Reads the same countinterid counter as getCurrentInterId but returns the raw slot's source
     * without stepping to ADMOB. With no sequence at all it gives CUSTOM when the custom switch is
     * on, and QUREKA otherwise.
     */
    fun getInterAdSource(): ADSOURCES {
        val adsourceList = getAdSourceList()
        val index = AppClass.prefs().getInt("countinterid", adsourceList?.size ?: 0)
        return if (!adsourceList.isNullOrEmpty()) {
            adsourceList[index.rem(adsourceList.size)] ?: if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        } else {
            if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        }
    }

    /**
     * Defaults to ADMOB rather than QUREKA when the filtered list is empty or missing.
     */
    fun getRewardSource(): ADSOURCES {
        val adsourceList = getAdSourceList()?.filter { it != ADSOURCES.CUSTOM }
        val index = AppClass.prefs().getInt("countrewardid", adsourceList?.size ?: 0)
        if (adsourceList.isNullOrEmpty()) return ADSOURCES.ADMOB
        return adsourceList[index.rem(adsourceList.size)] ?: ADSOURCES.ADMOB
   }

    /**
     * Filters the same way as nextOpenId, so both index the same list with the same counter; this
     * one returns the slot's source without stepping to ADMOB.
     */
    fun getOpenAdSource(): ADSOURCES {
        val adsourceList = getAdSourceList()?.filter { it != ADSOURCES.UNITY && it != ADSOURCES.FACEBOOK }
        val index = AppClass.prefs().getInt("countopenid", adsourceList?.size ?: 0)
        return if (!adsourceList.isNullOrEmpty()) {
            adsourceList[index.rem(adsourceList.size)] ?: if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        } else {
            if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        }
    }

    /**
     * Reads countbannerid, which nextBannerId advances, over the full unfiltered sequence.
     */
    fun getBannerSource(): ADSOURCES {
        val adsourceList = getAdSourceList()
        val index = AppClass.prefs().getInt("countbannerid", adsourceList?.size ?: 0)
        return if (!adsourceList.isNullOrEmpty()) {
            adsourceList[index.rem(adsourceList.size)] ?: if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        } else {
            if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        }
    }

    /**
     * Reads countnativebannerid, which nextNativeBannerId advances, over the full sequence.
     */
    fun getNativeBannerSource(): ADSOURCES {
        val adsourceList = getAdSourceList()
        val index = AppClass.prefs().getInt("countnativebannerid", adsourceList?.size ?: 0)
        return if (!adsourceList.isNullOrEmpty()) {
            adsourceList[index.rem(adsourceList.size)] ?: if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        } else {
            if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        }
    }

    /**
     * Drops only UNITY, matching getNativeIdList, which has no Unity branch; countnativeid is
     * advanced by getNextNativeId.
     */
    fun getNativeSource(): ADSOURCES {
        val adsourceList = getAdSourceList()?.filter { it != ADSOURCES.UNITY }
        val index = AppClass.prefs().getInt("countnativeid", adsourceList?.size ?: 0)
        return if (!adsourceList.isNullOrEmpty()) {
            adsourceList[index.rem(adsourceList.size)] ?: if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        } else {
            if (isCustomAdsEnabled()) ADSOURCES.CUSTOM else ADSOURCES.QUREKA
        }
    }

    /**
     * Returns null when the custom list is empty.
     */
    fun getFirstAdvertiseItem(): AdvertiseListItem? = getCustomAdList()?.firstOrNull()

    fun getRandomCustomAd(): AdvertiseListItem? {
        return getCustomAdList()?.randomOrNull()
    }

    /**
     * Returns the advertise list when it has entries and an empty list otherwise, so this body
     * does not return null.
     */
    fun getCustomAdList(): List<AdvertiseListItem>? {
        return if (AdUtils.getResponseRoot().advertiseList.isNullOrEmpty().not()) AdUtils.getResponseRoot().advertiseList else emptyList()
    }

    /**
     * Returns false for the two ad-hosting activity names, while a custom ad is showing, or when
     * the name matches an excluded class case-insensitively; otherwise it returns true. The names
     * compared are fully qualified class names.
     */
    fun canShowAdOn(classname: String): Boolean {
        if (classname != "com.google.android.gms.ads.AdActivity"
            && classname != "think.outside.the.box.ads.qureka.CustomiseinterActivity" && !CustomAdManager.isAdShowing) {
            for (excluded in AppClass.excludedClasses()) {
                if (excluded.name.equals(classname, ignoreCase = true)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns true only when updateEnabled is "1" and requiredVersion parses to a number above the
     * installed version code; for example, "12" against an installed 10 requires an update. A
     * missing or non-numeric requiredVersion throws inside the try and leaves the result false.
     */
    fun isUpdateRequired(): Boolean {
        var required = false
        if (getAppSettings()?.updateEnabled == "1") {
            val packageManager = AppClass.applicationContext().packageManager
            val packageName = AppClass.applicationContext().packageName
            val versionCode = packageManager.getAppVersionCode(packageName)
            try {
                val requiredVersion = getAppSettings()?.requiredVersion?.toInt()
                if (requiredVersion!! > versionCode) {
                    required = true
                }
            } catch (_: Exception) {
            }
        }
        return required
    }

    /**
     * Unity and Facebook tokens are removed first. Admob tokens map to their placement's open id,
     * "MyCustomAds" stays as a literal entry, and any other token becomes "" and is dropped. A
     * missing placement leaves a null entry, because only "" is filtered out.
     */
    fun getAltOpenIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.filter { it != "Unity" }?.filter { it != "Facebookaudiencenetwork" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.appOpenId
                "Admob2" -> getPlacement()?.admob2?.appOpenId
                "Admob3" -> getPlacement()?.admob3?.appOpenId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltOpenIdList, applied to the primary adSequence.
     */
    fun getOpenIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.filter { it != "Unity" }?.filter { it != "Facebookaudiencenetwork" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.appOpenId
                "Admob2" -> getPlacement()?.admob2?.appOpenId
                "Admob3" -> getPlacement()?.admob3?.appOpenId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Keeps Unity and Facebook tokens, mapping each to that network's banner id. Entries follow
     * getAdSourceList order except for unknown tokens, which map to "" and are dropped here.
     */
    fun getAltBannerIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.bannerId
                "Admob2" -> getPlacement()?.admob2?.bannerId
                "Admob3" -> getPlacement()?.admob3?.bannerId
                "Unity" -> getPlacement()?.unity?.bannerId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.bannerId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltBannerIdList, applied to the primary adSequence.
     */
    fun getBannerIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.bannerId
                "Admob2" -> getPlacement()?.admob2?.bannerId
                "Admob3" -> getPlacement()?.admob3?.bannerId
                "Unity" -> getPlacement()?.unity?.bannerId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.bannerId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Order matters here, because getInterAdId and getCurrentInterId index this list by positions
     * taken from getAdSourceList.
     */
    fun getAltInterIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.interstitialId
                "Admob2" -> getPlacement()?.admob2?.interstitialId
                "Admob3" -> getPlacement()?.admob3?.interstitialId
                "Unity" -> getPlacement()?.unity?.interstitialId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.interstitialId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltInterIdList, applied to the primary adSequence.
     */
    fun getInterIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.interstitialId
                "Admob2" -> getPlacement()?.admob2?.interstitialId
                "Admob3" -> getPlacement()?.admob3?.interstitialId
                "Unity" -> getPlacement()?.unity?.interstitialId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.interstitialId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Has no Unity branch, so Unity tokens become "" and are dropped along with unknown names.
     */
    fun getAltNativeIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.nativeId
                "Admob2" -> getPlacement()?.admob2?.nativeId
                "Admob3" -> getPlacement()?.admob3?.nativeId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.nativeId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltNativeIdList, applied to the primary adSequence.
     */
    fun getNativeIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.nativeId
                "Admob2" -> getPlacement()?.admob2?.nativeId
                "Admob3" -> getPlacement()?.admob3?.nativeId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.nativeId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Unity tokens take the Unity banner id; the other networks take their native banner ids.
     */
    fun getAltNativeBannerIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.nativeBannerId
                "Admob2" -> getPlacement()?.admob2?.nativeBannerId
                "Admob3" -> getPlacement()?.admob3?.nativeBannerId
                "Unity" -> getPlacement()?.unity?.bannerId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.nativeBannerId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltNativeBannerIdList, applied to the primary adSequence.
     */
    fun getNativeBannerIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.nativeBannerId
                "Admob2" -> getPlacement()?.admob2?.nativeBannerId
                "Admob3" -> getPlacement()?.admob3?.nativeBannerId
                "Unity" -> getPlacement()?.unity?.bannerId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.nativeBannerId
                "MyCustomAds" -> "MyCustomAds"
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Has no "MyCustomAds" branch, so custom tokens are dropped along with unknown names.
     */
    fun getAltRewardIdList(): List<String?>? {
        return getAppSettings()?.altAdSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.rewardedId
                "Admob2" -> getPlacement()?.admob2?.rewardedId
                "Admob3" -> getPlacement()?.admob3?.rewardedId
                "Unity" -> getPlacement()?.unity?.rewardedId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.rewardedId
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Same mapping as getAltRewardIdList, applied to the primary adSequence.
     */
    fun getRewardIdList(): List<String?>? {
        return getAppSettings()?.adSequence?.split(",")?.filter { it != "Qureka" }?.map {
            when (it) {
                "Admob1" -> getPlacement()?.admob1?.rewardedId
                "Admob2" -> getPlacement()?.admob2?.rewardedId
                "Admob3" -> getPlacement()?.admob3?.rewardedId
                "Unity" -> getPlacement()?.unity?.rewardedId
                "Facebookaudiencenetwork" -> getPlacement()?.facebook?.rewardedId
                else -> ""
            }
        }?.filter { it != "" }
    }

    /**
     * Falls back to the other sequence only when the active one yields an empty list, not when it
     * yields null. The counter is reset to the list size, so the next lookup starts at size % size
     * = 0, the first id.
     */
    fun updateOpenIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltOpenIdList().let { if (it != null && it.isEmpty()) getOpenIdList() else it }
        } else {
            getOpenIdList().let { if (it != null && it.isEmpty()) getAltOpenIdList() else it }
        }
        val key = "openidlist"
        val keycount = "countopenid"
        if (idList != null) {
            AppClass.prefs().putInt(keycount, idList.size)
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    /**
     * Advances countinterid_adtype on every call, including back-press calls that return false,
     * and reads interPattern as a cycle of ON/OFF steps. Example: "ON-OFF-OFF" with counter 4
     * gives steps [true, false, false] and 4 % 3 = 1, so false. A missing pattern defaults to
     * "ON-OFF".
     */
    fun shouldShowInterstitial(isfromBack : Boolean): Boolean {
        val key = "countinterid_adtype"
        val index = AppClass.prefs().getInt(key, 0)
        AppClass.prefs().putInt(key, index.plus(1))
        if (isfromBack){
            // With "BACKOFF" anywhere in the pattern, a back-press request never shows.
            if ((getAppSettings()?.interPattern?.contains("BACKOFF") == true)){
                return false
            }
        }
        // Removing "-BACKOFF" before splitting keeps it from becoming an extra step; any token
        // other than "ON" counts as an off step.
        val pattern = (getAppSettings()?.interPattern?.replace("-BACKOFF", "") ?: "ON-OFF").split("-").map { it == "ON" }
        return pattern[index.rem(pattern.size)]
    }

    /**
     * Advances countinterid, starting from the stored interstitial list size when it is unset;
     * getCurrentInterId and getInterAdSource read it.
     */
    fun incrementInterCount() {
        Logger.error("InternalHandler", "getInterAd : incrementInterAds")
        val key = "interidlist"
        val idList = AppClass.prefs().getStringList(key)
        val keycount = "countinterid"
        val index = AppClass.prefs().getInt(keycount, idList.size)
        AppClass.prefs().putInt(keycount, index.plus(1))
    }

    /**
     * Same selection and counter reset as updateOpenIdList, for banner ids and countbannerid.
     */
    fun updateBannerIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltBannerIdList().let { if (it != null && it.isEmpty()) getBannerIdList() else it }
        } else {
            getBannerIdList().let { if (it != null && it.isEmpty()) getAltBannerIdList() else it }
        }
        val key = "banneridlist"
        val keycount = "countbannerid"
        if (idList != null) {
            AppClass.prefs().putInt(keycount, idList.size)
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    fun loadAds(){
        if (isRemoveAdsPurchased().not()) {
            // Setting loadersCreated first stops refreshAllAds from calling this again.
            loadersCreated = true

            // Seeds countinterid with the interstitial list size, so the first rotation lookup
            // gives size % size = 0.
            val keycount = "countinterid"
            val size = AppClass.prefs().getStringList("interidlist").size
            AppClass.prefs().putInt(keycount, size)

            if (hasAdmobAds()) {
                if (isAppOpenEnabled()){
                    initInterLoader()
                }
                if (AdUtils.isPreloadAllowed()) {
                    initUnityInterLoader()
                }
                if (isVideoAdsEnabled()){
                    // && binds tighter than ||, so this reads as (open ads on and native format)
                    // or banner on.
                    if (isOpenAdsEnabled() && isNativeAdType() || isBannerOn()){
                        NativePreloader.preloadNatives()
                    }
                    // The banner preload runs only for a non-native open-ad format.
                    if (isOpenAdsEnabled() && isNativeAdType().not()){
                        BannerPreloader.preloadBanner()
                    }
                }
            }
            if (hasUnityAds()) {
                initUnityAds()
            }
            // The FACEBOOK branch also creates the reward loader, gated by the same preload check.
            if (hasFacebookAds()) {
                initNativeLoader()
                if (AdUtils.isPreloadAllowed()) {
                    initAdmobRewardLoader()
                }
            }
        }
    }

    /**
     * Returns the id at the current counter and then advances it. Example: after
     * updateBannerIdList stores counter 3 for 3 ids, the first call returns id 0 and stores 4.
     */
    fun nextBannerId(): String {
        val key = "banneridlist"
        val idList = AppClass.prefs().getStringList(key)
        val index = AppClass.prefs().getInt("countbannerid", idList.size)
        AppClass.prefs().putInt("countbannerid", index.plus(1))
        return if (idList.size == 0) "" else {
            idList[index % idList.size]
        }
    }

    /**
     * Same rotation as nextBannerId, using nativebanneridlist and countnativebannerid.
     */
    fun nextNativeBannerId(): String {
        val key = "nativebanneridlist"
        val idList = AppClass.prefs().getStringList(key)
        val index = AppClass.prefs().getInt("countnativebannerid", idList.size)
        AppClass.prefs().putInt("countnativebannerid", index.plus(1))
        return if (idList.size == 0) "" else {
            idList[index % idList.size]
        }
    }

    /**
     * Same selection and counter reset as updateOpenIdList, for native banner ids.
     */
    fun updateNativeBannerIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltNativeBannerIdList().let { if (it != null && it.isEmpty()) getNativeBannerIdList() else it }
        } else {
            getNativeBannerIdList().let { if (it != null && it.isEmpty()) getAltNativeBannerIdList() else it }
        }
        val key = "nativebanneridlist"
        val keycount = "countnativebannerid"
        if (idList != null) {
            AppClass.prefs().putInt(keycount, idList.size)
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    /**
     * Same selection and counter reset as updateOpenIdList, for native ids and countnativeid.
     */
    fun updateNativeIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltNativeIdList().let { if (it != null && it.isEmpty()) getNativeIdList() else it }
        } else {
            getNativeIdList().let { if (it != null && it.isEmpty()) getAltNativeIdList() else it }
        }
        val key = "nativeidlist"
        val keycount = "countnativeid"
        if (idList != null) {
            AppClass.prefs().putInt(keycount, idList.size)
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    /**
     * Same selection and counter reset as updateOpenIdList, for reward ids and countrewardid.
     */
    fun updateRewardIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltRewardIdList().let { if (it != null && it.isEmpty()) getRewardIdList() else it }
        } else {
            getRewardIdList().let { if (it != null && it.isEmpty()) getAltRewardIdList() else it }
        }
        val key = "rewardidlist"
        val keycount = "countrewardid"
        if (idList != null) {
            AppClass.prefs().putInt(keycount, idList.size)
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    /**
     * Unlike the other update methods, this one leaves countinterid alone; loadAds seeds that
     * counter on its first pass.
     */
    fun updateInterIdList() {
        val idList = if (getAppSettings()?.useAltSequence == "1") {
            getAltInterIdList().let { if (it != null && it.isEmpty()) getInterIdList() else it }
        } else {
            getInterIdList().let { if (it != null && it.isEmpty()) getAltInterIdList() else it }
        }
        val key = "interidlist"
        if (idList != null) {
            AppClass.prefs().putStringList(key, idList as ArrayList<String>)
        }
    }

    /**
     * True when flowEnabled is "1" and remove-ads is not purchased. The exception is a locally set
     * app-open flag, which also requires appOpenFlagStatus to be exactly "ON".
     */
    fun isFlowValid(): Boolean {
        if (getAppSettings()?.flowEnabled == "1" && isRemoveAdsPurchased().not()) {
            if (isAppOpenFlagOn() && getAppSettings()?.appOpenFlagStatus != "ON") {
                return false
            }
            return true
        }
        return false
    }

    /**
     * The id lists are written before loadAds, because loadAds reads the size of interidlist to
     * seed its counter. loadersCreated is set only inside loadAds, so loaders are created once per
     * process. If remove-ads is purchased, loadersCreated stays false and this check passes again on
     * the next refresh.
     */
    fun refreshAllAds() {
        updateQurekaFallback()
        updateOpenIdList()
        updateInterIdList()
        updateRewardIdList()
        updateBannerIdList()
        updateNativeIdList()
        updateNativeBannerIdList()
        if (loadersCreated.not()) {
            loadAds()
            initCustomLoader()
        }
    }

    /**
     * Stores true when the active sequence contains a "Qureka" token, the one token that
     * getAdSourceList and every id list drop. This method does not fall back to the other
     * sequence.
     */
    fun updateQurekaFallback() {
        val key = "qurekafallback"
        val idList = if (getAppSettings()?.useAltSequence == "1") {
                getAppSettings()?.altAdSequence?.split(",")?.filter { it == "Qureka" }
            } else {
                getAppSettings()?.adSequence?.split(",")?.filter { it == "Qureka" }
            }
        AppClass.prefs().putBoolean(key, idList?.isNotEmpty() == true)
    }

    /**
     * Parses ads_list.json from the app assets with Moshi's reflection adapter on every call and
     * returns one random entry. A null parse result or a null list gives the built-in item
     * instead. An empty list makes random() throw, and a missing asset makes open() throw.
     */
    fun loadAdsListFromAssets(): QurekaAdvertiseListItem {
        val jsonString = AppClass.applicationContext().assets.open("ads_list.json").bufferedReader().use { it.readText() }
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(QurekaResponse::class.java)
        return adapter.fromJson(jsonString)?.adsList?.random() ?: QurekaAdvertiseListItem(
            "Play & Win Coins Daily.",
            "images/icon_3.png",
            "3",
            "5",
            "images/banner_3.jpg",
            "120",
            "images/b_3.jpg",
            "Come play Cricket contests running for 50,000 Coins daily.\n",
            "Banner,NativeBanner,Native,Interstitial,AppOpen"
        )
    }

    /**
     * Called by refreshAllAds right after loadAds. It requires remove-ads not purchased, an ADMOB
     * entry and multiSource "1"; otherwise customLoader keeps its previous value.
     */
    fun initCustomLoader() {
        if (!isRemoveAdsPurchased() && hasAdmobAds() && isMultiSourceEnabled()) {
            customLoader = CustomAdManager(AppClass.applicationContext())
        }
    }

    /**
     * Each init call builds a new instance with the application context and replaces any previous
     * one held in the field.
     */
    fun initInterLoader() {
        interLoader = InterLoader(AppClass.applicationContext())
    }

    fun initNativeLoader() {
        nativeLoader = NativeLoader(AppClass.applicationContext())
    }

    fun initUnityInterLoader() {
        unityInterLoader = InterstitialAds(AppClass.applicationContext())
    }

    fun initAdmobRewardLoader() {
        admobRewardLoader = RewardedAdManager(AppClass.applicationContext())
    }

    /**
     * Hands SDK start-up to UnityAdsManager; no instance is kept in this object.
     */
    fun initUnityAds() {
        UnityAdsManager.initialize(AppClass.applicationContext())
    }

    /**
     * Case-insensitive, unlike the other status checks, so "on" also passes; a non-empty app id is
     * required as well.
     */
    fun isInterstitialPlacementValid() = getAppSettings()?.interstitialStatus.equals("ON", ignoreCase = true) && getAppId().isNullOrEmpty().not()

}
