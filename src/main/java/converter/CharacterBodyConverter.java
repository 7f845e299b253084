/*
 * Turns a response body that is exactly one character long into a Character.
 */
package converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class CharacterBodyConverter implements Converter<ResponseBody, Character> {

    public static final CharacterBodyConverter INSTANCE = new CharacterBodyConverter();

    @Override
    public Character convert(ResponseBody value) throws IOException {
        String body = value.string();
        // Length counts UTF-16 units, so a body "ab" fails with "but was 2", and a character
        // outside the BMP also fails.
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was "
                    + body.length());
        }
        return body.charAt(0);
    }
}
