package think.outside.the.box.model

import java.lang.reflect.Constructor

import lc.h_2
import lc.m_2
import lc.r_2
import lc.u_2
import lc.y_2

import mc.b_2

import pe.n0_2

class PromoJsonResponseJsonAdapter(moshi: u_2) : h_2<PromoJsonResponse>() {
    private val options: m_2.b_2 = m_2.b_2.a("app")
    private val listOfPromoItemAdapter: h_2<List<PromoItem>?> =
        moshi.f(y_2.j(List::class.java, PromoItem::class.java), n0_2.b(), "app")
    @Volatile
    private var constructorRef: Constructor<PromoJsonResponse>? = null

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "PromoJsonResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromoJsonResponse").append(')')
    }

    override fun c(reader: m_2): PromoJsonResponse {
        reader.e()
        var app: List<PromoItem>? = null
        // With one key, only bit 0 is used: it is cleared when "app" is read and stays set when it
        // is absent.
        var mask0 = -1
        while (reader.t()) {
            when (reader.p0(options)) {
                0 -> {
                    app = listOfPromoItemAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.A0()
                    reader.B0()
                }
            }
        }
        reader.p()
        // 0xfffffffe means "app" was present; otherwise mask0 is still -1 and the defaults
        // constructor runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoJsonResponse(
                app = app
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PromoJsonResponse> =
                this.constructorRef ?: PromoJsonResponse::class.java.getDeclaredConstructor(MutableList::class.java,
                Integer.TYPE, b_2.c).also { this.constructorRef = it }
            return localConstructor.newInstance(app, mask0, null)
        }
    }

    override fun i(writer: r_2, value: PromoJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.x("app")
        listOfPromoItemAdapter.i(writer, value.app)
        writer.q()
    }
}
