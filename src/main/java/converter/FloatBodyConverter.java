package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class FloatBodyConverter implements f_2<e0_2, Float> {

    public static final FloatBodyConverter INSTANCE = new FloatBodyConverter();

    @Override
    public Float a(e0_2 value) throws IOException {
        // Parses like Double.valueOf, rounded to float precision. For example, "0.1" becomes 0.1f.
        return Float.valueOf(value.B());
    }
}
