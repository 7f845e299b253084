package app.model

import java.io.Serializable
import vb.c_2

/**
 * Both fields default to null; data-class equality compares both values.
 */
data class Diffs(
    @field:c_2("cheapest")
    val cheapest: Int? = null,
    @field:c_2("fastest")
    val fastest: Int? = null
): Serializable {}
