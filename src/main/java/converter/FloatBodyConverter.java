/*
 * Reads the whole body as text and parses it with Float.valueOf. Text that is not a number throws
 * NumberFormatException.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class FloatBodyConverter implements Converter<ResponseBody, Float> {

    public static final FloatBodyConverter INSTANCE = new FloatBodyConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}
