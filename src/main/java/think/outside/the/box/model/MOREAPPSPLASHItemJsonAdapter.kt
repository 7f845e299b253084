/*
 * Converts a MOREAPPSPLASHItem to and from a JSON object with five string keys, and one String
 * adapter handles all of them. fromJson accepts the keys in any order, drops unknown names
 * together with their values, and clears one mask bit per recognized key. It then builds the item
 * through the plain constructor or the defaults constructor. toJson writes all five keys in a
 * fixed order.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class MOREAPPSPLASHItemJsonAdapter(moshi: Moshi) : JsonAdapter<MOREAPPSPLASHItem>() {
    /**
     * selectName returns a key's position in this list, from 0 to 4, and each branch of fromJson
     * clears the matching bit, from 1 up to 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_name", "app_logo", "app_status",
            "app_packageName", "app_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")

    /**
     * Filled on the first call that needs defaults. Concurrent first calls may each look the
     * constructor up, and any of their results serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MOREAPPSPLASHItem>? = null

    override fun fromJson(reader: JsonReader): MOREAPPSPLASHItem {
        reader.beginObject()
        // Each read property clears its bit; bits still set fall back to the constructor defaults.
        var mask0 = -1
        var appName: String? = null
        var appLogo: String? = null
        var appStatus: String? = null
        var appPackageName: String? = null
        var appId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, its later value overwrites the earlier one, and clearing
                    // the same bit again changes nothing.
                    appName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appLogo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    appStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    appPackageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    appId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffe0 only when bits 0 to 4 are all cleared, meaning every key
        // appeared, even as JSON null.
        if (mask0 == 0xffffffe0.toInt()) {
            return MOREAPPSPLASHItem(appName, appLogo, appStatus, appPackageName, appId)
        } else {
            // Otherwise the synthetic default-arguments constructor receives the mask. For
            // example, if only app_name and app_id were read, the mask is 0xffffffee, so app_logo,
            // app_status and app_packageName take their defaults.
            val constructorRef = this.constructorRef ?:
            MOREAPPSPLASHItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return constructorRef.newInstance(appName, appLogo, appStatus, appPackageName, appId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MOREAPPSPLASHItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_name")
        stringAdapter.toJson(writer, value_.appName)

        writer.name("app_logo")
        stringAdapter.toJson(writer, value_.appLogo)

        writer.name("app_status")
        stringAdapter.toJson(writer, value_.appStatus)

        writer.name("app_packageName")
        stringAdapter.toJson(writer, value_.appPackageName)

        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is 21 characters for the prefix, 17 for the class name and 1 for the
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("MOREAPPSPLASHItem")
            append(')')
        }
    }
}
