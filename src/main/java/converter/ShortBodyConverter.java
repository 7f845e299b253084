/*
 * Reads the whole body as text and parses it with Short.valueOf. Values outside -32768..32767
 * throw NumberFormatException.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class ShortBodyConverter implements Converter<ResponseBody, Short> {

    public static final ShortBodyConverter INSTANCE = new ShortBodyConverter();

    @Override
    public Short convert(ResponseBody value) throws IOException {
        return Short.valueOf(value.string());
    }
}
