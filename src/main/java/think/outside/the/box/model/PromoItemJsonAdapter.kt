/*
 * Converts PromoItem to and from a JSON object with the keys AdPosition, AdImage, AppLink and
 * AdTitle, and one shared String adapter reads and writes all of them. fromJson clears one mask
 * bit per key it sees and skips unknown keys. When all four keys appear it calls the constructor
 * directly; otherwise it passes the mask to a reflective defaults constructor that is looked up
 * once and cached. toJson writes all four keys.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util


class PromoItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("AdPosition", "AdImage", "AppLink", "AdTitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adPosition")
    @Volatile
    private var constructorRef: Constructor<PromoItem>? = null

    /**
     * A capacity of 31 fits exactly: 21 characters of prefix, 9 for PromoItem and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PromoItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PromoItem {
        reader.beginObject()
        var adPosition: String? = null
        var adImage: String? = null
        var appLink: String? = null
        var adTitle: String? = null
        // Bits 0 to 3 belong to AdPosition through AdTitle. A key with JSON null still clears its
        // bit, so null is passed explicitly instead of the default, which is also null here.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adPosition = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    adImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    appLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. For example, an object with only AdTitle
        // gives 0xfffffff7, so bits 0 to 2 remain set and adPosition, adImage and appLink take
        // their null defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoItem(
                adPosition = adPosition,
                adImage = adImage,
                appLink = appLink,
                adTitle = adTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PromoItem> =
                this.constructorRef ?: PromoItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(adPosition, adImage, appLink, adTitle, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdPosition")
        stringAdapter.toJson(writer, value.adPosition)
        writer.name("AdImage")
        stringAdapter.toJson(writer, value.adImage)
        writer.name("AppLink")
        stringAdapter.toJson(writer, value.appLink)
        writer.name("AdTitle")
        stringAdapter.toJson(writer, value.adTitle)
        writer.endObject()
    }
}
