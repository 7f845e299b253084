package converter;

import di.c0_2;
import di.x_2;

import dj.f_2;

import java.io.IOException;

public final class ObjectBodyConverter<T> implements f_2<T, c0_2> {

    /**
     * Stateless, so a single shared instance serves every value type.
     */
    public static final ObjectBodyConverter<Object> INSTANCE = new ObjectBodyConverter<>();
    public static final x_2 PLAIN_TEXT_MEDIA_TYPE =
            x_2.e("text/plain; charset=UTF-8");

    @Override
    public c0_2 a(T value) throws IOException {
        // String.valueOf turns a null value into the text "null".
        return c0_2.c(PLAIN_TEXT_MEDIA_TYPE, String.valueOf(value));
    }
}
