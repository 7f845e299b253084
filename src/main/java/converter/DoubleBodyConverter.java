package converter;

import di.e0_2;

import dj.f_2;

import java.io.IOException;

public final class DoubleBodyConverter implements f_2<e0_2, Double> {

    public static final DoubleBodyConverter INSTANCE = new DoubleBodyConverter();

    @Override
    public Double a(e0_2 value) throws IOException {
        // Accepts "NaN" and "Infinity" and ignores surrounding whitespace. Other non-numeric text
        // throws NumberFormatException.
        return Double.valueOf(value.B());
    }
}
