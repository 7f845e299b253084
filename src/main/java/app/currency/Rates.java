package app.currency;

import gps.maplocator.routeplanner.R;

import java.util.Arrays;

/**
 * Flag art for the currencies, one entry per item of R.array.currency_symbols (34); each is the
 * placeholder flag.
 */
public final class Rates {
    public static int[] getFlagResources() {
        int[] flags = new int[FLAG_COUNT];
        Arrays.fill(flags, R.drawable.screens_flag);
        return flags;
    }

    public static final int FLAG_COUNT = 34;
}
