package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class ShortBodyConverter implements f_2<e0_2, Short> {

    public static final ShortBodyConverter INSTANCE = new ShortBodyConverter();

    @Override
    public Short a(e0_2 value) throws IOException {
        // The range is -32768..32767. For example, "40000" throws NumberFormatException.
        return Short.valueOf(value.B());
    }
}
