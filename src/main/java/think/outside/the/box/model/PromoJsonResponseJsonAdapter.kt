/*
 * Converts PromoJsonResponse to and from a JSON object whose only known key, app, holds a list
 * that a List<PromoItem> adapter from Moshi reads and writes. Other keys are skipped, so only app
 * can change the result, and a mask bit records whether app appeared.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util


class PromoJsonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoJsonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app")
    /**
     * The adapter is built from a parameterized List<PromoItem> type, so each element goes through
     * PromoItem's adapter.
     */
    private val listOfPromoItemAdapter: JsonAdapter<List<PromoItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromoItem::class.java), emptySet(), "app")
    @Volatile
    private var constructorRef: Constructor<PromoJsonResponse>? = null

    /**
     * A capacity of 39 fits exactly: 21 prefix characters, 17 for PromoJsonResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromoJsonResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PromoJsonResponse {
        reader.beginObject()
        var app: List<PromoItem>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    app = listOfPromoItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used, so 0xfffffffe means app was present, even as JSON null. An object
        // without app leaves the mask at -1 and goes through the defaults constructor, which gives
        // app its null default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoJsonResponse(
                app = app
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PromoJsonResponse> =
                this.constructorRef ?: PromoJsonResponse::class.java.getDeclaredConstructor(MutableList::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the list, the int mask, then null for
            // the marker; MutableList::class.java names java.util.List there.
            return localConstructor.newInstance(app, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        listOfPromoItemAdapter.toJson(writer, value.app)
        writer.endObject()
    }
}
