package app.model

import java.io.Serializable
import vb.c_2

/**
 * Each of the 46 rates is nullable and defaults to null, so a missing currency stays null rather
 * than 0.0, and callers must check before doing arithmetic. Each property name is its annotation
 * string with the first letter lowercased, e.g. "USD" becomes uSD and "BAHT" becomes bAHT. Data
 * class equality compares all 46 values.
 */
data class Rates(
    @c_2("HRK") val hRK: Double? = null,
    @c_2("CHF") val cHF: Double? = null,
    @c_2("ALL") val aLL: Double? = null,
    @c_2("MXN") val mXN: Double? = null,
    @c_2("ARS") val aRS: Double? = null,
    @c_2("SAR") val sAR: Double? = null,
    @c_2("CLP") val cLP: Double? = null,
    @c_2("INR") val iNR: Double? = null,
    @c_2("AUD") val aUD: Double? = null,
    @c_2("PLN") val pLN: Double? = null,
    @c_2("GYD") val gYD: Double? = null,
    @c_2("GBP") val gBP: Double? = null,
    @c_2("MDL") val mDL: Double? = null,
    @c_2("BOB") val bOB: Double? = null,
    @c_2("BAHT") val bAHT: Double? = null,
    @c_2("BYN") val bYN: Double? = null,
    @c_2("IDR") val iDR: Double? = null,
    @c_2("HUF") val hUF: Double? = null,
    @c_2("PHP") val pHP: Double? = null,
    @c_2("TRY") val tRY: Double? = null,
    @c_2("RUB") val rUB: Double? = null,
    @c_2("PYG") val pYG: Double? = null,
    @c_2("ISK") val iSK: Double? = null,
    @c_2("AED") val aED: Double? = null,
    @c_2("RSD") val rSD: Double? = null,
    @c_2("EUR") val eUR: Double? = null,
    @c_2("DKK") val dKK: Double? = null,
    @c_2("COP") val cOP: Double? = null,
    @c_2("USD") val uSD: Double? = null,
    @c_2("CAD") val cAD: Double? = null,
    @c_2("MKD") val mKD: Double? = null,
    @c_2("MYR") val mYR: Double? = null,
    @c_2("BGN") val bGN: Double? = null,
    @c_2("NOK") val nOK: Double? = null,
    @c_2("BAM") val bAM: Double? = null,
    @c_2("RON") val rON: Double? = null,
    @c_2("UYU") val uYU: Double? = null,
    @c_2("SOL") val sOL: Double? = null,
    @c_2("SGD") val sGD: Double? = null,
    @c_2("CZK") val cZK: Double? = null,
    @c_2("VEF") val vEF: Double? = null,
    @c_2("SEK") val sEK: Double? = null,
    @c_2("PEN") val pEN: Double? = null,
    @c_2("BND") val bND: Double? = null,
    @c_2("CLF") val cLF: Double? = null,
    @c_2("BRL") val bRL: Double? = null
) : Serializable
