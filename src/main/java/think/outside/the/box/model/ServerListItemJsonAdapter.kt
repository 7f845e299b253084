/*
 * Converts ServerListItem objects to and from JSON objects with the keys "city_name" and "config",
 * using one String adapter for both. fromJson records in a bit mask which keys appeared, builds
 * the item directly when both did, and otherwise reflectively calls a constructor that takes the
 * mask. toJson writes both keys in a fixed order.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ServerListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ServerListItem>() {
    /**
     * selectName returns each key's index here, so 0 means "city_name" and 1 means "config",
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city_name", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cityName"
    )

    /**
     * Looked up the first time it is needed and reused afterwards; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ServerListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ServerListItem"})"

    override fun fromJson(reader: JsonReader): ServerListItem {
        var cityName: String? = null
        var config: String? = null
        // Starts with every bit set, and each key seen clears its own bit; a repeated key clears
        // the same bit again and overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue() // Skip value.
                }
                0 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    config = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both keys gives -1 with bits 0 and 1 cleared, which is 0xfffffffc; seeing only
        // "config" leaves 0xfffffffd and takes the reflective branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            ServerListItem(
                cityName = cityName,
                config = config
            )
        } else {
            val constructorRef = this.constructorRef
                ?: ServerListItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments were absent, and the trailing null
            // fills the marker parameter.
            constructorRef.newInstance(
                /* cityName = */ cityName,
                /* config = */ config,
                /* mask0 = */ mask0,
                /* handler = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServerListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)

        writer.name("config")
        stringAdapter.toJson(writer, value.config)

        writer.endObject()
    }
}
