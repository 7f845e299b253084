package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class StringBodyConverter implements f_2<e0_2, String> {

    public static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override
    public String a(e0_2 value) throws IOException {
        // The string from B() is passed through unchanged.
        return value.B();
    }
}
