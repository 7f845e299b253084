/*
 * Wraps one SharedPreferences file behind typed getters and setters, with several names for the
 * same read so that different callers share one store. Every write uses apply, which updates
 * memory at once and saves to disk in the background. Lists are flattened into a single string
 * under their key.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The one key-value store of the app and of its ad library (AppClass.prefs()/getPrefs()/getPref()/
 * getPreferenceStore()): the app's default SharedPreferences file. String lists are stored joined
 * by a separator that ordinary values do not contain.
 */
class PreferenceStore(context: Context) {
    /**
     * The file name packageName plus "_preferences" is the name PreferenceManager uses for its
     * default file, so values written through either path land in the same place.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * Same read as getBoolean with false as the default.
     */
    fun readBoolean(key: String): Boolean = getBoolean(key)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Alias of putBoolean.
     */
    fun put(key: String, value: Boolean) = putBoolean(key, value)

    /** An unset int reads as 999 ("nothing stored", as the speed-limit screens expect); readInt reads it as 0. */
    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 999): Int = preferences.getInt(key, defaultValue)

    /**
     * For example, an unset "mapStyle" reads as 999 through getInt but as 0 here.
     */
    fun readInt(key: String): Int = getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * Under SharedPreferences rules a null value removes the key, so the next read gives the
     * default.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getStringList(key: String): ArrayList<String> {
        val joined = preferences.getString(key, "") ?: ""
        // An empty stored string reads back as an empty list. So ["a","b"] round-trips, but a list
        // holding only "" comes back empty.
        return if (joined.isEmpty()) ArrayList() else ArrayList(joined.split(SEPARATOR))
    }

    fun putStringList(key: String, list: ArrayList<String>) =
        preferences.edit().putString(key, list.joinToString(SEPARATOR)).apply()

    private companion object {
        const val SEPARATOR = "‚‗‚"
    }
}
