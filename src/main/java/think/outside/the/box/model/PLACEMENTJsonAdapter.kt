package think.outside.the.box.model

import java.lang.reflect.Constructor

import lc.h_2
import lc.m_2
import lc.r_2
import lc.u_2

import mc.b_2

import pe.n0_2

/**
 * Every JSON key here maps to an Admob1, so one adapter serves all five fields.
 */
class PLACEMENTJsonAdapter(moshi: u_2) : h_2<PLACEMENT>() {
    /**
     * Order matters: branch N below fills the field for entry N and clears bit N of mask0, so
     * reordering this list means moving both.
     */
    private val options: m_2.b_2 = m_2.b_2.a("Admob3", "Admob2", "Admob1", "Unity", "Facebookaudiencenetwork")
    private val admob1Adapter: h_2<Admob1> = moshi.f(Admob1::class.java, n0_2.b(), "admob3")
    @Volatile
    private var constructorRef: Constructor<PLACEMENT>? = null

    /**
     * Capacity 31 is 21 characters of "GeneratedJsonAdapter(" plus 9 of "PLACEMENT" plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PLACEMENT").append(')')
    }

    override fun c(reader: m_2): PLACEMENT {
        reader.e()
        var admob3: Admob1? = null
        var admob2: Admob1? = null
        var admob1: Admob1? = null
        var unity: Admob1? = null
        var facebookaudiencenetwork: Admob1? = null
        // mask0 starts with every bit set, and each key read clears its own bit. A repeated key
        // overwrites the earlier value and leaves its bit cleared.
        var mask0 = -1
        while (reader.t()) {
            when (reader.p0(options)) {
                0 -> {
                    admob3 = admob1Adapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    admob2 = admob1Adapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    admob1 = admob1Adapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    unity = admob1Adapter.c(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    facebookaudiencenetwork = admob1Adapter.c(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.A0()
                    reader.B0()
                }
            }
        }
        reader.p()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were seen. If
        // only "Unity" is absent, bit 3 stays set (0xffffffe8) and the reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PLACEMENT(
                admob3 = admob3,
                admob2 = admob2,
                admob1 = admob1,
                unity = unity,
                facebook = facebookaudiencenetwork
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PLACEMENT> = this.constructorRef ?:
                PLACEMENT::class.java.getDeclaredConstructor(Admob1::class.java, Admob1::class.java,
                Admob1::class.java, Admob1::class.java, Admob1::class.java, Integer.TYPE, b_2.c).also {
                    // The lookup is cached. Two concurrent calls may each look it up, and either
                    // stored result is equivalent.
                    this.constructorRef = it
                }
            // Arguments follow the parameter types above. A set bit in mask0 makes that parameter
            // take its default, and the trailing null fills the last parameter.
            return localConstructor.newInstance(admob3, admob2, admob1, unity, facebookaudiencenetwork,
                    mask0, null)
        }
    }

    override fun i(writer: r_2, value: PLACEMENT?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        // All five keys are always written, with the same names as options, so output reads back
        // through c.
        writer.x("Admob3")
        admob1Adapter.i(writer, value.admob3)
        writer.x("Admob2")
        admob1Adapter.i(writer, value.admob2)
        writer.x("Admob1")
        admob1Adapter.i(writer, value.admob1)
        writer.x("Unity")
        admob1Adapter.i(writer, value.unity)
        writer.x("Facebookaudiencenetwork")
        admob1Adapter.i(writer, value.facebook)
        writer.q()
    }
}
