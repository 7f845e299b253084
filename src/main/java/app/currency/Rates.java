/*
 * Supplies flag drawables by currency index for the converter's spinners.
 */
package app.currency;

import gps.maplocator.routeplanner.R;

/**
 * Flag art for the currencies, one entry per item of R.array.currency_symbols (34); each is a
 * placeholder tile of its own colour.
 */
public final class Rates {
    /**
     * Builds a new array on every call. ConvertFragment reads it by spinner position, so its order
     * and length must match R.array.currency_symbols, or a selection shows the wrong flag or
     * throws.
     */
    public static int[] getFlagResources() {
        return new int[]{R.drawable.flag_usd, R.drawable.flag_eur, R.drawable.flag_gbp, R.drawable.flag_inr,
                R.drawable.flag_jpy, R.drawable.flag_cny, R.drawable.flag_aud, R.drawable.flag_cad, R.drawable.flag_chf,
                R.drawable.flag_aed, R.drawable.flag_sar, R.drawable.flag_pkr, R.drawable.flag_bdt, R.drawable.flag_npr,
                R.drawable.flag_lkr, R.drawable.flag_sgd, R.drawable.flag_hkd, R.drawable.flag_krw, R.drawable.flag_rub,
                R.drawable.flag_try, R.drawable.flag_brl, R.drawable.flag_mxn, R.drawable.flag_zar, R.drawable.flag_nzd,
                R.drawable.flag_sek, R.drawable.flag_nok, R.drawable.flag_thb, R.drawable.flag_myr, R.drawable.flag_idr,
                R.drawable.flag_php, R.drawable.flag_egp, R.drawable.flag_kwd, R.drawable.flag_qar, R.drawable.flag_omr};
    }
}
