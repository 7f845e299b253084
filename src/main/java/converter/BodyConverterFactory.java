/*
 * Picks Retrofit converters for String, the eight primitive types and their boxes, so these values
 * can be sent and received as plain text. Matching uses ==, so a type is handled only if it is
 * exactly one of the listed classes or primitive types. For example, an int parameter matches
 * Integer.TYPE, while a List<String> matches nothing. All request types share one converter that
 * writes String.valueOf(value), and each response type gets its own parser. Returning null tells
 * Retrofit to ask the next registered factory.
 */
package converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class BodyConverterFactory extends Converter.Factory {

    /**
     * Each call returns a new factory, but the factory holds no state.
     */
    public static BodyConverterFactory create() {
        return new BodyConverterFactory();
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                  Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                                  Retrofit retrofit) {
        // Primitive and boxed forms must both be listed because a primitive declared type is
        // reported as the primitive class, such as Integer.TYPE, and not as the box.
        if (type == String.class
                || type == Boolean.class || type == Boolean.TYPE
                || type == Byte.class || type == Byte.TYPE
                || type == Character.class || type == Character.TYPE
                || type == Double.class || type == Double.TYPE
                || type == Float.class || type == Float.TYPE
                || type == Integer.class || type == Integer.TYPE
                || type == Long.class || type == Long.TYPE
                || type == Short.class || type == Short.TYPE) {
            return ObjectBodyConverter.INSTANCE;
        }
        return null;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                  Annotation[] annotations, Retrofit retrofit) {
        // Each branch returns a shared singleton, and the checks are disjoint, so their order does
        // not affect the result.
        if (type == String.class) {
            return StringBodyConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanBodyConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return ByteBodyConverter.INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return CharacterBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return DoubleBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return FloatBodyConverter.INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return IntegerBodyConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return LongBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ShortBodyConverter.INSTANCE;
        }
        return null;
    }
}
