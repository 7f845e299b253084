package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class LongBodyConverter implements f_2<e0_2, Long> {

    public static final LongBodyConverter INSTANCE = new LongBodyConverter();

    @Override
    public Long a(e0_2 value) throws IOException {
        // The range is the full 64-bit long range, and any overflow throws NumberFormatException.
        return Long.valueOf(value.B());
    }
}
