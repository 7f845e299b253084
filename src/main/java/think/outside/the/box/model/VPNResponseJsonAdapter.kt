/*
 * Converts VPNResponse objects to and from a JSON object with the single key "country_list",
 * passing the list itself to an adapter for List<CountryListItem>. fromJson uses one mask bit to
 * note whether the key appeared. If it did, the response is built directly, and if not, through a
 * reflectively found constructor that takes the mask. Unknown keys are skipped in both adapters.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class VPNResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VPNResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_list")

    /**
     * The parameterized List<CountryListItem> type is built at runtime because the bare List class
     * would not tell Moshi the element type.
     */
    private val countryListAdapter: JsonAdapter<List<CountryListItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CountryListItem::class.java
        ),
        emptySet(),
        "countryList"
    )

    @Volatile
    private var constructorRef: Constructor<VPNResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"VPNResponse"})"

    override fun fromJson(reader: JsonReader): VPNResponse {
        var countryList: List<CountryListItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue() // Skip value.
                }
                0 -> {
                    countryList = countryListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reading the key clears bit 0, turning -1 into 0xfffffffe; an object without it, such as
        // {}, keeps -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            VPNResponse(
                countryList = countryList
            )
        } else {
            // The constructor is resolved once and stored, so later objects that lack the key
            // reuse it.
            val constructorRef = this.constructorRef ?: VPNResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructorRef.newInstance(
                /* countryList = */ countryList,
                /* mask0 = */ mask0,
                /* handler = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VPNResponse?) {
        // Null input throws here; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_list")
        countryListAdapter.toJson(writer, value.countryList)
        writer.endObject()
    }
}
