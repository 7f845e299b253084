/*
 * Converts NotyResponse to and from JSON with Moshi. fromJson matches keys against a fixed name
 * table and records in a bit mask which fields appeared. It then builds the object directly, or
 * through Kotlin's default-argument constructor, found by reflection and cached, when any key was
 * absent.
 */
package think.outside.the.box.util

import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotyResponse>() {
  /**
   * Positions here are the selectName results handled in fromJson, so reordering names means
   * reordering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_title",
      "smallicon",
      "title",
      "message",
      "largeicon")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "actionTitle")

  /**
   * Caches the reflective constructor; concurrent first calls may each look it up before one is
   * stored.
   */
  @Volatile
  private var constructorRef: Constructor<NotyResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NotyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): NotyResponse {
    var actionTitle: String? = null
    var smallicon: String? = null
    var title: String? = null
    var message: String? = null
    var largeicon: String? = null
    // Starts with all bits set; each field read clears its own bit, bit 0 for action_title through
    // bit 4 for largeicon.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          smallicon = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          largeicon = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the loop would read it as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all five keys were read: -1 with bits 0 to 4 cleared is 0xffffffe0.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotyResponse(
          actionTitle = actionTitle,
          smallicon = smallicon,
          title = title,
          message = message,
          largeicon = largeicon
      )
    }
    else {
      // With only title present, mask is 0xfffffffb; the still-set bits 0, 1, 3 and 4 make the
      // constructor use the null defaults for those parameters.
      val localConstructor = constructorRef
          ?: NotyResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
              DefaultConstructorMarker::class.java).also { constructorRef = it }
      return localConstructor.newInstance(
          actionTitle,
          smallicon,
          title,
          message,
          largeicon,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotyResponse?) {
    if (value_ === null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five keys are written in this fixed order, even when a property is null.
    writer.name("action_title")
    stringAdapter.toJson(writer, value_.actionTitle)
    writer.name("smallicon")
    stringAdapter.toJson(writer, value_.smallicon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("largeicon")
    stringAdapter.toJson(writer, value_.largeicon)
    writer.endObject()
  }
}
