package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class BooleanBodyConverter implements f_2<e0_2, Boolean> {

    public static final BooleanBodyConverter INSTANCE = new BooleanBodyConverter();

    @Override
    public Boolean a(e0_2 value) throws IOException {
        // Only "true", in any letter case, gives true; anything else gives false and never throws.
        return Boolean.valueOf(value.B());
    }
}
