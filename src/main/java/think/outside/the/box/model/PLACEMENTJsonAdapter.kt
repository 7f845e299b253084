/*
 * Reads and writes PLACEMENT as a JSON object with five keys, and one shared Admob1 adapter
 * handles every value. fromJson records which keys appeared in a bit mask. It then builds the
 * object through the plain constructor or through a cached reflective constructor that fills
 * absent parameters with their defaults. toJson writes each field back under the same key names.
 */
package think.outside.the.box.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util


class PLACEMENTJsonAdapter(moshi: Moshi) : JsonAdapter<PLACEMENT>() {
    /**
     * Order matters here: selectName returns the position in this list, so 0 is Admob3 and 4 is
     * Facebookaudiencenetwork, and the when branches map each position to its field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Admob3", "Admob2", "Admob1", "Unity", "Facebookaudiencenetwork")
    private val admob1Adapter: JsonAdapter<Admob1> = moshi.adapter(Admob1::class.java, emptySet(), "admob3")
    @Volatile
    private var constructorRef: Constructor<PLACEMENT>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PLACEMENT").append(')')
    }

    override fun fromJson(reader: JsonReader): PLACEMENT {
        reader.beginObject()
        var admob3: Admob1? = null
        var admob2: Admob1? = null
        var admob1: Admob1? = null
        var unity: Admob1? = null
        var facebookaudiencenetwork: Admob1? = null
        // Every bit starts set, and each key read clears its own bit, from Admob3 at bit 0 up to
        // Facebookaudiencenetwork at bit 4. A key holding JSON null still clears its bit, and a
        // repeated key overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    admob3 = admob1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    admob2 = admob1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    admob1 = admob1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    unity = admob1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    facebookaudiencenetwork = admob1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all five low bits are cleared. For example, with only Admob3 and
        // Unity present the mask is 0xfffffff6, so bits 1, 2 and 4 stay set and the defaults path
        // supplies admob2, admob1 and facebook.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PLACEMENT(
                admob3 = admob3,
                admob2 = admob2,
                admob1 = admob1,
                unity = unity,
                facebook = facebookaudiencenetwork
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PLACEMENT> = this.constructorRef ?:
                PLACEMENT::class.java.getDeclaredConstructor(Admob1::class.java, Admob1::class.java,
                Admob1::class.java, Admob1::class.java, Admob1::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults, and the final null fills the marker slot.
            return localConstructor.newInstance(admob3, admob2, admob1, unity, facebookaudiencenetwork,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PLACEMENT?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written, with the same names as options, so output reads back
        // through fromJson.
        writer.name("Admob3")
        admob1Adapter.toJson(writer, value.admob3)
        writer.name("Admob2")
        admob1Adapter.toJson(writer, value.admob2)
        writer.name("Admob1")
        admob1Adapter.toJson(writer, value.admob1)
        writer.name("Unity")
        admob1Adapter.toJson(writer, value.unity)
        writer.name("Facebookaudiencenetwork")
        admob1Adapter.toJson(writer, value.facebook)
        writer.endObject()
    }
}
