/*
 * Converts a CountryListItem to and from a JSON object with the keys country_name, flag_url and
 * server_list. fromJson accepts the keys in any order, skips unknown ones, and records in a bit
 * mask which keys it saw. toJson writes all three keys in a fixed order. Both string fields share
 * one String adapter, and the list goes through an adapter for List<ServerListItem>.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

class CountryListItemJsonAdapter(moshi: Moshi) : JsonAdapter<CountryListItem>() {
    /**
     * The index order matters: selectName returns 0, 1 or 2 by position here, and fromJson maps
     * those indexes to countryName, flagUrl and serverList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_name", "flag_url", "server_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryName")

    private val serverListAdapter: JsonAdapter<List<ServerListItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServerListItem::class.java), emptySet(),
                    "serverList")

    /**
     * Filled on the first call that needs defaults. Concurrent first calls may each look the
     * constructor up, and any of their results serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CountryListItem>? = null

    override fun fromJson(reader: JsonReader): CountryListItem {
        reader.beginObject()
        // Each read property clears its bit; bits still set fall back to the constructor defaults.
        var mask0 = -1
        var countryName: String? = null
        var flagUrl: String? = null
        var serverList: List<ServerListItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    flagUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    serverList = serverListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff8 only when bits 0 to 2 are all cleared, meaning every key
        // appeared, even as JSON null, so the plain constructor runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return CountryListItem(countryName, flagUrl, serverList)
        } else {
            // Otherwise Kotlin's synthetic default-arguments constructor runs, and each set bit
            // selects a default. For example, with only country_name and server_list present, the
            // mask is -1 and ~1 and ~4 = 0xfffffffa, so bit 1 is set and flagUrl takes its
            // default.
            val constructorRef = this.constructorRef ?:
            CountryListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return constructorRef.newInstance(countryName, flagUrl, serverList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_name")
        stringAdapter.toJson(writer, value_.countryName)

        writer.name("flag_url")
        stringAdapter.toJson(writer, value_.flagUrl)

        writer.name("server_list")
        serverListAdapter.toJson(writer, value_.serverList)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 is the exact length: 21 characters for the prefix, 15 for the class
        // name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("CountryListItem")
            append(')')
        }
    }
}
