/*
 * Builds an Android Bundle from key/value pairs. Each value's runtime type picks the matching
 * typed put call, and any type not handled raises IllegalArgumentException. The order of the
 * branches decides which put call a value gets when it matches more than one type.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count is only a capacity hint. A key repeated later in the pairs overwrites the
    // earlier value.
    val result = Bundle(pairs.size)
    for (pair in pairs) {
        when (val value = pair.second) {
            // A null value of any declared type is stored as a null String entry.
            null -> result.putString(pair.first, null)
            is Boolean -> result.putBoolean(pair.first, value)
            is Byte -> result.putByte(pair.first, value)
            is Char -> result.putChar(pair.first, value)
            is Double -> result.putDouble(pair.first, value)
            is Float -> result.putFloat(pair.first, value)
            is Int -> result.putInt(pair.first, value)
            is Long -> result.putLong(pair.first, value)
            is Short -> result.putShort(pair.first, value)
            is Bundle -> result.putBundle(pair.first, value)
            is CharSequence -> result.putCharSequence(pair.first, value)
            is Parcelable -> result.putParcelable(pair.first, value)
            is BooleanArray -> result.putBooleanArray(pair.first, value)
            is ByteArray -> result.putByteArray(pair.first, value)
            is CharArray -> result.putCharArray(pair.first, value)
            is DoubleArray -> result.putDoubleArray(pair.first, value)
            is FloatArray -> result.putFloatArray(pair.first, value)
            is IntArray -> result.putIntArray(pair.first, value)
            is LongArray -> result.putLongArray(pair.first, value)
            is ShortArray -> result.putShortArray(pair.first, value)
            is Array<*> -> {
                // Array<*> always has a component type, so the non-null assertion below holds. The
                // choice rests on the array's declared element class, not its contents. For
                // example, arrayOf<Any>(1, 2) has component Object and throws, even though each
                // element is Serializable.
                val componentType = value::class.java.componentType
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType!!) -> {
                        result.putParcelableArray(pair.first, value as Array<Parcelable?>)
                    }
                    // String is tested before CharSequence so that Array<String> is stored as a
                    // string array rather than a CharSequence array.
                    String::class.java.isAssignableFrom(componentType) -> {
                        result.putStringArray(pair.first, value as Array<String?>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        result.putCharSequenceArray(pair.first, value as Array<CharSequence?>)
                    }
                    // The whole array is stored as one Serializable value, because Java arrays are
                    // themselves Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        result.putSerializable(pair.first, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"${pair.first}\"")
                    }
                }
            }
            is Serializable -> result.putSerializable(pair.first, value)
            is IBinder -> BundleBinders.putBinder(result, pair.first, value)
            is Size -> BundleSizes.putSize(result, pair.first, value)
            is SizeF -> BundleSizes.putSizeF(result, pair.first, value)
            else -> {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException(
                    "Illegal value type $valueType for key \"${pair.first}\"")
            }
        }
    }
    return result
}
