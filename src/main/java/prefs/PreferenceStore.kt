package prefs

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The app's one key-value store over the default SharedPreferences. Screens create it with a
 * context; the ad library reaches the same store through AppClass. Missing keys read as
 * false, 0 or the given default.
 */
class PreferenceStore(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun readBoolean(key: String): Boolean = getBoolean(key)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun readInt(key: String): Int = getInt(key)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getStringList(key: String): ArrayList<String> {
        val array = JSONArray(prefs.getString(key, "[]") ?: "[]")
        return ArrayList((0 until array.length()).map { array.getString(it) })
    }

    fun putStringList(key: String, list: ArrayList<String>) =
        prefs.edit().putString(key, JSONArray(list).toString()).apply()
}
