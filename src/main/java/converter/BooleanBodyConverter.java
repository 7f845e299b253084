/*
 * Reads the whole body as text and passes it to Boolean.valueOf. Only "true", in any letter case,
 * gives true; "1", "yes" or " true" give false.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class BooleanBodyConverter implements Converter<ResponseBody, Boolean> {

    public static final BooleanBodyConverter INSTANCE = new BooleanBodyConverter();

    @Override
    public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.valueOf(value.string());
    }
}
