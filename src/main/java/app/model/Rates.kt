/*
 * Maps a JSON object of numeric values, keyed by uppercase currency-style codes, into one nullable
 * Double per code. Gson matches each key through @SerializedName, so the lowercase-first property
 * names never need to match the JSON. Keys missing from the input leave their property null, and
 * keys not listed here are skipped.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can then create
 * an instance with all values null and set only the fields it finds. A JSON 0 reads as 0.0, which
 * differs from the null of an absent key.
 */
data class Rates(
    @SerializedName("HRK") val hRK: Double? = null,
    @SerializedName("CHF") val cHF: Double? = null,
    @SerializedName("ALL") val aLL: Double? = null,
    @SerializedName("MXN") val mXN: Double? = null,
    @SerializedName("ARS") val aRS: Double? = null,
    @SerializedName("SAR") val sAR: Double? = null,
    @SerializedName("CLP") val cLP: Double? = null,
    @SerializedName("INR") val iNR: Double? = null,
    @SerializedName("AUD") val aUD: Double? = null,
    @SerializedName("PLN") val pLN: Double? = null,
    @SerializedName("GYD") val gYD: Double? = null,
    @SerializedName("GBP") val gBP: Double? = null,
    @SerializedName("MDL") val mDL: Double? = null,
    @SerializedName("BOB") val bOB: Double? = null,
    @SerializedName("BAHT") val bAHT: Double? = null,
    @SerializedName("BYN") val bYN: Double? = null,
    @SerializedName("IDR") val iDR: Double? = null,
    @SerializedName("HUF") val hUF: Double? = null,
    @SerializedName("PHP") val pHP: Double? = null,
    @SerializedName("TRY") val tRY: Double? = null,
    @SerializedName("RUB") val rUB: Double? = null,
    @SerializedName("PYG") val pYG: Double? = null,
    @SerializedName("ISK") val iSK: Double? = null,
    @SerializedName("AED") val aED: Double? = null,
    @SerializedName("RSD") val rSD: Double? = null,
    @SerializedName("EUR") val eUR: Double? = null,
    @SerializedName("DKK") val dKK: Double? = null,
    @SerializedName("COP") val cOP: Double? = null,
    @SerializedName("USD") val uSD: Double? = null,
    @SerializedName("CAD") val cAD: Double? = null,
    @SerializedName("MKD") val mKD: Double? = null,
    @SerializedName("MYR") val mYR: Double? = null,
    @SerializedName("BGN") val bGN: Double? = null,
    @SerializedName("NOK") val nOK: Double? = null,
    @SerializedName("BAM") val bAM: Double? = null,
    @SerializedName("RON") val rON: Double? = null,
    @SerializedName("UYU") val uYU: Double? = null,
    @SerializedName("SOL") val sOL: Double? = null,
    @SerializedName("SGD") val sGD: Double? = null,
    @SerializedName("CZK") val cZK: Double? = null,
    @SerializedName("VEF") val vEF: Double? = null,
    @SerializedName("SEK") val sEK: Double? = null,
    @SerializedName("PEN") val pEN: Double? = null,
    @SerializedName("BND") val bND: Double? = null,
    @SerializedName("CLF") val cLF: Double? = null,
    @SerializedName("BRL") val bRL: Double? = null
) : Serializable
