package think.outside.the.box.model

import java.lang.reflect.Constructor

import lc.h_2
import lc.m_2
import lc.r_2
import lc.u_2

import mc.b_2

import pe.n0_2

class PromoItemJsonAdapter(moshi: u_2) : h_2<PromoItem>() {
    /**
     * Order must match branches 0–3 below and the mask bit each clears.
     */
    private val options: m_2.b_2 = m_2.b_2.a("AdPosition", "AdImage", "AppLink", "AdTitle")
    private val stringAdapter: h_2<String> = moshi.f(String::class.java, n0_2.b(), "adPosition")
    @Volatile
    private var constructorRef: Constructor<PromoItem>? = null

    /**
     * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "PromoItem" + 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PromoItem").append(')')
    }

    override fun c(reader: m_2): PromoItem {
        reader.e()
        var adPosition: String? = null
        var adImage: String? = null
        var appLink: String? = null
        var adTitle: String? = null
        // Each key read clears its bit. A duplicate key overwrites the earlier value and its bit
        // stays cleared.
        var mask0 = -1
        while (reader.t()) {
            when (reader.p0(options)) {
                0 -> {
                    adPosition = stringAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    adImage = stringAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    appLink = stringAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adTitle = stringAdapter.c(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.A0()
                    reader.B0()
                }
            }
        }
        reader.p()
        // 0xfffffff0 means bits 0–3 are all cleared, so every key was present. Missing only
        // "AppLink" leaves 0xfffffff4, taking the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoItem(
                adPosition = adPosition,
                adImage = adImage,
                appLink = appLink,
                adTitle = adTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PromoItem> =
                this.constructorRef ?: PromoItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, b_2.c).also { this.constructorRef = it }
            // The looked-up signature must match PromoItem's four String parameters plus mask and
            // marker, or getDeclaredConstructor throws NoSuchMethodException.
            return localConstructor.newInstance(adPosition, adImage, appLink, adTitle, mask0, null)
        }
    }

    override fun i(writer: r_2, value: PromoItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.x("AdPosition")
        stringAdapter.i(writer, value.adPosition)
        writer.x("AdImage")
        stringAdapter.i(writer, value.adImage)
        writer.x("AppLink")
        stringAdapter.i(writer, value.appLink)
        writer.x("AdTitle")
        stringAdapter.i(writer, value.adTitle)
        writer.q()
    }
}
