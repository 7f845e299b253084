/*
 * Reads the whole body as text and parses it with Double.valueOf. That call trims surrounding
 * whitespace and accepts forms such as "1e3" or "NaN".
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class DoubleBodyConverter implements Converter<ResponseBody, Double> {

    public static final DoubleBodyConverter INSTANCE = new DoubleBodyConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}
