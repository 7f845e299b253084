package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class IntegerBodyConverter implements f_2<e0_2, Integer> {

    public static final IntegerBodyConverter INSTANCE = new IntegerBodyConverter();

    @Override
    public Integer a(e0_2 value) throws IOException {
        // Parses decimal text only. For example, " 12" or "1.5" throws NumberFormatException.
        return Integer.valueOf(value.B());
    }
}
