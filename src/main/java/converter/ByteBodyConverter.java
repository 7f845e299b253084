/*
 * Reads the whole body as text and parses it as a byte with Byte.valueOf. Text outside -128..127,
 * such as "200", throws NumberFormatException.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class ByteBodyConverter implements Converter<ResponseBody, Byte> {

    public static final ByteBodyConverter INSTANCE = new ByteBodyConverter();

    @Override
    public Byte convert(ResponseBody value) throws IOException {
        return Byte.valueOf(value.string());
    }
}
