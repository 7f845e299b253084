package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class CharacterBodyConverter implements f_2<e0_2, Character> {

    public static final CharacterBodyConverter INSTANCE = new CharacterBodyConverter();

    @Override
    public Character a(e0_2 value) throws IOException {
        // Exactly one char is accepted. An empty string or "ab" throws, reporting length 0 or 2.
        String body = value.B();
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was "
                    + body.length());
        }
        return body.charAt(0);
    }
}
