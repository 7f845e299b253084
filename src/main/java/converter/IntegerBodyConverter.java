/*
 * Parses the whole body text with Integer.valueOf. Surrounding whitespace, a newline after the
 * number, or values beyond int range throw NumberFormatException.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class IntegerBodyConverter implements Converter<ResponseBody, Integer> {

    public static final IntegerBodyConverter INSTANCE = new IntegerBodyConverter();

    @Override
    public Integer convert(ResponseBody value) throws IOException {
        return Integer.valueOf(value.string());
    }
}
