package app.model

import java.io.Serializable
import vb.c_2

/**
 * Every field defaults to null, so Kotlin also emits a no-argument constructor.
 */
data class Arrival(
    @field:c_2("distance")
    val distance: Int? = null,
    @field:c_2("time")
    val time: String? = null
): Serializable {}
