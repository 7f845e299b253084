package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class ByteBodyConverter implements f_2<e0_2, Byte> {

    public static final ByteBodyConverter INSTANCE = new ByteBodyConverter();

    @Override
    public Byte a(e0_2 value) throws IOException {
        // Parses decimal text in the range -128..127. For example, "200" throws
        // NumberFormatException.
        return Byte.valueOf(value.B());
    }
}
