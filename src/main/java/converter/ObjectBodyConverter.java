/*
 * Sends any value as a UTF-8 plain-text request body that holds its String.valueOf form. For
 * example, 3.5f is sent as "3.5".
 */
package converter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Converter;

import java.io.IOException;

public final class ObjectBodyConverter<T> implements Converter<T, RequestBody> {

    public static final ObjectBodyConverter<Object> INSTANCE = new ObjectBodyConverter<>();
    public static final MediaType PLAIN_TEXT_MEDIA_TYPE =
            MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        // String.valueOf turns a null value into the four-character text "null", not an empty
        // body.
        return RequestBody.create(PLAIN_TEXT_MEDIA_TYPE, String.valueOf(value));
    }
}
