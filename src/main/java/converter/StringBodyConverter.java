/*
 * Returns the whole response body as a string. ResponseBody.string() reads the body fully and
 * closes it, so the body cannot be read again.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class StringBodyConverter implements Converter<ResponseBody, String> {

    public static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
        // The string from string() is passed through unchanged.
        return value.string();
    }
}
