/*
 * Reads the whole body as text and parses it with Long.valueOf. A trailing newline or a decimal
 * point throws NumberFormatException.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class LongBodyConverter implements Converter<ResponseBody, Long> {

    public static final LongBodyConverter INSTANCE = new LongBodyConverter();

    @Override
    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}
