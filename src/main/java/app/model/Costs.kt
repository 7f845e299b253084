package app.model

import java.io.Serializable
import vb.c_2

/**
 * Each cost may be null on its own, so check before doing arithmetic.
 */
data class Costs(
    @field:c_2("fuel")
    val fuel: Int? = null,
    @field:c_2("tagAndCash")
    val tagAndCash: Int? = null,
    @field:c_2("tag")
    val tag: Int? = null,
    @field:c_2("cash")
    val cash: Int? = null
): Serializable {}
